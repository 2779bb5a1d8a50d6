// Stand-in for the Bukkit API: a plugin, whose description and data folder the server that constructs it sets.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private final PluginDescriptionFile description = Bukkit.getServer().loading;
	private final File dataFolder = new File(Bukkit.getServer().folder, "plugins" + File.separator + description.getName());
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

	/** A plugin counts as enabled before its onEnable runs, and as disabled before its onDisable. */
	public void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			System.out.println("[" + getName() + "] " + (enabled ? "Enabling " : "Disabling ") + getName() + " v" + description.getVersion());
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

	/** This plugin's command of that name, or null. */
	public PluginCommand getCommand(String name) {
		PluginCommand command = Bukkit.getServer().commands.get(name);
		return command != null && command.getPlugin() == this ? command : null;
	}

	/** Copies the config.yml that lies beside the plugin's plugin.yml into its data folder, when it is not there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = new URL(description.source, "config.yml").openStream()) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new IllegalArgumentException("No config.yml beside " + description.source, e);
			}
		}
	}
}
