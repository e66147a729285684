/*
 * Checks that, with two players online, each run of 20 ticks prints exactly one action bar to each
 * player, Ann's before Bob's, four times over.
 */
package me.fenlevex.lobby.main.apis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.stream.Collectors;

import me.fenlevex.lobby.main.TestServer;

import org.junit.jupiter.api.Test;

class ActionBarTest {

	@Test
	void everyPlayerGetsTheActionBarEverySecond() throws Exception {
		TestServer.startWithSpawn();
		TestServer.run("join Ann", "join Bob");
		String bar = " action bar: §e§lNEU §8» §aJumpAndRun §7jetzt neu, viel Spaß!";
		for (int second = 1; second <= 4; second++) {
			// Only action-bar lines are kept, so other output in the same second does not affect
			// the check.
			assertEquals(Arrays.asList("[Ann]" + bar, "[Bob]" + bar), TestServer.run("tick 20").stream()
					.filter(line -> line.contains("action bar")).collect(Collectors.toList()), "second " + second);
		}
	}
}
