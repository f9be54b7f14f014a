package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in of the Bukkit API, and the console host that plays the Minecraft server: main loads the plug-in
 * that plugin.yml names, then reads the lines "join NAME", "quit NAME", "NAME /COMMAND ARGS..." and "wait SECONDS".
 */
public final class Bukkit {

	/** The name in plugin.yml, which names the plug-in's data folder. */
	public static String pluginName;

	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final List<Player> players = new ArrayList<Player>();
	private static final List<BossBar> bars = new ArrayList<BossBar>();
	private static final HashMap<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private static final HashMap<String, World> worlds = new HashMap<String, World>();
	private static boolean running = true;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		java.util.Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((java.util.Map<?, ?>) description.get("commands")).keySet())
			commands.put((String) name, new PluginCommand((String) name));
		pluginName = (String) description.get("name");
		((JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance()).onEnable();

		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (running && (line = console.readLine()) != null) {
			String[] words = line.trim().split(" +");
			if (words[0].equals("join")) {
				players.add(new Player(words[1]));
			} else if (words[0].equals("quit")) {
				players.remove(getPlayer(words[1]));
			} else if (words[0].equals("wait")) {
				for (int ticks = Integer.parseInt(words[1]) * 20; running && ticks > 0; ticks--)
					scheduler.tick();
				if (running)
					for (Player p : players)
						System.out.println(p.getName() + ": level " + p.getLevel() + ", bar "
								+ bars.stream().filter(b -> b.getPlayers().contains(p)).findFirst().map(BossBar::toString).orElse("none"));
			} else {
				String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
				PluginCommand command = commands.get(label.toLowerCase());
				if (command != null)
					command.execute(getPlayer(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
				else
					System.out.println("Unknown command");
			}
		}
		if (running)
			shutdown();
	}

	public static Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	public static Player getPlayer(String name) {
		return players.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
	}

	/** Prints the message once for the console; every online player sees it. */
	public static void broadcastMessage(String message) {
		System.out.println("[Broadcast] " + message);
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public static BossBar createBossBar(String title, BarColor color, BarStyle style) {
		BossBar bar = new BossBar(title);
		bars.add(bar);
		return bar;
	}

	/** Loads the world of that name, creating it on first use. */
	public static World createWorld(WorldCreator creator) {
		return worlds.computeIfAbsent(creator.name(), World::new);
	}

	/** Stops the server: no further tick runs and no further console line is read. */
	public static void shutdown() {
		running = false;
		System.out.println("Server stopped");
	}
}
