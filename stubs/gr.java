/**
 * Stand-in for the game's incoming custom payload packet: not the game.
 */
public class gr {

	private final String channel;
	private final byte[] data;

	public gr(String channel, byte[] data) {
		this.channel = channel;
		this.data = data;
	}

	public String c() {
		return channel;
	}

	public byte[] d() {
		return data;
	}
}
