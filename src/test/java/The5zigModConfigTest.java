/*
 * Checks that a saved change and the last joined server both survive into a new config manager, as
 * they would at the next start.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class The5zigModConfigTest {

	@Test
	public void aSavedChangeIsReadBackAtTheNextStart() {
		GameHarness.start();
		// This is true because start() deleted the file, so this manager begins from defaults.
		assertTrue(new The5zigModConfigManager().getConfig().showCoords());
		The5zigMod.getConfigManager().getConfig().setShowCoords(false);
		The5zigMod.getConfigManager().save();
		// No save() follows this call, so connecting must save the last server by itself.
		The5zigMod.getListener().onServerConnect("play.example.org", 25570);

		The5zigModConfig config = new The5zigModConfigManager().getConfig();
		assertFalse(config.showCoords());
		assertTrue(config.showFPS());
		assertEquals("play.example.org", config.getLastServer().getHost());
		assertEquals(25570, config.getLastServer().getPort());
	}
}
