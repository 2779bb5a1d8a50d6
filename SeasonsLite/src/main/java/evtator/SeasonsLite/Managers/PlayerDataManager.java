/*
 * Keeps each player's temperature under their name in playerdata.yml, read once at construction
 * and fully rewritten on every set; an unset name reads 0.
 */
package evtator.SeasonsLite.Managers;

import java.io.File;
import java.io.IOException;

import evtator.SeasonsLite.SeasonsLite;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Each player's temperature, kept in playerdata.yml.
 */
public class PlayerDataManager {
	private File file = new File(SeasonsLite.getInstance().getDataFolder(), "playerdata.yml");
	private FileConfiguration data = YamlConfiguration.loadConfiguration(file);

	public double getTemperature(String name) {
		return data.getDouble(name);
	}

	public void setTemperature(String name, double temperature) {
		data.set(name, temperature);
		try {
			// A failed save only prints a trace and leaves the value changed in memory.
			data.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
