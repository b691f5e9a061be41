/**
 * Stand-in for the game's button: not the game. k is the id, j the label, l whether it is enabled.
 */
public class bca {

	public int k, x, y, width, height;
	public String j;
	public boolean l = true;

	public bca(int id, int x, int y, int width, int height, String label) {
		this.k = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.j = label;
	}

	public bca(int id, int x, int y, String label) {
		this(id, x, y, 200, 20, label);
	}
}
