// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public abstract class Plugin {
	YamlConfiguration config = new YamlConfiguration ();
	Map<String, Command> commands = new HashMap<> ();
	public YamlConfiguration getConfig () { return config; }
	public void saveConfig () {}
	public void onEnable () {}
	/**
	 * Creates any missing command, unlike Bukkit, which gives null for one not declared in
	 * plugin.yml.
	 */
	public Command getCommand (String name) { return commands.computeIfAbsent (name, Command::new); }
}
