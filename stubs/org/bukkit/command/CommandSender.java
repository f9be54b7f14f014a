package org.bukkit.command;

// Stand-in of the Bukkit API: whoever types a command.
public interface CommandSender {

	String getName();

	void sendMessage(String message);
}
