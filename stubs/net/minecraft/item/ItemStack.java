package net.minecraft.item;

/**
 * Stand-in for the game's item stack: not the game.
 */
public class ItemStack {

	private final String name;
	private final int damage, maxDamage;

	/**
	 * Takes a name and max damage directly; the game's is built from an Item, count and damage.
	 */
	public ItemStack(String name, int damage, int maxDamage) {
		this.name = name;
		this.damage = damage;
		this.maxDamage = maxDamage;
	}

	public String getDisplayName() {
		return name;
	}

	public int getItemDamage() {
		return damage;
	}

	public int getMaxDamage() {
		return maxDamage;
	}
}
