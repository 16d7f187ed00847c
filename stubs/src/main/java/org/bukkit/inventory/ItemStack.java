// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final short data;
	private String displayName;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	/**
	 * Amount is dropped, so every stack counts as one item here, unlike Bukkit, which keeps the
	 * amount.
	 */
	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return displayName != null;
	}

	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
	}

	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && data == other.data && Objects.equals(displayName, other.displayName);
	}

	@Override
	public String toString() {
		return type + ":" + data + (displayName == null ? "" : " " + displayName);
	}
}
