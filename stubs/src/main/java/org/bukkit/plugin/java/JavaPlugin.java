// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.URL;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	// set by the server that constructs the plugin
	private final PluginDescriptionFile description = Bukkit.getServer().loading;
	private final File dataFolder = new File(Bukkit.getServer().folder, "plugins/" + description.getName());
	private boolean enabled;

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public String getName() {
		return description.getName();
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			System.out.println((enabled ? "Enabling " : "Disabling ") + getName());
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		// Returns any plugin's command of that name; Bukkit's returns only this plugin's own.
		return Bukkit.getServer().commands.get(name);
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = new URL(description.source, "config.yml").openStream()) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new IllegalArgumentException(e);
			}
		}
	}
}
