/*
 * Gives each player one boss bar: displayText creates a blue solid bar on the first call and
 * retitles and refills it on later ones; removeText hides and drops it, so the next call builds a
 * new bar.
 */
package de.eltania.survivalgames.utils;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;

public class BossHealth {

	// One bar per player, updated by every later call.
	private static HashMap<Player, BossBar> bars = new HashMap<Player, BossBar>();

	public static void displayText(Player p, String text, double progress) {
		BossBar bar = bars.get(p);
		if (bar == null) {
			bar = Bukkit.createBossBar(text, BarColor.BLUE, BarStyle.SOLID);
			bar.addPlayer(p);
			bars.put(p, bar);
		}
		bar.setTitle(text);
		bar.setProgress(progress);
	}

	public static void removeText(Player p) {
		BossBar bar = bars.remove(p);
		if (bar != null)
			bar.removePlayer(p);
	}
}
