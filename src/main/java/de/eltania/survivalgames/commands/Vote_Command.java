/*
 * Handles /Vote while Global.voting is open. With no arguments it lists Global.maps numbered from
 * 1 with their current counts, and with one number it adds a vote to that map. Each voter's name
 * goes into the shared static vote list, so a second vote is refused. Once voting is closed, every
 * call only reports that it has ended.
 */
package de.eltania.survivalgames.commands;

import de.eltania.survivalgames.Global;
import de.eltania.survivalgames.Main;
import de.eltania.survivalgames.voting.Map;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vote_Command implements CommandExecutor {

	public static List<String> vote = new ArrayList<String>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender instanceof Player))
			return true;
		Player p = (Player) sender;
		
		if (Global.voting) {
			if (cmd.getName().equalsIgnoreCase("Vote")) {
				if (args.length == 0) {
					int i = 0;
					p.sendMessage(Main.pr + "§6========================================");
					p.sendMessage(Main.pr + "§3/Vote <MapID>");
					p.sendMessage(Main.pr + " ");
					for (Map m : Global.maps) {
						i++;
						p.sendMessage(Main.pr + "§6" + i + ". " + m.getName() + " Votes: " + m.vote);
					}
					p.sendMessage(Main.pr + "§6========================================");
					return true;
				} else if (args.length == 1) {
					// This local shadows the static list, which is why the list is reached below
					// as Vote_Command.vote.
					int vote;
					try {
						vote = Integer.parseInt(args[0]);
					} catch (NumberFormatException e) {
						p.sendMessage(Main.pr + "Das ist keine gültige Zahl.");
						return true;
					}
					if (vote >= 1 && vote <= Global.maps.size()) {
						if (!Vote_Command.vote.contains(p.getName())) {
							Vote_Command.vote.add(p.getName());
							// Shifts the 1-based choice to a list index, so /Vote 2 picks
							// Global.maps.get(1).
							vote = vote - 1;
							Map m = Global.maps.get(vote);
							m.addVote();
							p.sendMessage(Main.pr + "§6Du hast für die Map §e" + m.getName() + " §6gevotet.\n" + Main.pr + "§6Diese hat jetzt §a" + m.vote + " §6Stimmen.");
						} else {
							p.sendMessage(Main.pr + "Du kannst nur einmal Voten.");
						}
					} else {
						p.sendMessage(Main.pr + "Es gibt nicht so viele Maps zur Auswahl.");
					}
				}
			}
		} else {
				p.sendMessage(Main.pr + "Das Voting ist beendet.");
		}
		return true;
	}
}
