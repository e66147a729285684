/*
 * Tests the settings window, opened with the item in hotbar slot 0, on one shared server. Each
 * click must change its wool indicator in the window and save the choice to PlayerData.yml; where
 * it applies, it must also hide or show players or the sidebar, and the choice must hold after a
 * rejoin.
 */
package me.fenlevex.lobby.main.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.fenlevex.lobby.main.TestServer;
import me.fenlevex.lobby.main.playerdata.PlayerData;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InventoryClickListenerSettingsTest {

	@BeforeAll
	static void start() throws Exception {
		TestServer.startWithSpawn();
	}

	private static void assertHas(List<String> out, String... lines) {
		for (String line : lines) {
			assertTrue(out.contains(line), line + " in " + out);
		}
	}

	private static void assertNone(List<String> out, String start) {
		assertFalse(out.stream().anyMatch(line -> line.startsWith(start)), start + " in " + out);
	}

	@Test
	void displayScoreboardAndSoundChoicesAreSavedAndShown() {
		TestServer.run("join Gus", "hold Gus 0");
		// Defaults for a new player are everyone shown, the hotbar menu, the sidebar shown and
		// sound on; the indicators sit in slots 8, 17, 26 and 35.
		assertHas(TestServer.run("right Gus air"), "[Gus] window: Einstellungen (54 slots)", "[Gus]   slot 8: WOOL:5 \"§aJeden anzeigen\"",
				"[Gus]   slot 17: WOOL:3 \"§bHotbar\"", "[Gus]   slot 26: WOOL:5 \"§aScoreboard anzeigen\"",
				"[Gus]   slot 35: WOOL:5 \"§aSound an\"");

		// Slot 11 picks the GUI menu and closes the window, and slot 29 turns sound off; both
		// choices are saved as false.
		assertHas(TestServer.run("click Gus 11"), "[Gus] window closed", "[Gus]   slot 17: WOOL:10 \"§3GUI\"");
		assertHas(TestServer.run("click Gus 29"), "[Gus]   slot 35: WOOL:14 \"§cSound aus\"");
		FileConfiguration data = TestServer.file("PlayerData.yml");
		assertFalse(data.getBoolean("Gus.HubMenu"));
		assertFalse(data.getBoolean("Gus.Sound"));

		assertHas(TestServer.run("click Gus 10"), "[Gus]   slot 17: WOOL:3 \"§bHotbar\"");
		assertHas(TestServer.run("click Gus 28"), "[Gus]   slot 35: WOOL:5 \"§aSound an\"");
		// Slot 19 turns the sidebar on, and the first output line must already be the redrawn
		// sidebar.
		assertTrue(TestServer.run("click Gus 19").get(0).startsWith("[Gus] sidebar: §6Gus | "));
		data = TestServer.file("PlayerData.yml");
		assertTrue(data.getBoolean("Gus.HubMenu"));
		assertTrue(data.getBoolean("Gus.Sound"));
		assertTrue(data.getBoolean("Gus.Scoreboard"));
	}

	@Test
	void teamHidesAllButBypassHoldersNowAndOnTheNextJoinAndTheCooldownHoldsBackTheNext() {
		// Vip holds lobby.hidebypass, so the team option hides Pleb but leaves Vip visible.
		TestServer.run("join Vip lobby.hidebypass", "join Pleb", "join Tess", "hold Tess 0", "right Tess air");

		List<String> out = TestServer.run("click Tess 2");
		assertHas(out, "[Tess] player hidden: Pleb", "[Tess]   slot 8: WOOL:10 \"§5YTer und Teammitglieder anzeigen\"");
		assertNone(out, "[Tess] player hidden: Vip");
		assertEquals(2, TestServer.file("PlayerData.yml").getInt("Tess.ShowPlayers"));

		// A click straight after must hit the cooldown: the second output line is the wait
		// message, no one is shown, and ShowPlayers stays 2.
		out = TestServer.run("click Tess 1");
		assertEquals("[Tess] chat: §3Lobby §8» §cBitte warte einen Moment. ", out.get(1), out.toString());
		assertNone(out, "[Tess] player shown");
		assertEquals(2, TestServer.file("PlayerData.yml").getInt("Tess.ShowPlayers"));

		// On rejoin the stored choice 2 is applied again, with the same exception for Vip.
		out = TestServer.run("quit Tess", "join Tess");
		assertHas(out, "[Tess] player hidden: Pleb");
		assertNone(out, "[Tess] player hidden: Vip");
	}

	@Test
	void teamAfterNoneShowsTheBypassHoldersAgain() {
		// Stored by an earlier session, so the join hides everyone and no cooldown is running.
		PlayerData.setShowPlayersNONE("Rita");
		TestServer.run("join Mod lobby.hidebypass", "join Rita", "hold Rita 0", "right Rita air");

		// Going from hide-all to the team option must show the bypass holder again.
		assertHas(TestServer.run("click Rita 2"), "[Rita] player shown: Mod");
	}

	@Test
	void noneAndHiddenSidebarHoldOnTheNextJoin() {
		TestServer.run("join Otto op", "join Nina", "hold Nina 0", "right Nina air");

		// Slot 3 hides everyone, even the op, and slot 20 hides the sidebar; ShowPlayers 3 and
		// Scoreboard false must survive a rejoin.
		assertHas(TestServer.run("click Nina 3"), "[Nina] player hidden: Otto");
		assertHas(TestServer.run("click Nina 20"), "[Nina] sidebar: none");
		FileConfiguration data = TestServer.file("PlayerData.yml");
		assertEquals(3, data.getInt("Nina.ShowPlayers"));
		assertFalse(data.getBoolean("Nina.Scoreboard"));

		List<String> out = TestServer.run("quit Nina", "join Nina");
		assertHas(out, "[Nina] player hidden: Otto");
		assertNone(out, "[Nina] sidebar");
	}

	@Test
	void allShowsEveryoneAgain() {
		// Stored by an earlier session, so the join hides everyone and no cooldown is running.
		PlayerData.setShowPlayersNONE("Ali");
		TestServer.run("join Kim", "join Ali", "hold Ali 0", "right Ali air");

		// Slot 1 must show Kim again, set the indicator back to everyone, and store ShowPlayers 1.
		assertHas(TestServer.run("click Ali 1"), "[Ali] player shown: Kim", "[Ali]   slot 8: WOOL:5 \"§aJeden anzeigen\"");
		assertEquals(1, TestServer.file("PlayerData.yml").getInt("Ali.ShowPlayers"));
	}
}
