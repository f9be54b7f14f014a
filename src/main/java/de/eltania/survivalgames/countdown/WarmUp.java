package de.eltania.survivalgames.countdown;

import de.eltania.survivalgames.Main;
import de.eltania.survivalgames.game.GameState;
import de.eltania.survivalgames.utils.BossHealth;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class WarmUp {
	
	/**
	 * Warm-up length in seconds, one run per 20 ticks.
	 */
	public static int WarmUp_2 = 20;
	
	
	public static void startWarmUp() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void run() {

				if (Main.status == GameState.WARMUP){
					
					for(Player all : Bukkit.getOnlinePlayers()) {
	
						all.setLevel(WarmUp_2);
						all.setExp(0);
						
						double progress = WarmUp_2;
						
						// Bar fill drops from 1.0 at 20 to 0 at 0.
						BossHealth.displayText(all, "§3SurvivalGames §e| §aWarmUP §b" + WarmUp_2, (double) (progress / 20));
					}
					
				if (WarmUp_2 == 20 || WarmUp_2 == 15 || WarmUp_2 == 10 || WarmUp_2 == 5 || WarmUp_2 == 4 || WarmUp_2 == 3 || WarmUp_2 == 2 || WarmUp_2 == 1) {
					Bukkit.broadcastMessage(Main.pr + "§3Das §6WarmUP §3ist in §e" + WarmUp_2 + " Sekunden §3beendet.");
				}
				if (WarmUp_2 == 0 ) {
					
					// Clears inventory and armour and restores food, health and level, so everyone
					// enters the grace phase equal.
					for(Player all : Bukkit.getOnlinePlayers()) {
						
						all.getInventory().clear();
						all.getInventory().setHelmet(null);
						all.getInventory().setChestplate(null);
						all.getInventory().setLeggings(null);
						all.getInventory().setBoots(null);
						all.setFoodLevel(20);
						all.setHealth(20);
						all.setLevel(0);
						all.setExp(0);
						
					}
					// The grace task runs on a later tick of the main thread, so the status below
					// is already GRACE when it first checks.
					Grace.startGrace();
					Main.status = GameState.GRACE;
					Bukkit.broadcastMessage(Main.pr + "Das Spiel ist gestartet.");
				}
				WarmUp_2--;
				}
			}
		}, 0, 20);
	}
}
