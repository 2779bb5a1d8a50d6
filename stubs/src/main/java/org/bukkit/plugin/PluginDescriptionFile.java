// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.*;
import java.net.URL;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	public final URL source;
	public final Map<String, Object> yml;

	public PluginDescriptionFile(URL source) throws IOException {
		this.source = source;
		try (InputStream in = source.openStream()) {
			// Checks no keys; Bukkit rejects a file missing name, version or main.
			yml = new Yaml().load(in);
		}
	}

	public String getName() {
		return (String) yml.get("name");
	}

	public String getVersion() {
		return yml.get("version").toString();
	}
}
