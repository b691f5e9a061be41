package net.minecraft.util;

/**
 * Stand-in for the game's chat text: not the game.
 */
public class ChatComponentText {

	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	/**
	 * The game's also appends its siblings' text; this stub keeps none.
	 */
	public String getUnformattedText() {
		return text;
	}
}
