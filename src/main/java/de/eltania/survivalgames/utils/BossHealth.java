package de.eltania.survivalgames.utils;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;

public class BossHealth {

	// One bar per player name, updated by every later call.
	private static HashMap<String, BossBar> bars = new HashMap<String, BossBar>();

	public static void displayText(Player p, String text, double progress) {
		BossBar bar = bars.get(p.getName());
		if (bar == null) {
			bar = Bukkit.createBossBar(text, BarColor.BLUE, BarStyle.SOLID);
			bar.addPlayer(p);
			bars.put(p.getName(), bar);
		}
		bar.setTitle(text);
		bar.setProgress(progress);
	}

	public static void removeText(Player p) {
		BossBar bar = bars.remove(p.getName());
		if (bar != null)
			bar.removePlayer(p);
	}
}
