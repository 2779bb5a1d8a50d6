/*
 * Loads the food settings from food.yml in the modules folder under the SeasonsLite data folder,
 * creating the file when it is missing and seeding one example entry when it has no food section.
 * Entries live under numbered keys (food.0, food.1, and so on). The constructor walks them once
 * and fills two in-memory lookups: key number to foodName, and the list of coloured itemName
 * strings that the listener matches against held items. createFood and saveConfig write back to
 * the same file, foodExists and the section getters read the loaded config, and clearHashMap
 * empties the lookups, which only a new manager fills again.
 */
package evtator.SeasonsLite.FoodDrinkModule;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import evtator.SeasonsLite.SeasonsLite;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigurationManager {
	private FoodDrinkModule module;

	private File file;
	private File folder;
	private FileConfiguration config;
	private SeasonsLite seasonsLite = SeasonsLite.getInstance();
	
	/**
	 * Numeric section key to that entry's foodName; filled only by the constructor.
	 */
	private HashMap<Integer, String> food = new HashMap<>();
	/**
	 * itemName values with & turned into §, so they compare equal to the display names shown on
	 * items.
	 */
	private List<String> foodNames = new ArrayList<>();
	
	public ConfigurationManager(FoodDrinkModule plugin) {
		module = plugin;
		// Logs a path under this module's own data folder; the file actually read is built below
		// from the SeasonsLite data folder.
		Bukkit.getConsoleSender().sendMessage("§c" + plugin.getDataFolder().getAbsolutePath() + File.separator + "food.yml");
		folder = new File(SeasonsLite.getInstance().getDataFolder().getAbsolutePath());
		file = new File(SeasonsLite.getInstance().getDataFolder().getAbsolutePath() + File.separator + "modules" + File.separator +  "food.yml");
		if (!folder.exists()) folder.mkdir();
		if (!file.exists()) {
			try { 
				file.createNewFile();
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// A freshly created empty file loads as an empty configuration, so the food check below
		// seeds it.
		config = YamlConfiguration.loadConfiguration(file);
		
		
		config.options().header("SeasonsLiteFood Configuration File\n"
				+ "\nFood Settings:"
				+ "\nFoodName - Name that will be used in the /getfood <food name> command and permission for the food"
				+ "\nItemName - Name of the item that will player get"
				+ "\nitemSettings.isMaterial - Is the 'item' Material? (only isSkull or isMaterial can be true, not both)"
				+ "\nitemSettings.isSkull - Is the 'item' Skull? (only isSkull or isMaterial can be true, not both)"
				+ "\n"
				+ "\nitemSettings.item - This will set the texture of the item player will get"
				+ "\n(if isMaterial is true, then there must be a material set. Ex. BREAD)"
				+ "\n(if isSkull is true, then there must be a skull of some player nickname set. Ex. Notch)"
				+ "\n"
				+ "\naddHunger - How much will the item add to player's hunger bar. Set it in Double. (ex. 1.0, 2.5 etc...)"
				+ "\nremoveTemperature - How much will the food lower player's temperature. Set it in Double. (ex. 1.0, 2.5 etc...)"
				+ "\naddTemperature - How much will the food add to player's temperature. Set it in Double. (ex. 1.0, 2.5 etc...)"
				+ "\n"
				+ "\n"
				+ "\n"
				+ "\nThanks for using SeasonsLiteFood <3"
				+ "\n");
		// Makes save write the header above into the file.
		config.options().copyHeader(true);
		
		if(config.contains("food") == false) {
			config.createSection("food");
			
			// The new section has no keys yet, so this example gets key 0 and is saved to disk
			// straight away by createFood.
			createFood("bread", "&aAn example Bread", "BREAD", 1.0, 0.0, 0.2, true, false);
			
		}
		// getKeys(false) returns only the direct children, i.e. the numbered entries;
		// Integer.valueOf throws NumberFormatException on a non-numeric key and aborts
		// construction.
		for (String s : config.getConfigurationSection("food").getKeys(false)) {
			Bukkit.getConsoleSender().sendMessage("§eFood: §a" +config.getString("food."+s + ".foodName") + " ;;; " +config.getString("food."+s + ".itemName").replaceAll("&", "§"));
			food.put(Integer.valueOf(s), config.getString("food."+s + ".foodName"));
			
			foodNames.add(config.getString("food."+s + ".itemName").replaceAll("&", "§"));
		}
			
	}
	public void clearHashMap() {
		food.clear();
		foodNames.clear();
	}
	
	public HashMap<Integer, String> getFood(){
		return food;
	}
	
	public List<String> getFoodNames(){
		return foodNames;
	}
	
	/**
	 * The new key is the count of existing entries: with keys 0, 1 and 2 the entry is written as
	 * 3, but with keys 0 and 2 the count is 2 and the existing entry 2 is written over.
	 */
	private void createFood(String foodName, String itemName, String item, Double addHunger, Double removeTemp, Double addTemp, Boolean isMaterial, Boolean isSkull) {
		if(config.contains("food") == false) {
			config.createSection("food");
		}
		int sectionNumber = 0;
		
		// the new entry's key is the number of existing entries
		for (String section : getFoodSection().getKeys(false)) {
			sectionNumber++;
		}
		
		config.set("food." + sectionNumber + ".foodName", foodName);
		config.set("food." + sectionNumber + ".itemName", itemName);
		config.set("food." + sectionNumber + ".itemSettings.isMaterial", isMaterial);
		config.set("food." + sectionNumber + ".itemSettings.isSkull", isSkull);
		config.set("food." + sectionNumber + ".itemSettings.item", item);
		config.set("food." + sectionNumber + ".addHunger", addHunger);
		config.set("food." + sectionNumber + ".removeTemperature", removeTemp);
		config.set("food." + sectionNumber + ".addTemperature", addTemp);
		
		// Saving here makes every created entry persist immediately.
		saveConfig();
	}
	
	/**
	 * Compares each entry's foodName ignoring case and returns on the first match; an entry with
	 * no foodName gives null from getString and fails on equalsIgnoreCase.
	 */
	public boolean foodExists(String foodName) {
		for (String section : getFoodSection().getKeys(false)) {
			if(config.getString("food." + section + ".foodName").equalsIgnoreCase(foodName)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * A failed save is only printed, so callers cannot tell it happened.
	 */
	public void saveConfig() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public FileConfiguration getConfig() {
		return config;
	}
	
	public File getFile() {
		return file;
	}
	
	public ConfigurationSection getFoodSection() {
		return config.getConfigurationSection("food");
	}
	
	/**
	 * Nothing in this class creates a drinks section, so this returns null until one is added to
	 * the file.
	 */
	public ConfigurationSection getDrinkSection() {
		return config.getConfigurationSection("drinks");
	}
}
