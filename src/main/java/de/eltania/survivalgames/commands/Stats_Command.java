/*
 * Answers /Stats for a player by reading each stored counter for their name through Stats_Reader
 * and sending them as chat lines, plus a kill-to-death ratio computed here. When Main.sql is off
 * it only sends a notice that stats are disabled.
 */
package de.eltania.survivalgames.commands;

import de.eltania.survivalgames.Main;
import de.eltania.survivalgames.stats.Stats_Reader;
import de.eltania.survivalgames.stats.Stats_Reader.Stats_Data;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Stats_Command implements CommandExecutor {
	
	public static List<String> vote = new ArrayList<String>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		// Console and other non-player senders get no reply; returning true keeps Bukkit from
		// printing the usage text.
		if (!(sender instanceof Player))
			return true;
		
		Player p = (Player)sender;
		
		 if(cmd.getName().equalsIgnoreCase("Stats") && args.length == 0) {
			if (Main.sql) {
				p.sendMessage("§3§l___________ §b" + p.getName() + "´s Stats §3§l___________");
				p.sendMessage("§aPunkte§3: §e" + (Stats_Reader.readStats(Stats_Data.Punkte, p.getName())));
				p.sendMessage("§aTötungen§3: §e" + (Stats_Reader.readStats(Stats_Data.Toetungen, p.getName())));
				p.sendMessage("§aTode§3: §e" + (Stats_Reader.readStats(Stats_Data.Tode, p.getName())));
				
				// The division runs in floating point, so 7 kills over 2 deaths gives 3.5, and
				// zero deaths yields infinity or NaN instead of an exception; the check below then
				// replaces that with 0.
				double kd = (double) Stats_Reader.readStats(Stats_Data.Toetungen, p.getName()) / Stats_Reader.readStats(Stats_Data.Tode, p.getName());
				
				if (Stats_Reader.readStats(Stats_Data.Tode, p.getName()) == 0)
					kd = 0;
				
				p.sendMessage("§aKD§3: §e" + kd);
				p.sendMessage("§aSpiele Gespielt§3: §e" + (Stats_Reader.readStats(Stats_Data.SpieleGespielt, p.getName())));
				p.sendMessage("§aSpiele Gewonnen§3: §e" + (Stats_Reader.readStats(Stats_Data.SpieleGewonnen, p.getName())));
				
			} else
				p.sendMessage(Main.pr + "§cDie Stats wurden deaktiviert.");
		}
		
		return true;
	}

}
