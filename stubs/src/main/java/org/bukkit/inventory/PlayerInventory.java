// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.entity.Player;

public class PlayerInventory {
	private final Player holder;
	private final List<ItemStack> items = new ArrayList<>();

	public PlayerInventory(Player holder) {
		this.holder = holder;
	}

	public void addItem(ItemStack item) {
		items.add(item);
		holder.sendMessage("* receives " + item);
	}

	public ItemStack getItem(int slot) {
		// Drops used-up stacks so later ones shift down; Bukkit's slots stay fixed.
		items.removeIf(item -> item.getAmount() < 1);
		return slot < items.size() ? items.get(slot) : null;
	}
}
