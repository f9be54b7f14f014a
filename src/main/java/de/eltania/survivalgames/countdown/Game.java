/*
 * Runs the in-game phase as a once-per-second repeating task that counts down from 1200 seconds,
 * showing the remaining time as m:ss in each player's boss bar. At 0 it switches Main.status to
 * RESTART and schedules a server shutdown. After that the task keeps running but only clears the
 * bars, since status is no longer INGAME.
 */
package de.eltania.survivalgames.countdown;

import de.eltania.survivalgames.Main;
import de.eltania.survivalgames.game.GameState;
import de.eltania.survivalgames.utils.BossHealth;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Game {

	public static int counter = 1200;
	public static  void startGame() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(),new Runnable() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void run() {

				if (Main.status == GameState.INGAME) {
					
					// Splits the seconds, so 605 gives 10 minutes and 5 seconds, shown as 10:05
					// with the padded zero; the bar fills to 605/1200.0.
					int min = counter / 60;
					int sek = counter - min * 60;
					
					for (Player all : Bukkit.getOnlinePlayers()) {
						
						if (sek < 10) {
							BossHealth.displayText(all, "§3SurvivalGames §e| §4InGame §e" + min + "§3:§e0" + sek, counter / 1200.0);
						} else {
							BossHealth.displayText(all, "§3SurvivalGames §e| §4InGame §e" + min + "§3:§e" + sek, counter / 1200.0);
							
						}
						
						
					}
				
				if (counter == 0) {
					
					Main.status = GameState.RESTART;
					Bukkit.broadcastMessage(Main.pr + "§aDas Spiele ist ist vorbei. \n" + Main.pr + "§cRestarting...");
					new Game().restart();
					
					for(Player all : Bukkit.getOnlinePlayers())
						 BossHealth.removeText(all);
					
				}
				counter--;
				
				} else {
					
					for (Player all : Bukkit.getOnlinePlayers()) {
						 BossHealth.removeText(all);	
				}
			}
		}
		}, 0, 20);
	}
	//Restart methode nach ende.
	public void restart() {	
		// Shuts the server down 200 ticks later, ten seconds at the normal 20 ticks per second.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {

			@Override
			public void run() {
				Bukkit.shutdown();
			}
		}, 200);	
	}

}
