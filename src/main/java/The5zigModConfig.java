/**
 * The settings of both options pages, saved as one JSON file by The5zigModConfigManager. Colours
 * and format codes are written with '&'; "&r" means no format code.
 */
public class The5zigModConfig {

	/** DEFAULT sends no tag; any other value is sent as "/tag VALUE" on the servers that know it. */
	public enum MCPvPTag {
		/**
		 * The first options page steps through these by ordinal and wraps, so this order is the
		 * cycle: DEFAULT, NONE, VIP, PRO, then DEFAULT again. Gson stores the constant's name, so
		 * a saved value must match one of these names.
		 */
		DEFAULT, NONE, VIP, PRO
	}

	/**
	 * Every display switch starts on, so a first start with no saved file shows everything.
	 */
	private boolean showMod = true, showModLabel = true, showServerStats = true;
	private boolean showCoords = true, showIP = true, showInvincibilityWearsOffTime = true, showFPS = true;
	private boolean renderPotionEffects = true, renderArmor = true;
	private MCPvPTag mcpvpAutoTag = MCPvPTag.DEFAULT;
	/**
	 * Each value is '&' followed by one code character; the options page reads the character at
	 * index 1 to find the next code.
	 */
	private String prefixColor = "&6", mainColor = "&f", prefixOfPrefixColor = "&r", prefixOfMainColor = "&r";
	/**
	 * This stays null until a server has been joined; the config test shows its host and port
	 * reaching the saved file.
	 */
	private The5zigModServer lastServer;

	public boolean showMod() {
		return showMod;
	}

	public void setShowMod(boolean show) {
		showMod = show;
	}

	public boolean showModLabel() {
		return showModLabel;
	}

	public void setShowModLabel(boolean show) {
		showModLabel = show;
	}

	public boolean showServerStats() {
		return showServerStats;
	}

	public void setShowServerStats(boolean show) {
		showServerStats = show;
	}

	public boolean showCoords() {
		return showCoords;
	}

	public void setShowCoords(boolean show) {
		showCoords = show;
	}

	public boolean showIP() {
		return showIP;
	}

	public void setShowIP(boolean show) {
		showIP = show;
	}

	public boolean showInvincibilityWearsOffTime() {
		return showInvincibilityWearsOffTime;
	}

	public void setShowInvincibilityWearsOffTime(boolean show) {
		showInvincibilityWearsOffTime = show;
	}

	public boolean showFPS() {
		return showFPS;
	}

	public void setShowFPS(boolean show) {
		showFPS = show;
	}

	public boolean renderPotionEffects() {
		return renderPotionEffects;
	}

	public void setRenderPotionEffects(boolean render) {
		renderPotionEffects = render;
	}

	public boolean renderArmor() {
		return renderArmor;
	}

	public void setRenderArmor(boolean render) {
		renderArmor = render;
	}

	public MCPvPTag getMCPvPAutoTag() {
		return mcpvpAutoTag;
	}

	public void setMCPvPAutoTag(MCPvPTag tag) {
		mcpvpAutoTag = tag;
	}

	public String getPrefixColor() {
		return prefixColor;
	}

	public void setPrefixColor(String color) {
		prefixColor = color;
	}

	public String getMainColor() {
		return mainColor;
	}

	public void setMainColor(String color) {
		mainColor = color;
	}

	/**
	 * The first page's Prefix Format entry edits this value, and its Main Format entry edits the
	 * one below.
	 */
	public String getPrefixOfPrefixColor() {
		return prefixOfPrefixColor;
	}

	public void setPrefixOfPrefixColor(String format) {
		prefixOfPrefixColor = format;
	}

	public String getPrefixOfMainColor() {
		return prefixOfMainColor;
	}

	public void setPrefixOfMainColor(String format) {
		prefixOfMainColor = format;
	}

	public The5zigModServer getLastServer() {
		return lastServer;
	}

	public void setLastServer(The5zigModServer server) {
		lastServer = server;
	}
}
