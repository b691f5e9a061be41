/**
 * Records itself as the config's last server and saves the config on construction.
 */
public class The5zigModServerHG2 extends The5zigModServerHG {

	public The5zigModServerHG2(String host, int port) {
		super(host, port);
		The5zigMod.getConfigManager().getConfig().setLastServer(this);
		The5zigMod.getConfigManager().save();
	}

}
