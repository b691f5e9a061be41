package net.minecraft.potion;

/**
 * Stand-in for the game's potion: not the game.
 */
public class Potion {

	/** The effect's ticks as m:ss. */
	public static String getDurationString(PotionEffect effect) {
		// Never gives the game's "**:**" for an endless effect; 1250 ticks gives 1:02.
		int seconds = effect.getDuration() / 20;
		return String.format("%d:%02d", seconds / 60, seconds % 60);
	}
}
