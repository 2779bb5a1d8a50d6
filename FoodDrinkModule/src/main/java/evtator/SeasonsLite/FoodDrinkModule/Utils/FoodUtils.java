/*
 * getFoodSection maps an item's coloured display name back to its food key. giveItem backs both
 * get commands, checking the section, the sender, the arguments, a matching name and the
 * permission in that order. It then adds the named item to the player's inventory and sends one
 * prefixed reply.
 */
package evtator.SeasonsLite.FoodDrinkModule.Utils;

import evtator.SeasonsLite.FoodDrinkModule.FoodDrinkModule;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class FoodUtils {
	/**
	 * The food entry whose itemName, '&' turned into '§', is the display name; "" for none.
	 */
	public static String getFoodSection(String displayName) {
		ConfigurationSection food = FoodDrinkModule.getInstance().getManager().getFoodSection();
		for (String section : food.getKeys(false)) {
			// Exact, case-sensitive match after every '&' becomes '§', so "&6Soup" matches
			// "§6Soup" but not "§6soup"; the first key in order wins.
			if (food.getString(section + ".itemName").replaceAll("&", "§").equals(displayName)) {
				return section;
			}
		}
		// Callers must test for the empty string, not null.
		return "";
	}

	/**
	 * Gives the item of the entry whose kind + "Name" is args[0], case ignored, to a player with
	 * the permission seasonslite.kind.name; else says why not.
	 */
	public static void giveItem(CommandSender sender, String[] args, ConfigurationSection entries, String kind) {
		String message;
		if (entries == null) {
			message = "§cNo " + kind + " is configured!";
		} else if (!(sender instanceof Player)) {
			message = "§cOnly players can use this command!";
		} else if (args.length == 0) {
			message = "§cUsage: /get" + kind + " <" + kind + " name>";
		} else {
			message = "§cThere is no " + kind + " called " + args[0] + "!";
			for (String section : entries.getKeys(false)) {
				ConfigurationSection entry = entries.getConfigurationSection(section);
				String name = entry.getString(kind + "Name");
				if (!name.equalsIgnoreCase(args[0])) {
					continue;
				}
				// Checks the configured name, not the typed one: "/getdrink TEA" matching an entry
				// named tea needs seasonslite.drink.tea.
				if (!sender.hasPermission("seasonslite." + kind + "." + name)) {
					message = "§cYou don't have permission for this " + kind + "!";
					break;
				}
				String item = entry.getString("itemSettings.item");
				// A skull entry uses item as the head's owner; otherwise item must name a Material
				// constant, or valueOf throws.
				ItemStack stack = new ItemStack(entry.getBoolean("itemSettings.isSkull") ? Material.PLAYER_HEAD : Material.valueOf(item));
				ItemMeta meta = stack.getItemMeta();
				if (meta instanceof SkullMeta) ((SkullMeta) meta).setOwner(item);
				meta.setDisplayName(entry.getString("itemName").replaceAll("&", "§"));
				// Needed because Bukkit's getItemMeta hands back a copy.
				stack.setItemMeta(meta);
				((Player) sender).getInventory().addItem(stack);
				message = "§aYou received " + meta.getDisplayName() + "§a!";
				break;
			}
		}
		sender.sendMessage("§aSeasonsLite §7| " + message);
	}
}
