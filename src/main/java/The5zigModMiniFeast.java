/**
 * A mini feast somewhere between the two corners that the server names. It is over a fixed time
 * after it was announced.
 */
public class The5zigModMiniFeast {

	private static final int SECONDS_SHOWN = 5 * 60;

	private int x1, z1, x2, z2;
	/**
	 * The timer starts when the object is built, so isOver() turns true 300 seconds after
	 * construction.
	 */
	private Timer timer = new Timer(0, "Minifeast", SECONDS_SHOWN, false);

	public The5zigModMiniFeast(int x1, int z1, int x2, int z2) {
		this.x1 = x1;
		this.z1 = z1;
		this.x2 = x2;
		this.z2 = z2;
	}

	public String getCoordinates() {
		// Both corners are shown in order: (10, 20) and (30, 40) show as "10, 20 - 30, 40".
		return x1 + ", " + z1 + " - " + x2 + ", " + z2;
	}

	public boolean isOver() {
		return timer.isOver();
	}
}
