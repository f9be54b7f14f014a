/*
 * Drives the lobby countdown from 120 seconds as a once-per-second task while Main.status is
 * LOBBY, mirroring the seconds in each player's XP level and boss bar. At 12 seconds it closes
 * voting and announces the winning map. At 0 it moves to WARMUP, starts the warm-up task and
 * spawns everyone on the winning map. It then resets their inventory and health, adds them to
 * Global.alive and, with SQL enabled, counts a played game.
 */
package de.eltania.survivalgames.countdown;

import de.eltania.survivalgames.Global;
import de.eltania.survivalgames.Main;
import de.eltania.survivalgames.game.GameState;
import de.eltania.survivalgames.stats.Stats_Reader;
import de.eltania.survivalgames.utils.BossHealth;
import de.eltania.survivalgames.voting.Voting_Settings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public  class Lobby {

	public static int LobbyCounter = 120;
	public static void startLobby() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
			
			
			@SuppressWarnings("deprecation")
			@Override
			
			public void run() {

				if (Main.status == GameState.LOBBY) {
					
					
					// At least two players must be online for the countdown to run. Otherwise the
					// else branch shows a waiting bar, resets the counter to 120 and reopens voting each second.
					if (Bukkit.getOnlinePlayers().length >= 2) {
						
						if (LobbyCounter == 120 || LobbyCounter == 90 || LobbyCounter == 60 || LobbyCounter == 30 || LobbyCounter == 15 || LobbyCounter == 10 || LobbyCounter == 5 || LobbyCounter == 4 || LobbyCounter == 3 || LobbyCounter == 2 || LobbyCounter == 1) {
							
							Bukkit.broadcastMessage(Main.pr + "§aDas Spiel Startet in §c" + LobbyCounter + " §aSekunden.");
						}
						
							for (Player all : Bukkit.getOnlinePlayers()) {
								
								// The XP level shows the seconds, and exp 0 empties the bar under
								// it.
								all.setLevel(LobbyCounter);
								all.setExp(0);
								
								// The bar shrinks with the counter, so 60 seconds gives 60/120.0 =
								// 0.5.
								BossHealth.displayText(all, "§3SurvivalGames §e| §aLobby §b" + LobbyCounter, LobbyCounter / 120.0);
			
							}
							if (LobbyCounter == 12) {
								
								Global.voting = false;
								// endVote runs before Global.winMap is read on the next line, so
								// the winner must be set by then.
								Voting_Settings.endVote();
								Bukkit.broadcastMessage(Main.pr + "Die Map " + Global.winMap.getName() + " hat das Voting mit " + Global.winMap.vote + " Stimmen gewonnen.");
								
							}
						if (LobbyCounter == 0){
							
							// The status changes first, so later runs of this task skip everything
							// even though LobbyCounter goes on to -1.
							Main.status = GameState.WARMUP;
							Bukkit.broadcastMessage(Main.pr + "§6Das Spiel hat begonnen.");
							WarmUp.startWarmUp();
							Global.winMap.spawnPlayers();
							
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
								
								// Every player online at this moment counts as a participant.
								Global.alive.add(all.getName());
								
								if (Main.sql) {
									Stats_Reader.Stats_Writer.addStats(Stats_Reader.Stats_Data.SpieleGespielt, all.getName(), 1);
								}
								
							}
						}
						LobbyCounter--;
						
					} else {
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							
							all.setLevel(LobbyCounter);
							all.setExp(0);
							
							BossHealth.displayText(all, "§3SurvivalGames §e| §aLobby §cWarte...", 1.0D);
						}
							LobbyCounter = 120;
							Global.voting = true;
					 }
					}
				}
			}, 0, 20);
		}
	}
