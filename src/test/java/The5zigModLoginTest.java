/*
 * Runs the login against local servers started by SignInStandIn and checks its three outcomes. A
 * supported version logs in and shows the message and the new-version notice on the HUD. A ban or
 * a too-old version leaves its screen up and the player not logged in, and an error status with no
 * body is printed as a failed login. The login runs on its own thread, so each test waits by
 * polling or by joining that thread.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class The5zigModLoginTest {

	private static String api, oldVersionApi;

	@BeforeClass
	public static void startSignIn() throws Exception {
		api = startSignIn("1.5", "Griefer=Hacking");
		// The oldest accepted version here, 2.1, is above the mod's 2.0, and the test shows the
		// outdated screen for it.
		oldVersionApi = startSignIn("2.1");
	}

	private static String startSignIn(String oldest, String... bans) throws Exception {
		int port;
		// Binding port 0 lets the system pick a free port, which is then closed and handed on.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		List<String> args = new ArrayList<String>(Arrays.asList(String.valueOf(port), oldest, "2.1", "Hello &aall"));
		args.addAll(Arrays.asList(bans));
		SignInStandIn.main(args.toArray(new String[0]));
		return "http://127.0.0.1:" + port + "/login";
	}

	private static void await(BooleanSupplier done) throws InterruptedException {
		// This makes up to 100 checks 50 ms apart, about 5 s, before the final check fails the
		// test.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void thePlayerIsLoggedInAtStart() throws Exception {
		GameHarness.start("Steve", api);
		await(() -> The5zigMod.getDataManager().isLoggedIn());
		String hud = GameHarness.hud();
		assertTrue(hud.contains("A new version of the 5zig mod is available!"));
		assertTrue(hud.contains("\u00a7fHello \u00a7aall\n"));
		assertFalse(hud.contains("not logged in"));
	}

	@Test
	public void aBanOrAnOldVersionHoldsThePlayerOnItsScreen() throws Exception {
		ban minecraft = GameHarness.start("Griefer", api);
		await(() -> minecraft.currentScreen instanceof The5zigModGuiBanned);
		// The banned screen stays up after this key.
		GameHarness.output(() -> minecraft.currentScreen.a('\u001b', 1));
		assertTrue(minecraft.currentScreen instanceof The5zigModGuiBanned);
		assertTrue(GameHarness.output(() -> minecraft.currentScreen.a(0, 0, 0F)).contains(": Hacking\n"));
		assertFalse(The5zigMod.getDataManager().isLoggedIn());

		ban outdated = GameHarness.start("Steve", oldVersionApi);
		await(() -> outdated.currentScreen instanceof The5zigModGuiOutdated);
		assertFalse(The5zigMod.getDataManager().isLoggedIn());
	}

	@Test
	public void anErrorStatusWithNoBodyIsAFailedLogin() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// A length of -1 tells HttpServer to send no body.
			exchange.sendResponseHeaders(503, -1);
			exchange.close();
		});
		server.start();
		String printed = GameHarness.output(() -> {
			GameHarness.start("Steve", "http://127.0.0.1:" + server.getAddress().getPort() + "/login");
			// Joining the thread by its name makes sure everything it prints lands in the capture
			// before the streams are put back.
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread.getName().equals("The5zigMod login")) {
					thread.join();
				}
			}
		});
		server.stop(0);
		assertTrue(printed, printed.contains("Got error response: HTTP 503\n[The5zigMod] Login failed!"));
		assertFalse(The5zigMod.getDataManager().isLoggedIn());
	}
}
