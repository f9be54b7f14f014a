package org.bukkit.boss;

// Stand-in of the Bukkit API: a boss bar's colour.
public enum BarColor {
	BLUE
}
