// Bukkit API stand-in.
package org.bukkit;

public record Location (World getWorld, int getBlockX, int getBlockY, int getBlockZ) {
	/**
	 * Ignores the worlds, unlike Bukkit, which throws for different worlds.
	 */
	public double distance (Location o) { return Math.hypot (Math.hypot (getBlockX - o.getBlockX, getBlockY - o.getBlockY), getBlockZ - o.getBlockZ); }
	public Location getLocation () { return this; }
}
