// Stand-in for the Bukkit API.
package org.bukkit.inventory;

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

	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++)
			if (items[i] == null) {
				items[i] = item;
				return;
			}
	}

	public void removeItem(ItemStack item) {
		for (int i = 0; i < items.length; i++)
			if (items[i] != null && items[i].isSimilar(item)) {
				items[i] = null;
				return;
			}
	}
}
