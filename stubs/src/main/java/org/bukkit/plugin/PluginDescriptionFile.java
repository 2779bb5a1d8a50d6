// Stand-in for the Bukkit API: a plugin's plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class PluginDescriptionFile {
	/** Where plugin.yml lies: the plugin's other resources lie beside it. */
	public final URL source;
	private final Map<String, Object> yml;

	public PluginDescriptionFile(URL source) throws IOException {
		this.source = source;
		try (InputStream in = source.openStream()) {
			yml = new Yaml().load(in);
		}
	}

	public String getName() {
		return (String) yml.get("name");
	}

	public String getMain() {
		return (String) yml.get("main");
	}

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}

	public List<String> getDepend() {
		return (List<String>) yml.getOrDefault("depend", Collections.emptyList());
	}

	/** Each command's name, and its settings such as usage. */
	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) yml.getOrDefault("commands", Collections.emptyMap());
	}
}
