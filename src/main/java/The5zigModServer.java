/**
 * Holds a server's host, port and creation time. The constructor records the instance as the
 * config's last server, and each setter saves the config, so stored values follow every change.
 */
public class The5zigModServer {

	private String host;
	private int port;
	private long time;
	
	public The5zigModServer(String host, int port) {
		this.host = host;
		this.port = port;
		time = System.currentTimeMillis();
		The5zigMod.getConfigManager().getConfig().setLastServer(this);
		The5zigMod.getConfigManager().save();
	}
	
	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
		The5zigMod.getConfigManager().save();
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
		The5zigMod.getConfigManager().save();
	}

	public long getLastTimeJoined() {
		return this.time;
	}
	
}
