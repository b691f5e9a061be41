package net.minecraft.client.gui;

/**
 * Stand-in for the game's font renderer: not the game. Instead of drawing it prints each string
 * with its place.
 */
public class FontRenderer {

	public int drawString(String text, int x, int y, int color) {
		System.out.println("text " + x + "," + y + ": " + text);
		return x + getStringWidth(text);
	}

	/** 6 px a character; colour and format codes take no room. */
	public int getStringWidth(String text) {
		// The game's widths come per character from the font, not a flat 6.
		return text.replaceAll("\u00a7.", "").length() * 6;
	}
}
