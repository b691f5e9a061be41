package net.minecraft.potion;

/**
 * Stand-in for the game's potion effect: not the game. The duration is in ticks, 20 a second.
 */
public class PotionEffect {

	private final String name;
	private final int amplifier, duration;

	/**
	 * Amplifier comes before duration here; the game's takes a potion id, duration, then
	 * amplifier.
	 */
	public PotionEffect(String name, int amplifier, int duration) {
		this.name = name;
		this.amplifier = amplifier;
		this.duration = duration;
	}

	public String getEffectName() {
		return name;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public int getDuration() {
		return duration;
	}
}
