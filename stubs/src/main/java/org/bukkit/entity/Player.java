// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public record Player (Location getLocation) implements CommandSender {
	public String getName () { return "Steve"; }
	public World getWorld () { return getLocation.getWorld (); }
	/**
	 * Always true here, unlike Bukkit, which checks the player's permissions.
	 */
	public boolean hasPermission (String permission) { return true; }
	public void sendMessage (String message) { System.out.println (message.replaceAll ("\u00a7.", "")); }
}
