/*
 * Feeds the listener what a server would send (ticks, chat lines and payloads on a channel) and
 * checks what it sends back and what the HUD draws. A plain server is asked for the 5ZIG
 * handshake, while a hunger-games host is sent chat commands instead. Payloads on the 5ZIG channel
 * drive stats, timers and the switch back to a plain server. Chat on hunger-games servers keeps
 * the kit, kills, start and feasts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class The5zigModListenerTest {

	/**
	 * The listener matches this as a whole chat line; the tests only check what sending it
	 * triggers.
	 */
	private static final String MARKER = "\u00a71 \u00a72 \u00a75 \u00a76 \u00a79 \u00a7a \u00a7d";

	private ban minecraft;
	private The5zigModListener listener;

	@Before
	public void start() {
		minecraft = GameHarness.start();
		listener = The5zigMod.getListener();
	}

	private String tick() throws Exception {
		return GameHarness.output(() -> listener.onTick(minecraft));
	}

	private String payload(String channel, String message) throws Exception {
		return GameHarness.output(() -> listener.handleCustomPayloadPacket(new gr(channel, message.getBytes()), minecraft));
	}

	private void chat(String... lines) {
		for (String line : lines) {
			listener.onServerChat(line);
		}
	}

	@Test
	public void joiningAServerSendsItsRequestsOnTheNextTick() throws Exception {
		listener.onServerConnect("play.example.org", 25565);
		// The first tick after joining registers the channel and then sends the connect request,
		// in that order.
		assertTrue(tick().contains("packet sent: REGISTER 5ZIG\npacket sent: 5ZIG /l/connect1\n"));
		// Requests are sent once, so the tick after sends nothing.
		assertFalse(tick().contains("packet sent"));
		// The default port 25565 is left out of the HUD's server line, while 25566 below shows as
		// host:port.
		assertTrue(GameHarness.hud().contains("\u00a7fplay.example.org\n"));

		The5zigMod.getConfigManager().getConfig().setMCPvPAutoTag(The5zigModConfig.MCPvPTag.VIP);
		listener.onServerConnect("eu.mc-hg.com", 25566);
		String sent = tick();
		assertTrue(sent.contains("chat sent: /ip\n"));
		assertTrue(sent.contains("chat sent: /tag VIP\n"));
		// A hunger-games host gets the /ip and tag commands and no 5ZIG packet at all.
		assertFalse(sent.contains("packet sent"));
		assertTrue(GameHarness.hud().contains("\u00a7feu.mc-hg.com:25566\n"));
	}

	@Test
	public void theServerApiChannelKeepsTheStatsAndTimers() throws Exception {
		listener.onServerConnect("play.example.org", 25565);
		tick();
		assertTrue(payload("5ZIG", "/l/connected").contains("supports the 5zig Mod!"));
		for (String stat : new String[] {"kit=Archer", "kills=3", "deaths=1", "killstreak=2", "money=150"}) {
			payload("5ZIG", "/s/" + stat);
		}
		// Short lasts 1 s and Arena lasts 30 s.
		payload("5ZIG", "/ts/seconds=1;up=false;id=3;name=Short");
		payload("5ZIG", "/ts/seconds=30;up=false;id=2;name=Arena");
		String hud = GameHarness.hud();
		for (String line : new String[] {"Kit\u00a77] \u00a7fArcher", "Kills\u00a77] \u00a7f3", "Deaths\u00a77] \u00a7f1", "Killstreak\u00a77] \u00a7f2", "Money\u00a77] \u00a7f150"}) {
			assertTrue(line, hud.contains(line + "\n"));
		}
		assertTrue(hud.contains("Arena\u00a77] \u00a7f00:"));
		assertTrue(hud.contains("Short\u00a77] \u00a7f00:"));
		Thread.sleep(1100);
		hud = GameHarness.hud();
		assertFalse(hud.contains("Short"));
		// The timer after a finished one is still drawn in the frame that cancels it.
		assertTrue(hud.contains("Arena\u00a77] \u00a7f00:"));
		payload("5ZIG", "/tc/id=2");
		assertFalse(GameHarness.hud().contains("Arena"));
		The5zigModServerCustom server = (The5zigModServerCustom) The5zigMod.getDataManager().getServer();
		// Both the finished timer and the cancelled one are gone from the server's list.
		assertTrue(server.getTimers().isEmpty());

		assertTrue(payload("5ZIG", "/x/unknown").contains("Could not read response /x/unknown"));
		assertTrue(payload("5ZIG", "/l/outdated").contains("outdated mod API version"));
		// The same message on another channel is ignored, so the server type stays the same.
		payload("OTHER", "/d/");
		assertTrue(The5zigMod.getDataManager().getServer() instanceof The5zigModServerCustom);
		payload("5ZIG", "/d/");
		// /d/ on 5ZIG turns the server back into a plain The5zigModServer that keeps its host.
		assertEquals(The5zigModServer.class, The5zigMod.getDataManager().getServer().getClass());
		assertTrue(GameHarness.hud().contains("\u00a7fplay.example.org\n"));
		payload("5ZIG", "/l/reconnect");
		// /l/reconnect queues the connect request for the next tick again.
		assertTrue(tick().contains("packet sent: 5ZIG /l/connect1\n"));
	}

	@Test
	public void theMarkerInChatAsksAPlainServerForTheHandshake() throws Exception {
		listener.onServerConnect("play.example.org", 25565);
		tick();
		chat(MARKER);
		// On a server that has not answered yet, the marker asks for the handshake again.
		assertTrue(tick().contains("packet sent: 5ZIG /l/connect1\n"));
		payload("5ZIG", "/l/connected");
		chat(MARKER);
		// Once /l/connected has arrived, the marker triggers nothing.
		assertFalse(tick().contains("packet sent"));
	}

	@Test
	public void hungerGamesChatIsTracked() throws Exception {
		listener.onServerConnect("eu.mc-hg.com", 25565);
		assertTrue(tick().contains("chat sent: /ip\n"));
		// Two names in the player list make the Players line read 2.
		minecraft.h.sendQueue.playerInfoList.add("Steve");
		minecraft.h.sendQueue.playerInfoList.add("Alex");
		chat("\u00a77Server Address: \u00a77s12.mc-hg.com",
				"\u00a7aYou are now a Archer",
				"\u00a7cThe Tournament has begun!",
				"\u00a7bAlex\u00a7b was killed by Steve(12)\u00a7b with a Stone Sword",
				"\u00a7bBob\u00a7b was killed by Carl(3)\u00a7b with a Stone Sword",
				"\u00a7bDan\u00a7b was poked too hard by Steve(12)\u00a7b's arrow",
				"\u00a7cFeast will begin at (120, 64, -300) in 5 minutes",
				"\u00a7cA mini feast has appeared between ( x: 10 and z: 20 ) and ( x: 30 and z: 40 )");
		String hud = GameHarness.hud();
		for (String line : new String[] {"IP\u00a77] \u00a7fs12.mc-hg.com", "Kit\u00a77] \u00a7fArcher", "Players\u00a77] \u00a7f2", "Time\u00a77] \u00a7f00:00",
				"Kills\u00a77] \u00a7f2", "Killstreak\u00a77] \u00a7f2", "Feast\u00a77] \u00a7f120, -300", "Minifeast\u00a77] \u00a7f10, 20 - 30, 40"}) {
			assertTrue(line, hud.contains(line + "\n"));
		}
		// The start was just announced, so the countdown is still within its 120 seconds.
		assertTrue(hud.contains("Invincibility wears off in 1"));

		chat("\u00a76Welcome to the MCPVP Hub!");
		// The hub greeting replaces the game: the host changes, /ip is sent again and the kit line
		// goes away.
		assertTrue(tick().contains("chat sent: /ip\n"));
		assertEquals("mcpvp.com", The5zigMod.getDataManager().getServer().getHost());
		assertFalse(GameHarness.hud().contains("Kit"));
	}

	@Test
	public void secondVersionHungerGamesChatIsTracked() throws Exception {
		listener.onServerConnect("eu.v2.mc-hg.com", 25565);
		assertTrue(The5zigMod.getDataManager().getServer() instanceof The5zigModServerHG2);
		chat("\u00a77Server Address: \u00a77s3.v2.mc-hg.com",
				"\u00a7aYour surprise kit gave you the Archer kit!",
				"\u00a7cThe Tournament has begun!");
		// On the second version, this start line with its first colour code does not start the
		// game; the start line that follows does.
		assertFalse(GameHarness.hud().contains("Time"));
		chat("\u00a7fThe Tournament has begun!",
				"\u00a7bAlex\u00a7b was killed by Steve\u00a7b with a Stone Sword",
				"\u00a7bBob\u00a7b entered the next life, courtesy of Carl\u00a7b's sword",
				"\u00a7bDan\u00a7b entered the next life, courtesy of Steve\u00a7b's sword");
		String hud = GameHarness.hud();
		for (String line : new String[] {"IP\u00a77] \u00a7fs3.v2.mc-hg.com", "Kit\u00a77] \u00a7fArcher", "Kills\u00a77] \u00a7f2", "Feast\u00a77] \u00a7f0, 0 - 1"}) {
			// Kills again counts only the harness player's two kills, under both wordings.
			assertTrue(line, hud.contains(line));
		}
		assertTrue(The5zigMod.getDataManager().getServer() instanceof The5zigModServerHG2);
	}
}
