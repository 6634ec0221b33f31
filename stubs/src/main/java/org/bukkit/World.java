// Bukkit API stand-in.
package org.bukkit;

public record World (String getName) {
	/**
	 * Only prints and returns null, unlike Bukkit, which spawns and returns the entity.
	 */
	public <T> T spawn (Location l, Class<T> type) {
		System.out.println (type.getSimpleName () + " at " + l.getBlockX () + "," + l.getBlockY () + "," + l.getBlockZ ());
		return null;
	}
}
