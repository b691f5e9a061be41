package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;

/**
 * Stand-in for the game's local player: not the game. It serves both names the mod uses (the
 * client's {@code h} and {@code thePlayer}) and prints what it sends and what it shows.
 */
public class EntityClientPlayerMP {

	public double posX, posZ;
	public float rotationYaw;
	public final BoundingBox boundingBox = new BoundingBox();
	public final Inventory inventory = new Inventory();
	public final NetHandler sendQueue = new NetHandler();
	/**
	 * Keyed by name here rather than the game's potion id; a repeated name replaces its effect.
	 */
	public final Map<String, PotionEffect> activePotions = new LinkedHashMap<String, PotionEffect>();
	public ItemStack heldItem;

	public Collection<PotionEffect> getActivePotionEffects() {
		return activePotions.values();
	}

	public ItemStack getHeldItem() {
		return heldItem;
	}

	public void addChatMessage(ChatComponentText text) {
		System.out.println("chat shown: " + text.getUnformattedText());
	}

	/** Sends a chat line or command to the server. */
	public void a(String message) {
		System.out.println("chat sent: " + message);
	}

	/** Shows a chat line to the player. */
	public void b(ChatComponentText text) {
		addChatMessage(text);
	}

	public static class BoundingBox {
		public double minY;
	}

	public static class Inventory {
		public final ItemStack[] armorInventory = new ItemStack[4];

		public ItemStack armorItemInSlot(int slot) {
			return armorInventory[slot];
		}
	}

	/** The connection's view of the server's player list (the tab list). */
	public static class NetHandler {
		/**
		 * Bare names here, not the game's player info entries.
		 */
		public final List<String> playerInfoList = new ArrayList<String>();
	}
}
