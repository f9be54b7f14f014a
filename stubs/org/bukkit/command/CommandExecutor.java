package org.bukkit.command;

// Stand-in of the Bukkit API: what a plug-in sets to run one of its commands.
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
