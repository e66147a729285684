/*
 * A joined player starts with 0 coins in both the API and coins.yml; 50 + 25 − 30 must give 45,
 * and a second player's balance is stored separately.
 */
package me.fenlevex.lobby.main.apis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import me.fenlevex.lobby.main.TestServer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CoinsAPITest {

	@Test
	void newAccountsStartAtZeroAndSumsAreSaved() throws Exception {
		TestServer.start();
		TestServer.run("join Dora", "join Erik");
		Player dora = Bukkit.getPlayer("Dora");
		Player erik = Bukkit.getPlayer("Erik");

		assertEquals(0, CoinsAPI.getCoins(dora));
		assertEquals(0, TestServer.file("coins.yml").getInt("Dora.Coins"));
		CoinsAPI.addCoins(dora, 50);
		CoinsAPI.addCoins(dora, 25);
		CoinsAPI.removeCoins(dora, 30);
		assertEquals(45, CoinsAPI.getCoins(dora));
		CoinsAPI.addCoins(erik, 50);

		// The balances are read back from the file, so each change must already have been saved.
		assertEquals(45, TestServer.file("coins.yml").getInt("Dora.Coins"));
		assertEquals(50, TestServer.file("coins.yml").getInt("Erik.Coins"));
	}
}
