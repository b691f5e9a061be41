/**
 * Stand-in for the game's translation: not the game. There is no table, so a key stands for itself.
 */
public class bub {

	/**
	 * Args are ignored; the game's formats the looked-up text with them.
	 */
	public static String a(String key, Object[] args) {
		return key;
	}
}
