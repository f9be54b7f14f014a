package org.bukkit;

// Stand-in of the Bukkit API: a loaded world, its spawn at 0 64 0.
public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}
}
