/**
 * The mod's live state: the server being played on, the requests that the next tick sends, and
 * what the login at start found.
 */
public class The5zigModDataManager {

	/**
	 * This is null when no server is joined; resetServer() puts it back to null.
	 */
	private The5zigModServer server;
	/**
	 * These flags hold what the next tick sends; the listener test shows each request sent once
	 * and not again on the tick after.
	 */
	private boolean requestIP, requestAPI, requestTag;
	// Set by the login thread, read by the game's.
	private volatile boolean loggedIn, newVersionAvailable;
	/**
	 * This stays null until a successful login sets it, and it may still be null after that.
	 */
	private volatile String importantMessage;

	public The5zigModServer getServer() {
		return server;
	}

	public void setServer(The5zigModServer server) {
		this.server = server;
	}

	public void resetServer() {
		server = null;
	}

	public boolean isRequestingIP() {
		return requestIP;
	}

	public void setRequestIP(boolean request) {
		requestIP = request;
	}

	public boolean isRequestingAPI() {
		return requestAPI;
	}

	public void setRequestAPI(boolean request) {
		requestAPI = request;
	}

	public boolean isRequestingTag() {
		return requestTag;
	}

	public void setRequestTag(boolean request) {
		requestTag = request;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	/**
	 * The login sets this last, so reading true here means the other two volatile fields already
	 * hold that login's values.
	 */
	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public boolean isNewVersionAvailable() {
		return newVersionAvailable;
	}

	public void setNewVersionAvailable(boolean available) {
		newVersionAvailable = available;
	}

	public String getImportantMessage() {
		return importantMessage;
	}

	public void setImportantMessage(String message) {
		importantMessage = message;
	}
}
