/*
 * Calls PlayerData directly and reads PlayerData.yml back. This checks that defaults are written
 * only for players not yet stored, and that a setter on an unknown player also writes the defaults
 * around its own value.
 */
package me.fenlevex.lobby.main.playerdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.fenlevex.lobby.main.TestServer;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayerDataTest {

	@BeforeAll
	static void start() throws Exception {
		TestServer.start();
	}

	@Test
	void defaultsAreWrittenOnceAndSettingsKept() {
		PlayerData.createPlayer("Fritz");
		PlayerData.setChatSoundOFF("Fritz");
		PlayerData.setHubMenuGUI("Fritz");
		// The second createPlayer leaves the changed Sound and HubMenu values in place.
		PlayerData.createPlayer("Fritz");

		FileConfiguration data = TestServer.file("PlayerData.yml");
		assertTrue(data.getBoolean("Fritz.Scoreboard"));
		assertEquals(1, data.getInt("Fritz.ShowPlayers"));
		assertFalse(data.getBoolean("Fritz.Sound"));
		assertFalse(data.getBoolean("Fritz.HubMenu"));
	}

	@Test
	void aSettingOfAnUnknownPlayerStartsFromTheDefaults() {
		// Gerd was never created. The setter alone leaves ShowPlayers at 3 and the other flags at
		// their default true.
		PlayerData.setShowPlayersNONE("Gerd");

		FileConfiguration data = TestServer.file("PlayerData.yml");
		assertEquals(3, data.getInt("Gerd.ShowPlayers"));
		assertTrue(data.getBoolean("Gerd.Sound"));
		assertTrue(data.getBoolean("Gerd.HubMenu"));
	}
}
