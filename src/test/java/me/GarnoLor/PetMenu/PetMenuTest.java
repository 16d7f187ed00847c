/*
 * Drives the PetMenu plug-in through the stub server: before each test the plug-in is enabled,
 * then events are dispatched for a player field, and the test reads back that player's inventory,
 * open inventory, heard sounds and said lines. It checks the nine-egg menu, the name tag put in
 * slot 6 on join and respawn, the right click with a tag that opens the menu with a bark, and the
 * cancelled menu clicks that chat /pet commands.
 */
package me.GarnoLor.PetMenu;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class PetMenuTest {
	private final Player p = new Player();
	private final ItemStack tag = new ItemStack(Material.NAME_TAG);

	@Before
	public void enable() throws Exception {
		// Each call makes a new server with a new plugin manager, so only listeners from this
		// enable receive the test's events.
		Server.start();
	}

	private void call(Object event) throws Exception {
		Bukkit.getServer().getPluginManager().callEvent(event);
	}

	@Test
	public void enableBuildsTheMenuOfNineEggs() {
		assertEquals(ChatColor.GOLD + "Apex Pet Menu", PetMenu.inv.getTitle());
		assertEquals(9, PetMenu.inv.getSize());
		String[] eggs = { "90 Pig", "92 Cow", "91 Sheep", "93 Chicken", "95 Wolf", "98 Ocelot", "55 Slime", "100 Horse", "60 Silverfish" };
		// For slot 3, "93 Chicken" must read MONSTER_EGG:93, a space, white "Select for a pet ",
		// gold "Chicken" and "!", so the data value and the display name are both checked.
		for (int i = 0; i < 9; i++)
			assertEquals("MONSTER_EGG:" + eggs[i].replace(" ", " " + ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD) + "!", PetMenu.inv.getItem(i).toString());
	}

	@Test
	public void joinAndRespawnPutOneNameTagInSlotSix() throws Exception {
		ItemStack egg = PetMenu.inv.getItem(0);
		for (Object event : new Object[] { new PlayerJoinEvent(p), new PlayerRespawnEvent(p) }) {
			p.getInventory().setItem(0, tag);
			p.getInventory().setItem(6, egg);
			call(event);
			// The egg from slot 6 must land in slot 0, which the removed tag left empty.
			assertSame(egg, p.getInventory().getItem(0));
			assertEquals(Material.NAME_TAG, p.getInventory().getItem(6).getType());
			p.getInventory().setItem(0, tag);
			call(event);
			assertSame(tag, p.getInventory().getItem(0));
		}
	}

	@Test
	public void rightClickWithANameTagOpensTheMenuAndBarks() throws Exception {
		// A left click, an empty hand and a held egg must each do nothing; only a right click
		// holding a tag opens the menu.
		call(new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR, tag));
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, null));
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, PetMenu.inv.getItem(0)));
		assertSame(p.getInventory(), p.open);
		assertTrue(p.heard.isEmpty());
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, tag));
		assertSame(PetMenu.inv, p.open);
		p.open = p.getInventory();
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, tag));
		assertSame(PetMenu.inv, p.open);
		assertEquals(Arrays.asList(Sound.WOLF_BARK, Sound.WOLF_BARK), p.heard);
	}

	private void click(int slot) throws Exception {
		InventoryClickEvent click = new InventoryClickEvent(p, slot);
		call(click);
		assertTrue(click.isCancelled());
	}

	@Test
	public void menuClickIsCancelledAndAnEggRunsPet() throws Exception {
		p.openInventory(PetMenu.inv);
		for (int slot = 0; slot < 9; slot++)
			click(slot);
		assertEquals(Arrays.asList("/pet pig", "/pet cow", "/pet sheep", "/pet chicken", "/pet wolf", "/pet ocelot", "/pet slime", "/pet horse", "/pet silverfish"), p.said);
		// Raw slot 15 is player slot 6 (15 minus the menu's 9 slots), which now holds a tag, and
		// raw slot 9 is the empty player slot 0; both clicks are cancelled without chatting a
		// command.
		p.getInventory().setItem(6, tag);
		click(9);
		click(15);
		assertEquals(9, p.said.size());
		// With the same egg in another inventory, the click stays uncancelled and chats nothing.
		p.openInventory(Bukkit.createInventory(null, 9, "Dispenser"));
		p.open.addItem(PetMenu.inv.getItem(0));
		InventoryClickEvent other = new InventoryClickEvent(p, 0);
		call(other);
		assertFalse(other.isCancelled());
		assertEquals(9, p.said.size());
	}
}
