/*
 * Core plugin that stores itself as the shared instance when constructed, so getInstance works
 * before enabling, and creates its modules folder on enable.
 */
package evtator.SeasonsLite;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The SeasonsLite core plugin.
 */
public class SeasonsLite extends JavaPlugin {
	private static SeasonsLite instance;

	public SeasonsLite() {
		instance = this;
	}

	public void onEnable() {
		new File(getDataFolder(), "modules").mkdirs();
	}

	public static SeasonsLite getInstance() {
		return instance;
	}
}
