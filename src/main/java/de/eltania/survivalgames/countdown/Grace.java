/*
 * Counts a 30-second protection phase once per second while Main.status is GRACE, showing it in
 * the boss bar and announcing the final seconds. At 0 it sets status to INGAME and starts the Game
 * countdown, after which this task does nothing.
 */
package de.eltania.survivalgames.countdown;

import de.eltania.survivalgames.Main;
import de.eltania.survivalgames.game.GameState;
import de.eltania.survivalgames.utils.BossHealth;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Grace {

	public static int grace = 30;
	public static void startGrace() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(),new Runnable() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				

				if (Main.status == GameState.GRACE){
					
					for (Player all : Bukkit.getOnlinePlayers()) {
						
						// The bar fraction runs from 30/30.0 = 1.0 down to 0.
						BossHealth.displayText(all, "§3SurvivalGames §e| §cGRACE §b" + grace, grace / 30.0);

					}
					
					
				if (grace == 20 || grace == 15 || grace == 10 || grace == 5 || grace == 4 || grace == 3 || grace == 2 || grace == 1) {
					Bukkit.broadcastMessage(Main.pr + "§3Die §cSchutzphase §3ist in §e" + grace + " Sekunden §3beendet.");
				}
				if (grace == 0) {
					Main.status = GameState.INGAME;
					
					Bukkit.broadcastMessage(Main.pr + "§cDie Schutzphase ist vorbei.");
					Game.startGame();
				}
				grace--;
				}
			}
		}, 0, 20);
	}
	
}
