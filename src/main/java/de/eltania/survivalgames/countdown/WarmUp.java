/*
 * Runs a 20-second warm-up once per second while Main.status is WARMUP, showing the count as XP
 * level and boss bar and announcing set seconds. At 0 it clears every online player's inventory
 * and armour and refills health and food. It then starts the Grace task and switches status to
 * GRACE, which stops this task's work.
 */
package de.eltania.survivalgames.countdown;

import de.eltania.survivalgames.Main;
import de.eltania.survivalgames.game.GameState;
import de.eltania.survivalgames.utils.BossHealth;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class WarmUp {
	
	public static int counter = 20;
	
	
	public static void startWarmUp() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void run() {

				if (Main.status == GameState.WARMUP){
					
					for(Player all : Bukkit.getOnlinePlayers()) {
	
						all.setLevel(counter);
						all.setExp(0);
						
						// The bar fraction falls from 20/20.0 = 1.0 to 0 at the end.
						BossHealth.displayText(all, "§3SurvivalGames §e| §aWarmUP §b" + counter, counter / 20.0);
					}
					
				if (counter == 20 || counter == 15 || counter == 10 || counter == 5 || counter == 4 || counter == 3 || counter == 2 || counter == 1) {
					Bukkit.broadcastMessage(Main.pr + "§3Das §6WarmUP §3ist in §e" + counter + " Sekunden §3beendet.");
				}
				if (counter == 0 ) {
					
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
					Grace.startGrace();
					Main.status = GameState.GRACE;
					Bukkit.broadcastMessage(Main.pr + "Das Spiel ist gestartet.");
				}
				// The counter drops after the checks, so the first value shown is 20 and the last
				// value handled is 0.
				counter--;
				}
			}
		}, 0, 20);
	}
}
