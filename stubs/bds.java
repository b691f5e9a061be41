import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;

/**
 * Stand-in for the game's screen: not the game. k is the client, q the font, l and m the width
 * and height, n the buttons.
 */
public class bds {

	public ban k;
	public FontRenderer q;
	public int l, m;
	public List<bca> n = new ArrayList<bca>();

	/** Builds the buttons. */
	public void r_() {
	}

	/** Handles a pressed button. */
	protected void a(bca button) {
	}

	/** Draws the screen; here, its buttons. */
	public void a(int mouseX, int mouseY, float partialTicks) {
		for (bca b : n) {
			System.out.println("button " + b.k + " " + b.x + "," + b.y + " " + (b.l ? "enabled" : "disabled") + ": " + b.j);
		}
	}

	/** Draws the background. */
	public void q_() {
		c();
	}

	public void c() {
	}

	/** Takes a typed key: Escape (key code 1) closes the screen. */
	protected void a(char typedChar, int keyCode) {
		if (keyCode == 1) {
			k.a((bds) null);
		}
	}

	/** Draws text centred on x. */
	public void a(FontRenderer font, String text, int x, int y, int color) {
		// No shadow here; the game's draws this with drawStringWithShadow.
		font.drawString(text, x - font.getStringWidth(text) / 2, y, color);
	}
}
