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
	public static final String PREFIX = "§aSeasonsLite §7| ";

	/**
	 * The key under food whose itemName, with '&' turned into '§', is the display name; "" when
	 * none matches.
	 */
	public static String getFoodSection(String displayName) {
		ConfigurationSection food = FoodDrinkModule.getInstance().getManager().getFoodSection();
		for (String section : food.getKeys(false)) {
			if (food.getString(section + ".itemName").replaceAll("&", "§").equals(displayName)) {
				return section;
			}
		}
		return "";
	}

	/**
	 * Gives the player the item of the entry whose kind + "Name" is args[0], case ignored, if the
	 * player has the permission seasonslite.kind.name; else tells the sender why not.
	 */
	public static void giveItem(CommandSender sender, String[] args, ConfigurationSection entries, String kind) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(PREFIX + "§cOnly players can use this command!");
			return;
		}
		if (args.length == 0) {
			sender.sendMessage(PREFIX + "§cUsage: /get" + kind + " <" + kind + " name>");
			return;
		}
		for (String section : entries.getKeys(false)) {
			ConfigurationSection entry = entries.getConfigurationSection(section);
			String name = entry.getString(kind + "Name");
			if (name.equalsIgnoreCase(args[0])) {
				if (!sender.hasPermission("seasonslite." + kind + "." + name)) {
					sender.sendMessage(PREFIX + "§cYou don't have permission for this " + kind + "!");
					return;
				}
				String item = entry.getString("itemSettings.item");
				boolean isSkull = entry.getBoolean("itemSettings.isSkull");
				ItemStack stack = new ItemStack(isSkull ? Material.PLAYER_HEAD : Material.valueOf(item));
				ItemMeta meta = stack.getItemMeta();
				if (isSkull) {
					((SkullMeta) meta).setOwner(item);
				}
				meta.setDisplayName(entry.getString("itemName").replaceAll("&", "§"));
				stack.setItemMeta(meta);
				((Player) sender).getInventory().addItem(stack);
				sender.sendMessage(PREFIX + "§aYou received " + meta.getDisplayName() + "§a!");
				return;
			}
		}
		sender.sendMessage(PREFIX + "§cThere is no " + kind + " called " + args[0] + "!");
	}
}
