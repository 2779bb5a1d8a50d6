/*
 * Passes the sender, its arguments and the configured drink section to FoodUtils.giveItem with
 * kind "drink", which sends every reply itself; returning true stops the server from also printing
 * the command's usage.
 */
package evtator.SeasonsLite.FoodDrinkModule.Commands;

import evtator.SeasonsLite.FoodDrinkModule.FoodDrinkModule;
import evtator.SeasonsLite.FoodDrinkModule.Utils.FoodUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class GetDrinkCommand implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FoodUtils.giveItem(sender, args, FoodDrinkModule.getInstance().getManager().getDrinkSection(), "drink");
		return true;
	}
}
