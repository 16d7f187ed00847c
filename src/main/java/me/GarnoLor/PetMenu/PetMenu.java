/*
 * Gives each player a plain name tag in hotbar slot 6 on join and respawn. Right-clicking with any
 * name tag opens one nine-slot menu of named spawn eggs, and clicking an egg makes the player
 * issue a matching /pet command. The menu is built once at enable and kept in the static field
 * inv, which the click handler compares by identity to tell its own menu from others. The display
 * names set in createInventoryGUI are the keys the click handler matches, so the two lists must
 * change together.
 */
package me.GarnoLor.PetMenu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class PetMenu extends JavaPlugin implements Listener {
	
	/**
	 * One menu instance shared by every player and every handler; it stays null until onEnable
	 * builds it.
	 */
	public static Inventory inv = null;

	/**
	 * The menu is built before the listeners are registered, so no handler ever sees inv as null.
	 */
	public void onEnable() {
		createInventoryGUI();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// isSimilar ignores amount, so a whole stack of plain name tags in slot 6 also counts as
		// already set.
		ItemStack petitem = new ItemStack(Material.NAME_TAG);
		ItemStack old = p.getInventory().getItem(6);
		// Dropping the plain name tag first stops joins from piling up copies before slot 6 is
		// set. Another item in slot 6 moves to a free slot, or stays if there is none.
		if (petitem.isSimilar(old)) return;
		p.getInventory().removeItem(petitem);
		// For example, with twelve torches in slot 6 and room elsewhere, addItem places them in
		// another slot and returns an empty map, so the tag then overwrites slot 6. With a full
		// inventory the map is non-empty and the player gets no tag.
		if (old == null || p.getInventory().addItem(old).isEmpty())
			p.getInventory().setItem(6, petitem);
	}
	
	/**
	 * Runs the same steps as onJoin, so the tag returns to slot 6 after death.
	 */
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		ItemStack petitem = new ItemStack(Material.NAME_TAG);
		ItemStack old = p.getInventory().getItem(6);
		if (petitem.isSimilar(old)) return;
		p.getInventory().removeItem(petitem);
		if (old == null || p.getInventory().addItem(old).isEmpty())
			p.getInventory().setItem(6, petitem);
	}
	
 	/**
 	 * Fills the nine slots in order, pig in slot 0 through silverfish in slot 8, since each
 	 * addItem takes the first empty slot and the differently named eggs never stack together.
 	 */
 	public void createInventoryGUI(){
        // The click handler recognises this menu by this instance.
        inv = Bukkit.createInventory(null, 9, ChatColor.GOLD + "Apex Pet Menu");
 
        // Each entry differs only in its damage value and display name; the name is what the click
        // handler reads.
        ItemStack pigEgg = new ItemStack(Material.MONSTER_EGG, 1, (short) 90);
        ItemMeta pigEggmeta = pigEgg.getItemMeta();
        pigEggmeta.setDisplayName(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Pig!");
        pigEgg.setItemMeta(pigEggmeta);
        
        ItemStack cowEgg = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
        ItemMeta cowEggmeta = cowEgg.getItemMeta();
        cowEggmeta.setDisplayName(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Cow!");
        cowEgg.setItemMeta(cowEggmeta);
        
        ItemStack sheepEgg = new ItemStack(Material.MONSTER_EGG, 1, (short) 91);
        ItemMeta sheepEggmeta = sheepEgg.getItemMeta();
        sheepEggmeta.setDisplayName(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Sheep!");
        sheepEgg.setItemMeta(sheepEggmeta);
        
        ItemStack chickenEgg = new ItemStack(Material.MONSTER_EGG, 1, (short) 93);
        ItemMeta chickenEggmeta = chickenEgg.getItemMeta();
        chickenEggmeta.setDisplayName(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Chicken!");
        chickenEgg.setItemMeta(chickenEggmeta);
        
        ItemStack wolfEgg = new ItemStack(Material.MONSTER_EGG, 1, (short) 95);
        ItemMeta wolfEggmeta = wolfEgg.getItemMeta();
        wolfEggmeta.setDisplayName(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Wolf!");
        wolfEgg.setItemMeta(wolfEggmeta);
        
        ItemStack ocelotEgg = new ItemStack(Material.MONSTER_EGG, 1, (short) 98);
        ItemMeta ocelotEggmeta = ocelotEgg.getItemMeta();
        ocelotEggmeta.setDisplayName(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Ocelot!");
        ocelotEgg.setItemMeta(ocelotEggmeta);
        
        ItemStack slimeEgg = new ItemStack(Material.MONSTER_EGG, 1, (short) 55);
        ItemMeta slimeEggmeta = slimeEgg.getItemMeta();
        slimeEggmeta.setDisplayName(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Slime!");
        slimeEgg.setItemMeta(slimeEggmeta);
        
        ItemStack horseEgg = new ItemStack(Material.MONSTER_EGG, 1, (short) 100);
        ItemMeta horseEggmeta = horseEgg.getItemMeta();
        horseEggmeta.setDisplayName(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Horse!");
        horseEgg.setItemMeta(horseEggmeta);
        
        ItemStack silverfishEgg = new ItemStack(Material.MONSTER_EGG, 1, (short) 60);
        ItemMeta silverfishEggmeta = silverfishEgg.getItemMeta();
        silverfishEggmeta.setDisplayName(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Silverfish!");
        silverfishEgg.setItemMeta(silverfishEggmeta);
 
        inv.addItem(pigEgg);
        inv.addItem(cowEgg);
        inv.addItem(sheepEgg);
        inv.addItem(chickenEgg);
        inv.addItem(wolfEgg);
        inv.addItem(ocelotEgg);
        inv.addItem(slimeEgg);
        inv.addItem(horseEgg);
        inv.addItem(silverfishEgg);
    }
 	
 	/**
 	 * Any right-click with a name tag opens the menu, renamed tags included, since only the
 	 * material is checked. The interact event itself is not cancelled.
 	 */
 	@EventHandler
 	public void interact(PlayerInteractEvent event){
 		Player p = event.getPlayer();
 		if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) return;
 		if (event.getItem() == null || event.getItem().getType() != Material.NAME_TAG) return;
 		p.openInventory(inv);
 		p.playSound(p.getLocation(), Sound.WOLF_BARK, 10F, 1F);
 	}
 	
 	@EventHandler
 	public void click(InventoryClickEvent event){
 		// getWhoClicked returns a HumanEntity; the cast assumes the clicker is a Player.
 		Player p = (Player) event.getWhoClicked();
 		// Only clicks in the shared menu inv are handled; other inventories are left alone.
 		if (event.getInventory() != inv) return;
 		// getInventory returns the top inventory of the view, so clicks in the player's own lower
 		// slots are also cancelled while the menu is open. This keeps the eggs from being taken or
 		// moved.
 		event.setCancelled(true);
 		// empty slots and items without a custom name can't be menu entries
 		if (event.getCurrentItem() == null || !event.getCurrentItem().hasItemMeta() || !event.getCurrentItem().getItemMeta().hasDisplayName()) return;
 		// Each string must equal a name built in createInventoryGUI, colour codes included. Chat
 		// text with a leading slash runs as a command for that player. The checks are independent
 		// ifs, so a name containing more than one of these strings would send more than one
 		// command.
 		if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Pig!")){
 			p.chat("/pet pig");
 		}
 		if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Cow!")){
 			p.chat("/pet cow");
 		}
 		if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Sheep!")){
 			p.chat("/pet sheep");
 		}
 		if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Chicken!")){
 			p.chat("/pet chicken");
 		}
 		if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Wolf!")){
 			p.chat("/pet wolf");
 		}
 		if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Ocelot!")){
 			p.chat("/pet ocelot");
 		}
 		if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Slime!")){
 			p.chat("/pet slime");
 		}
 		if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Horse!")){
 			p.chat("/pet horse");
 		}
 		if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.WHITE + "Select for a pet " + ChatColor.GOLD + "Silverfish!")){
 			p.chat("/pet silverfish");
 		}
 	}
}
