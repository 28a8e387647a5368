/*
 * Drives the stub server end to end: each test scripts console lines (joins, grants, moves, typed
 * commands), runs Server.main over them and checks that a stretch of the printed transcript
 * appears. assertPrints feeds the lines through System.in, captures System.out, restores the
 * console in a finally block and strips colour codes before matching.
 */
package me.JHG0.RageMe;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class RageMeTest {

	/**
	 * Matching is by substring, so the expected text must be consecutive output lines, each ending
	 * in a newline.
	 */
	static void assertPrints(String expected, String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		// Drops each section sign and the code character after it, so a ChatColor prefix such as
		// the one for GOLD does not reach the comparison.
		String out = printed.toString("UTF-8").replaceAll("\u00a7.", "");
		assertTrue(out, out.contains(expected));
	}

	@Test
	public void enableRegistersTheNodesAndDisableRemovesThem() throws Exception {
		// With no input lines the loop ends at once, so only the enable and disable reports print.
		assertPrints("Enabled RageMe; nodes: [rm.freeze, rm.ragequit, rm.*, rm.ragefreeze]\nDisabled RageMe; nodes: []");
	}

	@Test
	public void rageFreezeTogglesTheSender() throws Exception {
		assertPrints("[Ann] You Have Been Frozen!\nAnn stands at 0.0 0.0 0.0\n[Ann] You Have Been Unfrozen!\n"
				+ "Ann stands at 1.0 2.0 3.0\n[Ann] Usage: /RageFreeze\n",
				"join Ann", "grant Ann rm.ragefreeze", "Ann /rf", "move Ann 1 2 3", "Ann /RageFreeze", "move Ann 1 2 3",
				"Ann /rf now");
	}

	@Test
	public void freezeTogglesATargetThatRageFreezeCannotFree() throws Exception {
		// After Bob toggles his own /rf on and off, the move still leaves him at the origin; only
		// the console's /freeze lets the next move through.
		assertPrints("[Op] Player Bob Has Been Frozen!\n[Bob] You Have Been Frozen!\n[Bob] You Have Been Frozen!\n"
				+ "[Bob] You Have Been Unfrozen!\nBob stands at 0.0 0.0 0.0\n[console] Player Bob Has Been Unfrozen!\n"
				+ "[Bob] You Have Been Unfrozen!\nBob stands at 1.0 1.0 1.0\n[Op] Usage: /freeze <player>\n"
				+ "[Op] Usage: /freeze <player>\n[Op] Could not find player Zed!\n", "join Op", "grant Op rm.freeze",
				"join Bob", "grant Bob rm.ragefreeze", "Op /fz bob", "Bob /rf", "Bob /rf", "move Bob 1 1 1",
				"console /freeze Bob", "move Bob 1 1 1", "Op /fz", "Op /fz Bob Op", "Op /fz Zed");
	}

	@Test
	public void rageQuitKicksTheSenderWithItsNodeOrTheWildcard() throws Exception {
		String denied = "[Ann] You do not have permission to do this command!\n";
		assertPrints(denied + denied + denied + "Ann was kicked: You have kicked yourself!\n[Cy] Too many arguments!\n"
				+ "Cy was kicked: You have kicked yourself!\n",
				"join Ann", "join Cy", "grant Cy rm.*", "Ann /rq", "Ann /rf", "Ann /fz Cy", "grant Ann rm.ragequit",
				"Ann /rq", "Cy /rq now", "Cy /ragequit");
	}
}
