/*
 * Drives the plugin through Server.main with the plugin class name and a script of lines, then
 * checks the captured output with assert, which only runs when assertions are enabled. Slash lines
 * are commands, and other lines are clicks whose last three words are block coordinates.
 */
package me.syreza.neverendingfw;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;

public class NeverEndingFWTest {
	
	static final String N = "me.syreza.neverendingfw.NeverEndingFW", A = "/firework create 1", B = "/firework create 2";
	
	/**
	 * Restores System.out in finally so that a failing script does not leave later output
	 * captured.
	 */
	static String run ( String... lines ) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream ();
		System.setOut (new PrintStream (b));
		try { Server.main (lines); }
		finally { System.setOut (out); }
		return b.toString ();
	}
	
	public void testCreateAndStart () throws Exception {
		// Points made with create 1 and create 2 are expected to repeat every 20 and 40 ticks;
		// Server's scheduler prints the period and runs the task once.
		String o = run (N, A, "click 3 64 4", B, "click 9 64 0", "/firework start");
		assert o.contains ("FireWork created.\n") && o.contains ("Every 20 ticks:\nFirework at 3,64,4\n") && o.contains ("Every 40 ticks:\nFirework at 9,64,0\n") : o;
	}
	
	public void testDeleteByRadius () throws Exception {
		// From the player at 0,64,0, 3,64,4 lies 5 away and 9,64,0 exactly 9, so radius 9 is
		// expected to remove only the first.
		String o = run (N, "/firework delete 9", A, "click 3 64 4", B, "click 9 64 0", "/firework delete 9", "/firework start");
		assert o.contains ("You've deleted 1 FireWorks.") && !o.contains ("3,64,4") && o.contains ("Firework at 9,64,0") : o;
	}
	
	public void testDeleteAll () throws Exception {
		String o = run (N, "/firework delete all", A, "click 3 64 4", "/firework delete all", "/firework start");
		assert o.contains ("Tasks cancelled\nYou've deleted all FireWorks.") && !o.contains ("Firework at") : o;
	}
	
	public void testStop () throws Exception {
		// This click adds no point because the player has no cmd entry, and the bare command is
		// expected to report a wrong argument count.
		String o = run (N, "click 1 64 1", "/firework start", "/firework stop", "/firework");
		assert o.equals ("You've started all FireWorks.\nTasks cancelled\nYou've stopped all FireWorks.\nToo many / little arguments!\n") : o;
	}
}
