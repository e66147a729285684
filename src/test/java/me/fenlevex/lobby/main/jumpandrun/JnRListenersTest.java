/*
 * Drives the jump-and-run features on a shared server whose spawn is 0 64 0: the course menu
 * opened with the item in hotbar slot 1, and the diamond-block goal under a player's feet.
 */
package me.fenlevex.lobby.main.jumpandrun;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.fenlevex.lobby.main.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JnRListenersTest {

	private static final String GOAL = " chat: §3Lobby §8» §aDu hast das JumpAndRun geschafft!";

	@BeforeAll
	static void start() throws Exception {
		TestServer.startWithSpawn();
		TestServer.run("join Admin op");
	}

	@Test
	void netherStarListsTheCoursesAndAClickTeleportsToTheStart() {
		TestServer.run("join Jan", "hold Jan 1");
		// Before any setjump, the right click must report that no courses exist.
		assertTrue(TestServer.run("right Jan air").contains("[Jan] chat: §3Lobby §8» §cEs existieren noch keine JumpAndRuns."));

		TestServer.run("move Admin 10 70 20", "cmd Admin setjump Parkour", "move Admin 30 80 40", "cmd Admin setjump Turm");
		List<String> out = TestServer.run("right Jan air");
		// Courses fill the menu in the order they were created, so Turm in slot 1 teleports to
		// where Admin stood, 30 80 40.
		assertTrue(out.containsAll(asList("[Jan] window: JumpAndRun (27 slots)", "[Jan]   slot 0: DIAMOND_BOOTS \"§6Parkour\"",
				"[Jan]   slot 1: DIAMOND_BOOTS \"§6Turm\"")));
		assertTrue(TestServer.run("click Jan 1").contains("[Jan] teleport: world 30.0 80.0 40.0 (yaw 0.0, pitch 0.0)"));

		TestServer.run("cmd Admin removejump Turm");
		out = TestServer.run("right Jan air");
		assertTrue(out.contains("[Jan]   slot 0: DIAMOND_BOOTS \"§6Parkour\""));
		assertFalse(out.contains("[Jan]   slot 1: DIAMOND_BOOTS \"§6Turm\""));
	}

	@Test
	void diamondBlockUnderTheFeetIsTheGoal() {
		TestServer.run("join Ida", "block 7 63 5 DIAMOND_BLOCK");
		// The block is at 7 63 5, so standing at 6 64 5 has ordinary ground below and must not
		// count as the goal.
		assertFalse(TestServer.run("move Ida 6 64 5").contains("[Ida]" + GOAL));

		List<String> out = TestServer.run("move Ida 7 64 5");
		assertTrue(out.contains("[Ida]" + GOAL));
		// Finishing sends the player to the spawn that startWithSpawn set at 0 64 0.
		assertTrue(out.contains("[Ida] teleport: world 0.0 64.0 0.0 (yaw 0.0, pitch 0.0)"));
	}
}
