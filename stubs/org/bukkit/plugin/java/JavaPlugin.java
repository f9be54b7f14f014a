package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

// Stand-in of the Bukkit API: a plug-in, its commands and its config.yml in plugins/<name>/.
public abstract class JavaPlugin {

	private final File configFile = new File(new File("plugins", Bukkit.pluginName), "config.yml");
	private FileConfiguration config;

	public abstract void onEnable();

	public PluginCommand getCommand(String name) {
		return Bukkit.getPluginCommand(name);
	}

	/** Copies the plug-in's own config.yml to the data folder when none is there. */
	public void saveDefaultConfig() {
		try {
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null)
			config = new FileConfiguration(configFile);
		return config;
	}
}
