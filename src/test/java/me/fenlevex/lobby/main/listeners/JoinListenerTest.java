/*
 * Drives joins through the shared TestServer with script commands and checks the lines each player
 * receives and the YAML files written. The setup joins Ann before any spawn exists and keeps that
 * output, then sets the spawn at 3 65 4, so every test method runs with a spawn already set. All
 * methods share one server, so each test joins players under its own names to keep stored settings
 * apart.
 */
package me.fenlevex.lobby.main.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.fenlevex.lobby.main.TestServer;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JoinListenerTest {

	/**
	 * Output of the one join in this class that happens while no spawn is set. It is captured in
	 * the setup before setspawn runs.
	 */
	private static List<String> withoutSpawn;

	@BeforeAll
	static void start() throws Exception {
		TestServer.start();
		withoutSpawn = TestServer.run("join Ann op", "look Ann");
		// 3 65 4 is the spawn that later joins teleport to, as Bea's teleport line shows.
		TestServer.run("move Ann 3 65 4", "cmd Ann setspawn", "quit Ann");
	}

	@Test
	void withoutSpawnTheJoinOnlyAsksForOne() {
		// The join clears chat by sending blank lines, and the count of 121 is checked exactly.
		// The position 0 64 0 in the look line shows that no teleport took place without a spawn.
		List<String> expected = new ArrayList<>(Collections.nCopies(121, "[Ann] chat: "));
		expected.addAll(Arrays.asList("[Ann] chat: §4Error: §cBitte setze einen Spawnpunkt mit §e/setspawn",
				"[Ann] at world 0.0 64.0 0.0 (yaw 0.0, pitch 0.0), holding slot 0, health 20.0, food 20",
				"[Ann] window: none", "[Ann] sidebar: none"));
		assertEquals(expected, withoutSpawn);
	}

	@Test
	void firstJoinClearsChatAndGivesHotbarTabListDataAndSpawn() {
		// Bea holds lobby.yter and gets seven hotbar items, while Cid, without it, gets only five
		// slot lines.
		List<String> out = TestServer.run("join Bea lobby.yter", "look Bea", "join Cid", "look Cid");
		assertEquals(121, Collections.frequency(out, "[Bea] chat: "));
		assertTrue(out.containsAll(Arrays.asList(
				"[Bea] tab header: §6§lnetwork.example §fherzlich Willkommen! | footer: §fKauf dir Premium! §b/premium",
				"[Bea] teleport: world 3.0 65.0 4.0 (yaw 0.0, pitch 0.0)",
				"[Bea] slot 0: REDSTONE \"§fEinstellungen §7(Rechtsklick)\"",
				"[Bea] slot 1: NETHER_STAR \"§fJumpAndRun §7(Rechtsklick)\"",
				"[Bea] slot 3: TNT \"§5SilentHub §7(Rechtsklick)\"",
				"[Bea] slot 4: COMPASS \"§cTeleporter §7(Rechtsklick)\"",
				"[Bea] slot 5: EYE_OF_ENDER \"§5Schutzschild §7(Rechtsklick)\"",
				"[Bea] slot 7: ARMOR_STAND \"§fExtras §7(Rechtsklick)\"",
				"[Bea] slot 8: EMERALD \"§fSecrets §7(Rechtsklick)\"")), out.toString());
		assertEquals(5, out.stream().filter(line -> line.startsWith("[Cid] slot ")).count());
		// After a first join, each of these shop files holds "loaded" under the player's name.
		for (String name : new String[] { "ShopData.yml", "Spuren.yml", "Hemd.yml" }) {
			assertEquals("loaded", TestServer.file(name).getString("Bea"), name);
		}
		FileConfiguration data = TestServer.file("PlayerData.yml");
		// These are the stored defaults for a new player: all three flags true and ShowPlayers 1.
		assertTrue(data.getBoolean("Bea.Scoreboard") && data.getBoolean("Bea.HubMenu") && data.getBoolean("Bea.Sound"));
		assertEquals(1, data.getInt("Bea.ShowPlayers"));
	}

	@Test
	void opsAreToldWhenTheChatPluginIsMissing() throws Exception {
		String hint = " chat: §cHinweis: §fFür das Lobby Plugin wurde ein passendes Chat-Plugin gefunden. Hier kannst du es herunterladen:";
		List<String> out = TestServer.run("join Dan op", "join Eli");
		assertTrue(out.contains("[Dan]" + hint));
		assertFalse(out.contains("[Eli]" + hint));
		// The hint depends on plugins/ChatSystem/Chat.yml existing relative to the working
		// directory. The file is not removed afterwards, so it stays in place for later runs in
		// the same directory.
		new File("plugins/ChatSystem").mkdirs();
		new File("plugins/ChatSystem/Chat.yml").createNewFile();
		assertFalse(TestServer.run("quit Dan", "join Dan op").contains("[Dan]" + hint));
	}

	@Test
	void aLaterJoinAppliesTheStoredVisibilityAndSidebar() {
		// Tom picks settings slot 2 and Una picks slots 3 and 20. The next joins show the results:
		// Tom hides Joe but not Vip, who holds lobby.hidebypass. Una hides everyone, Vip included,
		// and gets no sidebar.
		TestServer.run("join Vip lobby.hidebypass", "join Joe", "join Tom", "right Tom air", "click Tom 2", "quit Tom",
				"join Una", "right Una air", "click Una 3", "click Una 20", "quit Una");
		List<String> tom = TestServer.run("join Tom");
		assertTrue(tom.contains("[Tom] player hidden: Joe"));
		assertFalse(tom.contains("[Tom] player hidden: Vip"));
		assertTrue(tom.stream().anyMatch(line -> line.startsWith("[Tom] sidebar: §6Tom")));
		List<String> una = TestServer.run("join Una");
		assertTrue(una.containsAll(Arrays.asList("[Una] player hidden: Vip", "[Una] player hidden: Joe", "[Una] player hidden: Tom")));
		assertFalse(una.stream().anyMatch(line -> line.startsWith("[Una] sidebar")));
	}
}
