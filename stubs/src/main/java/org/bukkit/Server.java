// Bukkit server stand-in: its own plugin manager and scheduler; main plays a player's lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class Server {
	World world = new World ("world");
	Plugin plugin;
	List<Listener> listeners = new ArrayList<> ();
	public World getWorld (String name) { return world; }
	public Server getPluginManager () { return this; }
	public Server getScheduler () { return this; }
	public Plugin getPlugin (String name) { return plugin; }
	public void registerEvents (Listener l, Plugin p) { listeners.add (l); }
	/**
	 * Prints the period and runs the task once at once, ignoring the delay, unlike Bukkit, which
	 * repeats it every period ticks and returns a task id.
	 */
	public int scheduleSyncRepeatingTask (Plugin p, Runnable task, long delay, long period) {
		System.out.println ("Every " + period + " ticks:");
		task.run ();
		return 0;
	}
	public void cancelTasks (Plugin p) { System.out.println ("Tasks cancelled"); }

	public static void main (String[] args) throws Exception {
		Server s = Bukkit.server = new Server ();
		s.plugin = (Plugin) Class.forName (args[0]).getDeclaredConstructor ().newInstance ();
		s.plugin.onEnable ();
		Player p = new Player (new Location (s.world, 0, 64, 0));
		for ( String line: Arrays.copyOfRange (args, 1, args.length) ) {
			String[] w = line.split (" ");
			if ( w[0].startsWith ("/") ) s.plugin.getCommand (w[0].substring (1)).execute (p, Arrays.copyOfRange (w, 1, w.length));
			else for ( Listener l: s.listeners ) for ( Method m: l.getClass ().getMethods () ) if ( m.isAnnotationPresent (EventHandler.class) )
				m.invoke (l, new PlayerInteractEvent (p, Action.RIGHT_CLICK_BLOCK, new Location (s.world, Integer.parseInt (w[1]), Integer.parseInt (w[2]), Integer.parseInt (w[3]))));
		}
	}
}
