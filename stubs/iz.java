/**
 * Stand-in for the game's outgoing custom payload packet: not the game.
 */
public class iz {

	public final String channel;
	public final byte[] data;

	public iz(String channel, byte[] data) {
		this.channel = channel;
		this.data = data;
	}
}
