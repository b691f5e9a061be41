/*
 * Drives both options pages by pressing their buttons. After each change it checks three things:
 * the label drawn on screen, the value in a freshly loaded config, and what the next HUD frame
 * draws.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class The5zigModGuiTest {

	@Test
	public void pageOneSavesEachChangeAndTheHudFollows() throws Exception {
		ban minecraft = GameHarness.start();
		String shown = GameHarness.output(() -> minecraft.a(new The5zigModGui(null)));
		assertTrue(shown.contains("button 5 58,82 enabled: Prefix Color: &6\n"));
		assertTrue(shown.contains("button 13 58,178 disabled: Page 1\n"));

		GameHarness.click(5);
		// Pressing 5 moved the prefix colour from &6 to &7, and the HUD's FPS label already uses
		// the new colour.
		assertTrue(GameHarness.hud().contains("text 2,14: \u00a77[\u00a77FPS\u00a77] \u00a7f60\n"));
		// The prefix format goes from &r to &k, the main colour wraps from &f to &0, and the tag
		// goes from DEFAULT to NONE.
		GameHarness.click(7);
		GameHarness.click(6);
		GameHarness.click(4);
		String drawn = GameHarness.output(() -> minecraft.currentScreen.a(0, 0, 0F));
		for (String label : new String[] {"Prefix Color: &7", "Prefix Format: &k", "Main Color: &0", "MCPvP Auto Tag: NONE"}) {
			assertTrue(label, drawn.contains(label + "\n"));
		}
		The5zigModConfig saved = new The5zigModConfigManager().getConfig();
		assertEquals("&7", saved.getPrefixColor());
		assertEquals("&k", saved.getPrefixOfPrefixColor());
		assertEquals(The5zigModConfig.MCPvPTag.NONE, saved.getMCPvPAutoTag());
		// The format code comes right after the prefix colour code, in front of the label.
		assertTrue(GameHarness.hud().contains("text 2,14: \u00a77[\u00a77\u00a7kFPS\u00a77] \u00a7060\n"));

		GameHarness.click(1);
		assertFalse(new The5zigModConfigManager().getConfig().showMod());
		// With the mod hidden, the HUD draws no text lines at all.
		assertFalse(GameHarness.hud().contains("text "));

		GameHarness.click(14);
		assertTrue(minecraft.currentScreen instanceof The5zigModGui2);
		// Page two's button 13 is enabled and leads back to page one.
		GameHarness.click(13);
		assertTrue(minecraft.currentScreen instanceof The5zigModGui);
		GameHarness.click(200);
		assertNull(minecraft.currentScreen);
	}

	@Test
	public void pageTwoTogglesASetting() throws Exception {
		ban minecraft = GameHarness.start();
		minecraft.a(new The5zigModGui2(null));
		GameHarness.click(1);
		assertTrue(GameHarness.output(() -> minecraft.currentScreen.a(0, 0, 0F)).contains("Show Coordinates: OFF\n"));
		assertFalse(new The5zigModConfigManager().getConfig().showCoords());
		assertFalse(GameHarness.hud().contains("[\u00a76X"));
	}
}
