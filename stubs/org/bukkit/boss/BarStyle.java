package org.bukkit.boss;

// Stand-in of the Bukkit API: a boss bar's style.
public enum BarStyle {
	SOLID
}
