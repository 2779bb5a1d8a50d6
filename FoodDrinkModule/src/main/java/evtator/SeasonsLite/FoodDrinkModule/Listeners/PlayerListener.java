/*
 * Handles right-clicks with food items and intercepts reload commands. onClick matches the held
 * item's display name against the manager's itemName list, looks up the entry through FoodUtils,
 * consumes one item and applies hunger and temperature changes through PlayerDataManager. The
 * reload handlers, for players holding the reload permission and for the console, warn the sender
 * and call disableReload so the server shuts down instead of reloading.
 */
package evtator.SeasonsLite.FoodDrinkModule.Listeners;

import evtator.SeasonsLite.FoodDrinkModule.ConfigurationManager;
import evtator.SeasonsLite.FoodDrinkModule.FoodDrinkModule;
import evtator.SeasonsLite.FoodDrinkModule.Utils.FoodUtils;
import evtator.SeasonsLite.Managers.PlayerDataManager;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.server.ServerCommandEvent;

public class PlayerListener implements Listener{
	
	/**
	 * Captured at construction, so FoodDrinkModule must have set its instance and manager before
	 * registering this listener.
	 */
	private ConfigurationManager manager = FoodDrinkModule.getInstance().getManager();
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Bukkit.getConsoleSender().sendMessage("§cEvent start");
		Player player = e.getPlayer();
		
		// Items without meta or a display name can never match a food entry.
		if(e.getItem() == null || e.getItem().getItemMeta() == null || e.getItem().getItemMeta().getDisplayName() == null) {
			return;
		}
		
		// Display names carry § codes, matching the converted itemName values.
		if(manager.getFoodNames().contains(e.getItem().getItemMeta().getDisplayName())) {
			
			String section = FoodUtils.getFoodSection(e.getItem().getItemMeta().getDisplayName());
			
			if(section != "") {
				e.setCancelled(true);
				// Cancelling stops the normal interaction; one item is taken from the held stack.
				e.getItem().setAmount(e.getItem().getAmount() - 1);
				// getInt truncates a decimal setting, so addHunger 2.5 adds 2 and the example
				// bread's 1.0 adds 1.
				Integer addHunger = manager.getConfig().getInt("food." + section + ".addHunger");
				Double addTemp = manager.getConfig().getDouble("food." + section + ".addTemperature");
				Double removeTemp = manager.getConfig().getDouble("food." + section + ".removeTemperature");
				player.setFoodLevel(player.getFoodLevel() + addHunger);
				PlayerDataManager pdm = new PlayerDataManager();
				player.playSound(player.getLocation(), Sound.ENTITY_GENERIC_EAT, 1.0F, 1.0F);
				
				// Both changes may apply; the example bread has addTemperature 0.2 and
				// removeTemperature 0.0, so it only raises temperature by 0.2.
				if(addTemp != 0.0) {
					pdm.setTemperature(player.getName(), pdm.getTemperature(player.getName()) + addTemp);
				}
				
				if(removeTemp != 0.0) {
					pdm.setTemperature(player.getName(), pdm.getTemperature(player.getName()) - removeTemp);
				}
			}
			
			
		}
	}
	
	
	
	@EventHandler
	public void onPlayerReload(PlayerCommandPreprocessEvent e) {
		// Only the exact commands match, so arguments after reload are not caught.
		if(e.getMessage().equalsIgnoreCase("/reload") || e.getMessage().equalsIgnoreCase("/rl")) {
			if(e.getPlayer().hasPermission("bukkit.command.reload")) {
				e.getPlayer().sendMessage("§aSeasonsLite §7| §cServer will shut down anyway since reloads");
				e.getPlayer().sendMessage("§aSeasonsLite §7| §cis not recommended and might bug the plugin!");
				
				FoodDrinkModule.getInstance().disableReload();
			}
		}
	}
	
	@EventHandler
	public void onConsoleReload(ServerCommandEvent e) {
		// Console commands arrive without the leading slash, and no permission check applies here.
		if(e.getCommand().equalsIgnoreCase("reload") || e.getCommand().equalsIgnoreCase("rl")) {
			e.getSender().sendMessage("§aSeasonsLite §7| §cServer will shut down anyway since reloads");
			e.getSender().sendMessage("§aSeasonsLite §7| §cis not recommended and might bug the plugin!");
			
			FoodDrinkModule.getInstance().disableReload();
		}
	}
}
