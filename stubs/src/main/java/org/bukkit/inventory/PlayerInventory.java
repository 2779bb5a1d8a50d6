// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
	private final String holder;
	private final List<ItemStack> items = new ArrayList<>();

	public PlayerInventory(String holder) {
		this.holder = holder;
	}

	public void addItem(ItemStack item) {
		items.add(item);
		System.out.println("[" + holder + "] * receives " + item);
	}

	public ItemStack getItem(int slot) {
		return slot < items.size() ? items.get(slot) : null;
	}
}
