package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;

/**
 * Stand-in for the game's client, under its full name: not the game. It holds only what the mod
 * reads; the short-named client ({@code ban}) is the same object.
 */
public class Minecraft {

	private static Minecraft theMinecraft;
	public FontRenderer fontRendererObj = new FontRenderer();
	public int displayWidth = 854, displayHeight = 480;
	public String debugFPS = "60 fps, 0 chunk updates";
	public EntityClientPlayerMP thePlayer;

	public Minecraft() {
		theMinecraft = this;
	}

	public static Minecraft getMinecraft() {
		return theMinecraft;
	}

	/** Nothing here draws textures, so there is no texture manager. */
	public Object getTextureManager() {
		return null;
	}
}
