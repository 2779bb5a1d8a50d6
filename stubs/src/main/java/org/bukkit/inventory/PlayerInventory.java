// Stand-in for the Bukkit API: a player's inventory, which prints each item received.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final String holder;
	private final List<ItemStack> items = new ArrayList<>();

	public PlayerInventory(String holder) {
		this.holder = holder;
	}

	public void addItem(ItemStack... added) {
		for (ItemStack item : added) {
			items.add(item);
			System.out.println("[" + holder + "] * receives " + item);
		}
	}

	/** null for an empty slot. */
	public ItemStack getItem(int slot) {
		return slot < items.size() ? items.get(slot) : null;
	}
}
