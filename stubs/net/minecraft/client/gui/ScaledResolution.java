package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the game's GUI scale: not the game. The automatic scale is the largest whole
 * factor that leaves at least 320x240 GUI pixels.
 */
public class ScaledResolution {

	private final int width, height;

	public ScaledResolution(Minecraft minecraft, int displayWidth, int displayHeight) {
		int scale = 1;
		// Ignores the GUI scale setting that caps this in the game; 854x480 stops at 2, giving
		// 427x240.
		while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240) {
			scale++;
		}
		width = (int) Math.ceil((double) displayWidth / scale);
		height = (int) Math.ceil((double) displayHeight / scale);
	}

	public int getScaledWidth() {
		return width;
	}

	public int getScaledHeight() {
		return height;
	}
}
