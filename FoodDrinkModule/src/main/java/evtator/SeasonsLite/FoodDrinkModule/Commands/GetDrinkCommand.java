package evtator.SeasonsLite.FoodDrinkModule.Commands;

import evtator.SeasonsLite.FoodDrinkModule.FoodDrinkModule;
import evtator.SeasonsLite.FoodDrinkModule.Utils.FoodUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;

/**
 * /getdrink <drink name>, over the drinks section of food.yml, which only a hand-written file has.
 */
public class GetDrinkCommand implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		ConfigurationSection drinks = FoodDrinkModule.getInstance().getManager().getDrinkSection();
		if (drinks == null) {
			sender.sendMessage(FoodUtils.PREFIX + "§cNo drink is configured!");
		} else {
			FoodUtils.giveItem(sender, args, drinks, "drink");
		}
		return true;
	}
}
