/*
 * Checks that ordinary players are stopped from changing the lobby, while an op may change it.
 */
package me.fenlevex.lobby.main.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import me.fenlevex.lobby.main.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PreventListenerTest {

	@BeforeAll
	static void start() throws Exception {
		TestServer.startWithSpawn();
		TestServer.run("join Ann", "join Boss op", "block 5 63 5 STONE");
	}

	@Test
	void playersTakeNoDamageOrHungerAndCannotChangeTheLobby() {
		// Damage, hunger, block break and place, item drop and inventory clicks are each cancelled
		// for a plain player, giving six lines.
		assertEquals(Collections.nCopies(6, "[Ann] cancelled"),
				TestServer.run("damage Ann", "hunger Ann", "break Ann 5 63 5", "place Ann 6 64 6", "drop Ann", "click Ann inv 0"));
	}

	@Test
	void opsMayBuildDropAndMoveItems() {
		// For an op nothing is cancelled: the break leaves AIR, the place leaves REDSTONE, and the
		// dropped item is the settings item from slot 0.
		assertEquals(Arrays.asList("[Server] block 5 63 5: AIR", "[Server] block 6 64 6: REDSTONE",
				"[Boss] dropped: REDSTONE \"§fEinstellungen §7(Rechtsklick)\""),
				TestServer.run("break Boss 5 63 5", "place Boss 6 64 6", "click Boss inv 0", "drop Boss"));
	}
}
