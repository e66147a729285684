/*
 * Checks the sidebar lines: the player's name, the coins and the fixed links, rebuilt whenever the
 * coins change unless the player has hidden the sidebar.
 */
package me.fenlevex.lobby.main.methods;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.fenlevex.lobby.main.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BoardBuilderTest {

	@BeforeAll
	static void start() throws Exception {
		TestServer.startWithSpawn();
		TestServer.run("join Admin op");
	}

	/**
	 * Builds the expected sidebar line with " | " between the entries, as the server prints it.
	 * Only the name and the coin count vary.
	 */
	private static String sidebar(String name, int coins) {
		return "[" + name + "] sidebar: §6" + name + " | §7§3  | §7Coins  | §8» §f" + coins + " | §8§r | §7TeamSpeak | §8» §fts.voice.example"
				+ " | §e§c  | §7Website | §8» §fwebsite.example | §e§6§5  | §7Server | §8» §eLobby | §8-------------";
	}

	@Test
	void theSidebarShowsNameCoinsAndLinksAndFollowsTheCoins() {
		assertTrue(TestServer.run("join Ann").contains(sidebar("Ann", 0)));
		assertTrue(TestServer.run("cmd Admin setcoins 300 Ann").contains(sidebar("Ann", 300)));
	}

	@Test
	void aHiddenSidebarStaysHiddenWhenTheCoinsChange() {
		// Click 20 in the settings menu hides the sidebar, and a coin change does not bring it
		// back.
		TestServer.run("join Bea", "right Bea air", "click Bea 20");
		assertFalse(TestServer.run("cmd Admin setcoins 300 Bea").stream().anyMatch(line -> line.startsWith("[Bea] sidebar")));
	}
}
