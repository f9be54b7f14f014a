package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

// Stand-in of the Bukkit API: an online player; what is sent to it is printed as [NAME] text.
public class Player implements CommandSender {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private int level, foodLevel = 20;
	private float exp;
	private double health = 20;

	public Player(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Only prints the target and returns true; Bukkit also moves the player and may return false.
	 */
	public boolean teleport(Location location) {
		sendMessage("teleported to " + location);
		return true;
	}
}
