/*
 * Starts the mod. init() fills the static config, data, listener and renderer fields, then runs
 * the login on its own thread, so init() returns without waiting for the web API. The getters hand
 * out those same objects and return null before init(). The login writes its outcome to the data
 * manager or opens a screen through ban.B(), and nothing in this class waits for it.
 */
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

/**
 * The mod's start. The game calls init() once it is up; the mod then hands the game its listener
 * and its renderer, and logs in to the mod's web API.
 */
public class The5zigMod {

	public static final String VERSION = "2.0";
	/** The web API's login address, unless the system property the5zigmod.api names another. */
	public static final String API_URL = "http://hudmod.example/api/login";

	private static The5zigModConfigManager configManager;
	private static The5zigModDataManager dataManager;
	private static The5zigModListener listener;
	private static The5zigModRenderer renderer;

	public static void init() {
		configManager = new The5zigModConfigManager();
		dataManager = new The5zigModDataManager();
		listener = new The5zigModListener();
		renderer = new The5zigModRenderer();
		// The fields are assigned before start(), and starting a thread makes those earlier writes
		// visible to it.
		new Thread(The5zigMod::login, "The5zigMod login").start();
	}

	/**
	 * Posts the player's name and the mod's version. A ban or an unsupported version locks the
	 * game behind its screen; only a clean answer logs the player in.
	 */
	private static void login() {
		try {
			Map<String, String> data = new HashMap<String, String>();
			data.put("username", ban.B().M().c());
			data.put("version", VERSION);
			// The property is read at each login, so a test can point the login elsewhere before
			// calling init().
			The5zigModLoginResponse response = The5zigModUtils.sendPostRequest(System.getProperty("the5zigmod.api", API_URL), new Gson().toJson(data));
			if (response.isError()) {
				System.err.println("[The5zigMod] Login failed!");
				return;
			}
			// This line is reached only for non-error answers, which the cast takes to be
			// The5zigModLoginResponseSuccess.
			The5zigModLoginResponseSuccess success = (The5zigModLoginResponseSuccess) response;
			// The ban is checked before the version, so a banned player on an old version sees the
			// ban screen.
			if (success.getBanMessage() != null) {
				ban.B().a(new The5zigModGuiBanned(success.getBanMessage()));
			} else if (!success.isSupported()) {
				ban.B().a(new The5zigModGuiOutdated());
			} else {
				dataManager.setNewVersionAvailable(success.isNewVersionAvailable());
				dataManager.setImportantMessage(success.getMessage());
				// loggedIn is written last, so a thread that reads it as true also sees the two
				// values set just before it.
				dataManager.setLoggedIn(true);
				System.out.println("[The5zigMod] Logged in: " + success.getProfile());
			}
		} catch (Exception e) {
			System.err.println("[The5zigMod] Could not log in: " + e);
		}
	}

	public static The5zigModConfigManager getConfigManager() {
		return configManager;
	}

	public static The5zigModDataManager getDataManager() {
		return dataManager;
	}

	public static The5zigModListener getListener() {
		return listener;
	}

	public static The5zigModRenderer getRenderer() {
		return renderer;
	}
}
