/*
 * Checks that a purchase creates a list under the player's name in the shop file, replacing the
 * "loaded" marker, and that a later purchase is appended to it.
 */
package me.fenlevex.lobby.main.playerdata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import me.fenlevex.lobby.main.TestServer;

import org.junit.jupiter.api.Test;

class ShopDataTest {

	@Test
	void purchasesStartAListAndAppend() throws Exception {
		TestServer.startWithSpawn();
		TestServer.run("join Hans");
		assertEquals("loaded", TestServer.file("Spuren.yml").getString("Hans"));

		// Two Spuren purchases give the list [Lava, Noten] in that order. The Hose purchase goes
		// to the separate Hose.yml.
		ShopData.addSpuren("Hans", "Lava");
		ShopData.addSpuren("Hans", "Noten");
		ShopData.addHose("Hans", "Rote Hose");

		assertEquals(Arrays.asList("Lava", "Noten"), TestServer.file("Spuren.yml").getStringList("Hans"));
		assertEquals(Collections.singletonList("Rote Hose"), TestServer.file("Hose.yml").getStringList("Hans"));
	}
}
