// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.Inventory;

public class Player {
	private final Inventory inventory = Bukkit.createInventory(this, 36, "Inventory");
	public Inventory open = inventory;
	public final List<Sound> heard = new ArrayList<>();
	public final List<String> said = new ArrayList<>();

	public Inventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return new Location();
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		heard.add(sound);
	}

	/**
	 * Only records the line, whereas Bukkit sends it as chat or runs it as a command.
	 */
	public void chat(String line) {
		said.add(line);
	}
}
