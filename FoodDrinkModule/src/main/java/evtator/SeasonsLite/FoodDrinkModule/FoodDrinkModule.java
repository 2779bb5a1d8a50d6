/*
 * Plugin entry point for the food module, which sets itself up only when the SeasonsLite plugin is
 * enabled. On enable it checks a marker file in the SeasonsLite data folder: if present, a reload
 * was requested, so it deletes the marker and shuts the server down. Otherwise it builds the
 * ConfigurationManager, checks the server version through NMSManager and either shuts down on an
 * unsupported version or registers the listener and commands. The listener calls disableReload on
 * reload commands, which writes the marker and sets isReloaded so onDisable shuts the server down
 * too.
 */
package evtator.SeasonsLite.FoodDrinkModule;

import java.io.File;
import java.io.IOException;

import evtator.SeasonsLite.FoodDrinkModule.Commands.GetDrinkCommand;
import evtator.SeasonsLite.FoodDrinkModule.Commands.GetFoodCommand;
import evtator.SeasonsLite.FoodDrinkModule.Listeners.PlayerListener;
import evtator.SeasonsLite.NMS.NMSManager;
import evtator.SeasonsLite.SeasonsLite;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class FoodDrinkModule extends JavaPlugin{
	/**
	 * Assigned before load(), because PlayerListener reads the instance and its manager in its
	 * field initializer.
	 */
	private static FoodDrinkModule instance;
	
	private ConfigurationManager manager;
	
	/**
	 * True when the marker existed at enable or after disableReload; onDisable uses it to decide
	 * whether to shut down.
	 */
	public boolean isReloaded = false;
	// marker file created when a reload is requested
	private File tempFile = new File(SeasonsLite.getInstance().getDataFolder(), File.separator + "reload.seasonslite");
	
	/**
	 * Set when the plugin version string contains DEV.
	 */
	private Boolean devVersion = false;
	
	private String nmsVersion = "";
	private String version = "";
	
	/**
	 * Chooses which branch onDisable takes.
	 */
	private Boolean unSupportedVersion = false;
	
	public void onEnable() {
		// The marker is a file on disk, so it survives the reload and its presence here means this
		// enable follows one.
		isReloaded = tempFile.exists();
		if(isReloaded == false) {
			// When SeasonsLite is not enabled nothing is set up and instance and manager stay
			// null.
			if(Bukkit.getPluginManager().isPluginEnabled("SeasonsLite")) {
				saveDefaultConfig();
				instance = this;
				
				// Must exist before load(), since the listener constructed there reads
				// getManager().
				manager = new ConfigurationManager(this);
				
				long startLoad = System.currentTimeMillis();

				consoleMsg("");
				consoleMsg("    §aSeasons Lite §eFood §7| §fEnabling §aSeasons Lite §eFood §fv" + getDescription().getVersion());
				consoleMsg("    §aSeasons Lite §eFood §7| §fCreated by §eExampleAuthor");
				consoleMsg("");
				consoleMsg("    §aSeasons Lite §eFood §7| §cYou are not permitted to decompile or anyhow editing your plugin");
				consoleMsg("    §aSeasons Lite §eFood §7| §cand/or publishing it as yours!");
				consoleMsg("");
				
				nmsVersion = NMSManager.whatNMSVersion();
				version = NMSManager.whatMCVersion();
				
				// whatMCVersion returns the string unSupported for an unknown server; the flag set
				// here makes onDisable print the unsupported message.
				if(version.equalsIgnoreCase("unSupported")) {
					consoleMsg("    §aSeasons Lite §eFood §7| §fServer Version: §cUnknown §7(§e"+nmsVersion+"§7) ");
					consoleMsg("    §aSeasons Lite §eFood §7| §cThis version is unsupported!");
					unSupportedVersion = true;

					Bukkit.shutdown();
				} else {
					consoleMsg("    §aSeasons Lite §eFood §7| §fServer Version: §a" + version + " §7(§e"+nmsVersion+"§7) ");
					consoleMsg("    §aSeasons Lite §eFood §7| §aThis version is supported!");
					unSupportedVersion = false;
										
					if(getDescription().getVersion().contains("DEV")) { 
						devVersion = true;
					}
					consoleMsg("");
					
					// Runs only on a supported version, so an unsupported server gets no listener
					// or commands.
					load();
					
					consoleMsg("    §aSeasons Lite §eFood §7| §fSuccessfully enabled in §a" + (System.currentTimeMillis() - startLoad) + "ms§f!");
				}

				consoleMsg("");
			}
		} else {
			// Deleting the marker first lets the next startup enable normally.
			tempFile.delete();
			Bukkit.getPluginManager().disablePlugin(this);
			Bukkit.shutdown();
		}
		
		
		super.onEnable();
	}
	
	private void load() {
		Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
		// getCommand finds these only when they are declared in plugin.yml.
		getCommand("getfood").setExecutor(new GetFoodCommand());
		getCommand("getdrink").setExecutor(new GetDrinkCommand());
	}
	
	private void consoleMsg(String s) {
		Bukkit.getConsoleSender().sendMessage(s);
	}
	
	public void onDisable() {
		long startDisable = System.currentTimeMillis();
		// manager is null when SeasonsLite was not enabled or the reload marker was found.
		if (manager != null) {
			manager.clearHashMap();
		}
		
		consoleMsg("");
		consoleMsg("    §aSeasons Lite §7| §cDisabling Seasons Lite §ev" + getDescription().getVersion());
		consoleMsg("    §aSeasons Lite §7| §7Created by §eExampleAuthor");

		if(unSupportedVersion == false) {
			// Reached after disableReload and also when enable found the marker, since both leave
			// isReloaded true.
			if (isReloaded) {
				consoleMsg("");
				consoleMsg("    §aSeasons Lite §7| \t§c*** THE SERVER IS SHUTTING DOWN ***");
				consoleMsg("    §aSeasons Lite §7| §cReloads are not recommended and might bug the plugin!");
				consoleMsg("    §aSeasons Lite §7| \t§c*** THE SERVER IS SHUTTING DOWN ***");
				Bukkit.shutdown();
			}
			
			consoleMsg("");
			consoleMsg("    §aSeasons Lite §7| §cYou are not permitted to decompile or anyhow editing your plugin");
			consoleMsg("    §aSeasons Lite §7| §cand/or publishing it as yours!");
			consoleMsg("");
			
			consoleMsg("    §aSeasons Lite §7| §cSuccessfully disabled in §e"+ (System.currentTimeMillis() - startDisable)+"ms§c!");
			
			consoleMsg("");
			
			super.onDisable();
		}else {
			consoleMsg("");
			consoleMsg("    §aSeasons Lite §7| §cYou're using a unsupported version!");
			consoleMsg("    §aSeasons Lite §7| §cSupported versions: §e1.8.8 - 1.14.4");
			consoleMsg("");
			
			super.onDisable();
		}
		
		
		super.onDisable();
	}
	
	/**
	 * Creates the marker file once and sets the flag, so either the coming disable or the next
	 * enable shuts the server down.
	 */
	public void disableReload() {
		if (!tempFile.exists()) {
			try {
				tempFile.createNewFile();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		isReloaded = true;
	}
	
	public ConfigurationManager getManager() {
		return this.manager;
	}
	
	public static FoodDrinkModule getInstance() {
		return instance;
	}
}
