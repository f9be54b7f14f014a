package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

// Stand-in of the Bukkit API: a YAML file's values by dotted path, such as "mysql.host".
public class FileConfiguration {

	private final Map<String, Object> root;

	public FileConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			root = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/**
	 * A missing path throws NullPointerException here, where Bukkit gives 0; getStringList
	 * likewise gives null, not an empty list.
	 */
	public int getInt(String path) {
		return ((Number) get(path)).intValue();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		return (List<String>) get(path);
	}
}
