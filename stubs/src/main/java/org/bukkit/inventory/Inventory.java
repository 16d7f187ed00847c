// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * Fills the first empty slot only and never stacks onto a similar item, as Bukkit does.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack item) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++)
			if (items[i] == null) {
				items[i] = item;
				return left;
			}
		left.put(0, item);
		return left;
	}

	public void removeItem(ItemStack item) {
		for (int i = 0; i < items.length; i++)
			if (items[i] != null && items[i].isSimilar(item)) {
				items[i] = null;
				return;
			}
	}
}
