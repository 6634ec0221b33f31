/*
 * Handles the /firework command for players with firework.admin, where saved fireworks live in the
 * plugin config under FireWorks as keys of the form x,y,z,world mapped to an interval in seconds.
 * "create" records the player's name and interval in NeverEndingFW.cmd for a later block click,
 * "delete" removes config entries, "stop" cancels every scheduled task of the plugin, and "start"
 * schedules one repeating spawn task per entry.
 */
package me.syreza.neverendingfw;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CommandExec implements CommandExecutor {
	
	public boolean onCommand ( final CommandSender sender, Command cmd, String label, String[] args ) {
		// The plugin is looked up by name because it owns both the config and the scheduled tasks.
		final Plugin plug = Bukkit.getServer ().getPluginManager ().getPlugin ("NeverEndingFireWorks");
		if ( cmd.getLabel ().equals ("firework") ) {
			if ( sender instanceof Player ) {
				Player p = ( Player ) sender;
				if ( p.hasPermission ("firework.admin") ) {
					if ( args.length == 2 ) {
						if ( args[0].equals ("create") ) {
							// Integer.parseInt throws NumberFormatException for non-numeric input.
							int interval = Integer.parseInt (args[1]);
							// Nothing is written to the config here; the entry only remembers who
							// will pick a block and with what interval.
							NeverEndingFW.cmd.put (p.getName (), interval);
							p.sendMessage (ChatColor.GOLD + "Right-click a block to create a FireWork there. Interval: " + ChatColor.GRAY + interval + ChatColor.GOLD + " seconds.");
						}
						if ( args[0].equals ("delete") ) {
							if ( args[1].equals ("all") ) {
								if ( plug.getConfig ().isConfigurationSection ("FireWorks") ) for ( String s: plug.getConfig ().getConfigurationSection ("FireWorks").getKeys (false) ) {
									plug.getConfig ().set ("FireWorks." + s, null);
									plug.saveConfig ();
									// Tasks are cancelled inside the loop, so this only happens
									// when at least one entry exists.
									Bukkit.getScheduler ().cancelTasks (plug);
								}
								p.sendMessage (ChatColor.GOLD + "You've deleted all FireWorks.");
								return true;
							}
							int rad = Integer.parseInt (args[1]);
							p.sendMessage (ChatColor.GOLD + "Deleting all FireWorks within " + ChatColor.GRAY + rad + ChatColor.GOLD + " blocks...");
							Location pl = p.getLocation ();
							int deleted = 0;
							// Keys are stored as "x,y,z,world"
							if ( plug.getConfig ().isConfigurationSection ("FireWorks") ) for ( String s: plug.getConfig ().getConfigurationSection ("FireWorks").getKeys (false) ) {
								String[] xyzs = s.split (",");
								int x = Integer.parseInt (xyzs[0]);
								int y = Integer.parseInt (xyzs[1]);
								int z = Integer.parseInt (xyzs[2]);
								String wn = xyzs[3];
								World w = Bukkit.getServer ().getWorld (wn);
								Location l = new Location (w, x, y, z);
								// A world that isn't loaded gives a null w, which never equals the
								// player's world, so that entry is kept.
								if ( p.getWorld ().equals (w) ) {
									// Strict less-than from the player's exact position: with rad
									// 10, a firework exactly 10 blocks away is kept.
									if ( pl.distance (l) < rad ) {
										plug.getConfig ().set ("FireWorks." + s, null);
										plug.saveConfig ();
										deleted++;
									}
								}
							}
							// Already scheduled tasks keep firing until stop and start reschedule
							// them from the trimmed config.
							p.sendMessage (ChatColor.GOLD + "You've deleted " + ChatColor.GRAY + deleted + ChatColor.GOLD + " FireWorks. Stop and start FireWorks to confirm.");
							return true;
						}
					}
					else if ( args.length == 1 ) {
						if ( args[0].equals ("stop") ) {
							Bukkit.getScheduler ().cancelTasks (plug);
							p.sendMessage (ChatColor.GOLD + "You've stopped all FireWorks.");
						}
						if ( args[0].equals ("start") ) {
							if ( plug.getConfig ().getConfigurationSection ("FireWorks") != null ) {
								for ( String s: plug.getConfig ().getConfigurationSection ("FireWorks").getKeys (false) ) {
									String[] xyzs = s.split (",");
									int x = Integer.parseInt (xyzs[0]);
									int y = Integer.parseInt (xyzs[1]);
									int z = Integer.parseInt (xyzs[2]);
									String wn = xyzs[3];
									World w = Bukkit.getServer ().getWorld (wn);
									// Declared final so the anonymous Runnable can capture it.
									final Location l = new Location (w, x, y, z);
									// getInt yields 0 for a missing or non-integer value.
									int interval = plug.getConfig ().getInt ("FireWorks." + s);
									// Interval is in seconds; the scheduler counts ticks (20 per second)
									Bukkit.getServer ().getScheduler ().scheduleSyncRepeatingTask (plug, new Runnable () {
										@Override
										public void run () {
											// Runs on the main thread; with interval 5 the period
											// is 5 * 20 = 100 ticks, after a first delay of 20
											// ticks.
											NeverEndingFW.spawnFireWork (l);
										}
									}, 20L , interval * 20L);
								}
							}
							p.sendMessage (ChatColor.GOLD + "You've started all FireWorks.");
						}
					}
					else { p.sendMessage ("Too many / little arguments!"); }
				}
			}
			// Any /firework use returns true, so Bukkit shows no usage text even to non-players or
			// players without permission.
			return true; }
		return false;
	}
}
