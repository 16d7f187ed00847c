// Stand-in for the Bukkit API and for the server that loads PetMenu and plays one player's steps.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// Enables the class that main: in plugin.yml names, as a server loads a plug-in.
	public static void start() throws ReflectiveOperationException {
		Bukkit.server = new Server();
		BufferedReader yml = new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		String main = yml.lines().filter(line -> line.startsWith("main:")).findFirst().get().substring(5).trim();
		((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
	}

	// Steps: join, respawn, right or left (a click in the air holding slot 6), or a raw slot clicked.
	public static void main(String[] steps) throws ReflectiveOperationException {
		start();
		Player p = new Player();
		for (String step : steps) {
			Object event = step.equals("join") ? new PlayerJoinEvent(p) : step.equals("respawn") ? new PlayerRespawnEvent(p)
					: step.matches("right|left") ? new PlayerInteractEvent(p, step.equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR, p.getInventory().getItem(6))
					: new InventoryClickEvent(p, Integer.parseInt(step));
			Bukkit.getServer().getPluginManager().callEvent(event);
			System.out.println(step + ": slot 6 " + p.getInventory().getItem(6) + ", open " + p.open.getTitle() + ", heard " + p.heard + ", said " + p.said
					+ (event instanceof InventoryClickEvent ? ", cancelled " + ((InventoryClickEvent) event).isCancelled() : ""));
			p.heard.clear();
			p.said.clear();
		}
	}
}
