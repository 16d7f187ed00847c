// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Player whoClicked;
	private final Inventory inventory;
	private final ItemStack currentItem;
	private boolean cancelled;

	// Raw slots count the open inventory's slots first, then the player's own.
	public InventoryClickEvent(Player whoClicked, int rawSlot) {
		this.whoClicked = whoClicked;
		inventory = whoClicked.open;
		int size = inventory.getSize();
		currentItem = rawSlot < size ? inventory.getItem(rawSlot) : whoClicked.getInventory().getItem(rawSlot - size);
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Only stores the flag, because nothing moves here; Bukkit uses cancellation to stop the
	 * click's item move.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
