/**
 * The feast's place and, where the server names one, the time until it begins.
 */
public class The5zigModFeast {

	private int x, z;
	private Timer timer;

	public The5zigModFeast(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public The5zigModFeast(int x, int z, int millis) {
		this(x, z);
		// Integer division drops the leftover milliseconds: 300000 gives 300 seconds, and 1500
		// gives 1.
		timer = new Timer(0, "Feast", millis / 1000, false);
	}

	public String getCoordinates() {
		// Only x and z are kept, so a feast announced at (120, 64, -300) shows as 120, -300.
		return x + ", " + z;
	}

	/** The time left as mm:ss, or null when none was given or it has run out. */
	public String getRemainingTime() {
		if (timer == null || timer.isOver()) return null;
		return timer.getSecondString();
	}
}
