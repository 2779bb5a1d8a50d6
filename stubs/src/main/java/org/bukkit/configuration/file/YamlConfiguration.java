// Stand-in for the Bukkit API: reads YAML through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				// Malformed YAML throws here and a non-map top level is dropped silently; Bukkit
				// logs both.
				Object loaded = new Yaml().load(in);
				if (loaded instanceof Map) {
					config.map.putAll(withStringKeys((Map<?, ?>) loaded));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	// keys such as 0 load as numbers
	private static Map<String, Object> withStringKeys(Map<?, ?> loaded) {
		Map<String, Object> map = new LinkedHashMap<>();
		loaded.forEach((key, value) -> map.put(key.toString(), value instanceof Map ? withStringKeys((Map<?, ?>) value) : value));
		return map;
	}
}
