/*
 * Holds the state of one hunger-games game on top of The5zigModServer. The listener test shows
 * chat setting the kit, start, kills and feasts here, and the HUD reading them back. getTime()
 * needs onStart() first, because gameTimer is null before then. The player count and the
 * invincibility check are worked out anew at each call.
 */
import java.util.ArrayList;

import net.minecraft.client.Minecraft;

/**
 * A hunger-games server: the kit, the tournament start, kills and the feasts of the game being
 * played.
 */
public class The5zigModServerHG extends The5zigModServer {

	/** How long after the start the players are invincible, as the HUD counts it down. */
	static final int INVINCIBILITY_SECONDS = 120;

	private String kit;
	/**
	 * This is zero until onStart(); before then, now minus 0 far exceeds the invincibility limit,
	 * so the countdown is hidden.
	 */
	private long timeStarted;
	/** Counts up from the tournament start; null until then. */
	private Timer gameTimer;
	private int kills = 0, killstreak = 0;
	private The5zigModFeast feast;
	private ArrayList<The5zigModMiniFeast> miniFeasts = new ArrayList<The5zigModMiniFeast>();

	public The5zigModServerHG(String host, int port) {
		super(host, port);
	}

	public void setKit(String kit) {
		this.kit = kit;
	}

	public String getKit() {
		return kit;
	}

	public void onStart() {
		timeStarted = System.currentTimeMillis();
		gameTimer = new Timer(0, "Time", 0, true);
	}

	public boolean isStarted() {
		return gameTimer != null;
	}

	public long getTimeStarted() {
		return timeStarted;
	}

	/** The time since the start, as mm:ss. */
	public String getTime() {
		return gameTimer.getSecondString();
	}

	public boolean showInvincibilityWearsOffTime() {
		// The limit is 120 * 1000 = 120000 ms; 30 s after the start gives 30000 < 120000, so the
		// countdown shows, and turning the setting off hides it at any time.
		return The5zigMod.getConfigManager().getConfig().showInvincibilityWearsOffTime() && System.currentTimeMillis() - timeStarted < INVINCIBILITY_SECONDS * 1000;
	}

	public int getKills() {
		return kills;
	}

	public void setKills(int kills) {
		this.kills = kills;
	}

	public int getKillstreak() {
		return killstreak;
	}

	public void addKillstreak() {
		// Nothing here resets the killstreak; a new server object starts again at 0.
		killstreak++;
	}

	/** The players still in the game, as the server's player list counts them. */
	public int getPlayersRemaining() {
		return Minecraft.getMinecraft().thePlayer.sendQueue.playerInfoList.size();
	}

	public The5zigModFeast getFeast() {
		return feast;
	}

	public void setFeast(The5zigModFeast feast) {
		this.feast = feast;
	}

	public void addMiniFeast(The5zigModMiniFeast miniFeast) {
		miniFeasts.add(miniFeast);
	}

	public ArrayList<The5zigModMiniFeast> getMiniFeasts() {
		// This returns the live list, not a copy; finished mini feasts stay in it, and isOver() on
		// each one tells them apart.
		return miniFeasts;
	}
}
