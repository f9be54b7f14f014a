package org.bukkit;

// Stand-in of the Bukkit API: names the world that Bukkit.createWorld loads.
public class WorldCreator {

	private final String name;

	public WorldCreator(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}
}
