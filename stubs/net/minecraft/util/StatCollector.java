package net.minecraft.util;

/**
 * Stand-in for the game's translation table: not the game. There is no table, so a key stands
 * for itself.
 */
public class StatCollector {

	/**
	 * Args are ignored; the game's formats the translated text with them.
	 */
	public static String translateToLocalFormatted(String key, Object... args) {
		return key;
	}
}
