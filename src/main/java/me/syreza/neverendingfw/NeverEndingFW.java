/*
 * Records firework points in the plugin config. onEnable routes the firework command to
 * CommandExec and registers this listener. A later block right-click by a player named in cmd
 * saves that player's number under the block's position. spawnFireWork spawns a Firework at a
 * location.
 */
package me.syreza.neverendingfw;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin: registers "/firework" and turns the right-click that follows "/firework create" into a
 * FireWork point.
 */
public class NeverEndingFW extends JavaPlugin implements Listener {
	
	public static HashMap<String, Integer> cmd = new HashMap<String, Integer> ();
	
	public void onEnable () {
		getCommand ("firework").setExecutor (new CommandExec ());
		Bukkit.getServer ().getPluginManager ().registerEvents (this, this);
	}
	
	@EventHandler
	public void onInteract ( PlayerInteractEvent e ) {
		Player p = e.getPlayer ();
		if ( e.getAction () == Action.RIGHT_CLICK_BLOCK && cmd.containsKey (p.getName ()) ) {
			Location l = e.getClickedBlock ().getLocation ();
			// cmd.remove returns the number and drops the entry in one step, so one entry makes
			// one point; clicking 3,64,4 in world gives key FireWorks.3,64,4,world, and clicking
			// that block again overwrites it.
			getConfig ().set ("FireWorks." + l.getBlockX () + "," + l.getBlockY () + "," + l.getBlockZ () + "," + l.getWorld ().getName (), cmd.remove (p.getName ()));
			saveConfig ();
			p.sendMessage (ChatColor.GOLD + "FireWork created.");
		}
	}
	
	public static void spawnFireWork ( Location l ) {
		l.getWorld ().spawn (l, Firework.class);
	}
}
