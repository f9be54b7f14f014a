package org.bukkit.inventory;

import java.util.Arrays;

// Stand-in of the Bukkit API: a player's 36 slots and four armour slots.
public class PlayerInventory {

	private final ItemStack[] contents = new ItemStack[36], armor = new ItemStack[4];

	/** Empties the slots; the armour stays. */
	public void clear() {
		Arrays.fill(contents, null);
	}

	public void setHelmet(ItemStack helmet) {
		armor[3] = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		armor[2] = chestplate;
	}

	public void setLeggings(ItemStack leggings) {
		armor[1] = leggings;
	}

	public void setBoots(ItemStack boots) {
		armor[0] = boots;
	}
}
