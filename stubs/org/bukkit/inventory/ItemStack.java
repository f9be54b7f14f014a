package org.bukkit.inventory;

// Stand-in of the Bukkit API: a stack of items.
public class ItemStack {
}
