// Bukkit API stand-in.
package org.bukkit.command;

public class Command {
	String label;
	CommandExecutor executor;
	public Command (String label) { this.label = label; }
	public String getLabel () { return label; }
	public void setExecutor (CommandExecutor e) { executor = e; }
	/**
	 * Skips Bukkit's permission check and its usage message when onCommand returns false.
	 */
	public boolean execute (CommandSender s, String[] args) { return executor.onCommand (s, this, label, args); }
}
