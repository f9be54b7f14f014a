package org.bukkit.boss;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

// Stand-in of the Bukkit API: a boss bar, its title and fill, and the players who see it.
public class BossBar {

	private final List<Player> players = new ArrayList<Player>();
	private String title;
	private double progress = 1.0;

	public BossBar(String title) {
		this.title = title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setProgress(double progress) {
		this.progress = progress;
	}

	public void addPlayer(Player player) {
		players.add(player);
	}

	public void removePlayer(Player player) {
		players.remove(player);
	}

	public List<Player> getPlayers() {
		return players;
	}

	@Override
	public String toString() {
		return "\"" + title + "\" " + progress;
	}
}
