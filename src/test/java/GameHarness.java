/*
 * Each start() deletes the saved config, points the web API through the system property and builds
 * a fresh ban before The5zigMod.init(), so every test begins from defaults. output() runs an
 * action with both standard streams sent into one buffer and returns the text. hud() and click()
 * use output() to capture one HUD frame, or what pressing a button on the current screen prints.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/**
 * Starts the game stand-in and the mod as Game does, and reads what the game prints.
 */
public class GameHarness {

	interface Action {
		void run() throws Exception;
	}

	/** Nothing listens on this port, so the login at start fails at once. */
	static final String NO_API = "http://127.0.0.1:1/login";

	static ban start() {
		return start("Steve", NO_API);
	}

	static ban start(String player, String api) {
		new File("the5zigmod.json").delete();
		System.setProperty("the5zigmod.api", api);
		ban minecraft = new ban(player);
		The5zigMod.init();
		return minecraft;
	}

	/** What the action prints, to standard output or error. */
	static String output(Action action) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream capture = new PrintStream(bytes, true, "UTF-8");
		System.setOut(capture);
		System.setErr(capture);
		try {
			action.run();
		} finally {
			System.setOut(out);
			// The streams are put back in finally, so an action that throws still leaves the real
			// streams in place.
			System.setErr(err);
		}
		return bytes.toString("UTF-8");
	}

	static String hud() throws Exception {
		return output(() -> The5zigMod.getRenderer().renderMod());
	}

	static String click(int id) throws Exception {
		bds screen = ban.B().currentScreen;
		for (bca button : screen.n) {
			if (button.k == id) {
				return output(() -> screen.a(button));
			}
		}
		throw new AssertionError("no button " + id);
	}
}
