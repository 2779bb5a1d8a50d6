// Stand-in for the Bukkit API: prints what the player sees, and what it feels after "*".
package org.bukkit.entity;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final PlayerInventory inventory;
	private boolean op;
	private int foodLevel = 20;

	public Player(String name) {
		this.name = name;
		inventory = new PlayerInventory(this);
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** Operators hold every permission, other players none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		sendMessage("* food level " + this.foodLevel + " -> " + foodLevel);
		this.foodLevel = foodLevel;
	}

	public Object getLocation() {
		// Returns null; Bukkit gives the player's location.
		return null;
	}

	public void playSound(Object location, Sound sound, float volume, float pitch) {
		sendMessage("* hears " + sound);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
