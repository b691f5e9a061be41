package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for the game's item renderer: not the game. It prints each item it would draw.
 */
public class RenderItem {

	public void renderItemIntoGUI(FontRenderer font, Object textureManager, ItemStack stack, int x, int y) {
		System.out.println("item " + stack.getDisplayName() + " " + x + "," + y);
	}

	/** The overlay (count and damage bar) draws nothing here. */
	public void renderItemOverlayIntoGUI(FontRenderer font, Object textureManager, ItemStack stack, int x, int y) {
	}
}
