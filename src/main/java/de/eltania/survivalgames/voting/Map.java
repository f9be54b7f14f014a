package de.eltania.survivalgames.voting;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.WorldCreator;
import org.bukkit.entity.Player;

public class Map {

	private final String name;
	public int vote;

	public Map(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void addVote() {
		vote++;
	}

	// Loads the map's world and brings every online player to its spawn.
	public void spawnPlayers() {
		Location spawn = Bukkit.createWorld(new WorldCreator(name)).getSpawnLocation();
		for (Player all : Bukkit.getOnlinePlayers())
			all.teleport(spawn);
	}
}
