/*
 * Sets the player's position, facing, held item and potion on the ban's player, then reads one HUD
 * frame and checks each line the renderer draws.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

import org.junit.Test;

public class The5zigModRendererTest {

	@Test
	public void theHudShowsWhatThePlayerSees() throws Exception {
		ban minecraft = GameHarness.start();
		EntityClientPlayerMP player = minecraft.h;
		player.posX = 10.5;
		player.boundingBox.minY = 64;
		player.posZ = -3.2;
		player.rotationYaw = 90;
		minecraft.debugFPS = "57 fps, 3 chunk updates";
		player.heldItem = new ItemStack("Sword", 40, 240);
		player.activePotions.put("potion.moveSpeed", new PotionEffect("potion.moveSpeed", 1, 1800));

		String hud = GameHarness.hud();
		// Lines start at y 14 and step by 10, under the title at y 2.
		assertTrue(hud.contains("text 2,2: \u00a76The 5zig Mod v2.0\n"));
		// Only the number before the first space of debugFPS is shown.
		assertTrue(hud.contains("text 2,14: \u00a77[\u00a76FPS\u00a77] \u00a7f57\n"));
		assertTrue(hud.contains("text 2,24: \u00a77[\u00a76X\u00a77] \u00a7f10.5\n"));
		// Y is taken from boundingBox.minY.
		assertTrue(hud.contains("text 2,34: \u00a77[\u00a76Y\u00a77] \u00a7f64.0\n"));
		assertTrue(hud.contains("text 2,44: \u00a77[\u00a76Z\u00a77] \u00a7f-3.2\n"));
		assertTrue(hud.contains("text 2,54: \u00a77[\u00a76F\u00a77] \u00a7f1.0 \u00a77[\u00a76X-\u00a77]\n"));
		assertTrue(hud.contains("item Sword 407,2\n"));
		// 240 - 40 = 200 is drawn over 240.
		assertTrue(hud.contains(": \u00a7f200/240\n"));
		// The potion's 1 is drawn as level 2, and 1800 is drawn as 1:30.
		assertTrue(hud.contains(": \u00a7fpotion.moveSpeed 2 - 1:30\n"));
		// The login at start could not reach the API.
		assertTrue(hud.contains("You are not logged in!"));
		// A negative yaw takes the other side of the facing table: -90 is F 3.0.
		player.rotationYaw = -90;
		hud = GameHarness.hud();
		assertTrue(hud.contains("\u00a7f3.0 \u00a77[\u00a76X+\u00a77]\n"));
		assertFalse(hud.contains("You are not logged in!"));
	}

}
