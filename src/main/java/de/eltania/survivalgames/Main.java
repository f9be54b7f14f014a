/*
 * Starts the plug-in: onEnable keeps the instance, writes the default config.yml when absent,
 * fills Global.maps from the "maps" list, connects to MySQL only when mysql.enabled is true, then
 * registers the vote and stats executors and starts the lobby. A failed connection throws
 * IllegalStateException out of onEnable before any command is registered.
 */
package de.eltania.survivalgames;

import de.eltania.survivalgames.commands.Stats_Command;
import de.eltania.survivalgames.commands.Vote_Command;
import de.eltania.survivalgames.countdown.Lobby;
import de.eltania.survivalgames.game.GameState;
import de.eltania.survivalgames.stats.Stats_Reader;
import de.eltania.survivalgames.voting.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String pr = "§8[§3SurvivalGames§8] §7";
	public static GameState status = GameState.LOBBY;
	public static boolean sql;
	private static Main instance;

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		
		// List order matters, because on a tied vote the earlier map wins.
		for (String name : getConfig().getStringList("maps"))
			Global.maps.add(new Map(name));
		
		sql = getConfig().getBoolean("mysql.enabled");
		if (sql)
			Stats_Reader.connect("jdbc:mysql://" + getConfig().getString("mysql.host") + ":" + getConfig().getInt("mysql.port") + "/" + getConfig().getString("mysql.database"),
					getConfig().getString("mysql.user"), getConfig().getString("mysql.password"));
		
		getCommand("vote").setExecutor(new Vote_Command());
		getCommand("stats").setExecutor(new Stats_Command());
		Lobby.startLobby();
	}

	public static Main getInstance() {
		return instance;
	}
}
