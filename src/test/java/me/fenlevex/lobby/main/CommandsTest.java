/*
 * Runs admin commands as console lines on one server, started once with a spawn, an op Admin and a
 * plain Guest, and checks the chat lines printed and the YAML files written. All tests share that
 * server and its plugin files, so state written by one test is visible to the others.
 */
package me.fenlevex.lobby.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The admin commands of Lobby.onCommand, as players and the console type them.
 */
class CommandsTest {

	private static final String NO_RIGHTS = "§3Lobby §8» §cDu hast nicht genügend Rechte.";

	@BeforeAll
	static void start() throws Exception {
		TestServer.startWithSpawn();
		TestServer.run("join Admin op", "join Guest");
	}

	@Test
	void setspawnStoresTheSpawnAndReminds() {
		// Position 3 65 -4 must end up as Spawn.x 3.0 and Spawn.z -4.0 in Locations.yml, under the
		// world named world.
		List<String> out = TestServer.run("move Admin 3 65 -4", "cmd Admin setspawn");

		assertTrue(out.contains("[Admin] chat: §3Lobby §8» §7Position §eSpawn §7gesetzt."), out.toString());
		assertTrue(out.contains("[Admin] chat: §3Lobby §8» §cBitte denke daran nun alle GameSpawns zu setzen."));
		FileConfiguration locations = TestServer.file("Locations.yml");
		assertEquals("world", locations.getString("Spawn.world"));
		assertEquals(3.0, locations.getDouble("Spawn.x"));
		assertEquals(-4.0, locations.getDouble("Spawn.z"));
	}

	@Test
	void setgameStoresGameOneToSixAndExplainsAnythingElse() {
		// GAME6 is stored under game6, so the name is lowercased; game7 and the missing argument
		// each print the usage header, which gives the count of 2.
		List<String> out = TestServer.run("move Admin 10 64 20", "cmd Admin setgame GAME6", "cmd Admin setgame game7", "cmd Admin setgame");

		assertTrue(out.contains("[Admin] chat: §3Lobby §8» §7Position §egame6 §7gesetzt."), out.toString());
		assertEquals(20.0, TestServer.file("Locations.yml").getDouble("game6.z"));
		assertFalse(TestServer.file("Locations.yml").contains("game7"));
		assertEquals(2, out.stream().filter("[Admin] chat: §6Korrekte Verwendung des Location Systems§8:"::equals).count());
	}

	@Test
	void setjumpAndRemovejumpKeepTheCourseList() {
		// The second setjump Turm must be refused because the course exists, and setjump with no
		// name must print the usage header.
		List<String> out = TestServer.run("move Admin 7 70 7", "cmd Admin setjump Turm", "cmd Admin setjump Turm", "cmd Admin setjump");

		assertTrue(out.contains("[Admin] chat: §3Lobby §8» §aJumpAndRun §cTurm§a erfolgreich erstellt!"), out.toString());
		assertTrue(out.contains("[Admin] chat: §3Lobby §8» §cDieses JumpAndRun existiert bereits."));
		assertTrue(out.contains("[Admin] chat: §6Korrekte Verwendung des Jump Systems§8:"));
		assertEquals(70.0, TestServer.file("Jumpandrun.yml").getDouble("Start.Turm.y"));

		// The first removejump drops Turm from the Jumps list and its Start section; the second
		// finds nothing and must say so.
		out = TestServer.run("cmd Admin removejump Turm", "cmd Admin removejump Turm");

		assertTrue(out.contains("[Admin] chat: §3Lobby §8» §aJumpAndRun §cTurm§a erfolgreich entfernt!"), out.toString());
		assertTrue(out.contains("[Admin] chat: §3Lobby §8» §cKein passendes JumpAndRun gefunden."));
		FileConfiguration jumps = TestServer.file("Jumpandrun.yml");
		assertFalse(jumps.getStringList("Jumps").contains("Turm"));
		assertFalse(jumps.contains("Start.Turm"));
	}

	@Test
	void setcoinsSetsTheBalanceAndRefreshesTheSidebar() {
		// Besides the balance in coins.yml, Guest's sidebar must be redrawn with the new value
		// after the » marker.
		List<String> out = TestServer.run("cmd Admin setcoins 250 Guest");

		assertTrue(out.contains("[Admin] chat: §3Lobby §8» §aSende §6250§a Coins an§6 Guest"), out.toString());
		assertTrue(out.stream().anyMatch(line -> line.startsWith("[Guest] sidebar: §6Guest |") && line.contains("| §8» §f250 |")));
		assertEquals(250, TestServer.file("coins.yml").getInt("Guest.Coins"));

		// The console may set coins too, and the online target's sidebar follows.
		out = TestServer.run("cmd console setcoins 70 Guest");
		assertEquals(70, TestServer.file("coins.yml").getInt("Guest.Coins"));
		assertTrue(out.stream().anyMatch(line -> line.startsWith("[Guest] sidebar: ") && line.contains("| §8» §f70 |")), out.toString());
	}

	@Test
	void setcoinsNamesOfflinePlayersAndMissingArguments() {
		// Covers an offline target, no arguments, only an amount, and a player without the right;
		// the two usage lines differ by one space after », so both are checked. Guest, lacking the
		// right, must get no reply with the Lobby prefix.
		List<String> out = TestServer.run("cmd Admin setcoins 5 Nobody", "cmd Admin setcoins", "cmd Admin setcoins 5", "cmd Guest setcoins 5 Guest");

		assertTrue(out.contains("[Admin] chat: §3Lobby §8» §cDer Spieler ist nicht online"), out.toString());
		assertTrue(out.contains("[Admin] chat: §3Lobby §8» §7Benutzung /setcoins <Amount> <Player>"));
		assertTrue(out.contains("[Admin] chat: §3Lobby §8»§7Benutzung /setcoins <Amount> <Player>"));
		assertFalse(TestServer.file("coins.yml").contains("Nobody"));
		assertFalse(out.stream().anyMatch(line -> line.startsWith("[Guest] chat: §3Lobby")));
	}

	@Test
	void theConsoleIsToldWhatOnlyPlayersCanDoAndWhoIsOffline() {
		// Five of these commands need a player and must say so to the console; setcoins for an
		// offline name must report it, and none may end in an internal error.
		List<String> out = TestServer.run("cmd console setspawn", "cmd console setgame game1", "cmd console setjump Turm",
				"cmd console removejump Turm", "cmd console update", "cmd console setcoins 5 Nobody");

		assertEquals(5, out.stream().filter("[console] §3Lobby §8» §cDieser Befehl ist nur für Spieler."::equals).count(), out.toString());
		assertTrue(out.contains("[console] §3Lobby §8» §cDer Spieler ist nicht online"));
		assertFalse(out.stream().anyMatch(line -> line.contains("internal error")), out.toString());
	}

	@Test
	void updateGivesOpsTheLink() {
		// Only the op gets the download link; Guest must not even see its header line.
		List<String> out = TestServer.run("cmd Admin update", "cmd Guest update");

		assertTrue(out.contains("[Admin] chat: §ehttps://plugins.example/resources/lobby/"), out.toString());
		assertFalse(out.contains("[Guest] chat: §cLink zum Download:"));
	}

	@Test
	void adminCommandsNeedThePermission() {
		// Each of the four admin commands must refuse Guest once, and no game1 position may be
		// stored.
		List<String> out = TestServer.run("cmd Guest setspawn", "cmd Guest setgame game1", "cmd Guest setjump Turm", "cmd Guest removejump Turm");

		assertEquals(4, out.stream().filter(("[Guest] chat: " + NO_RIGHTS)::equals).count(), out.toString());
		assertFalse(TestServer.file("Locations.yml").contains("game1"));
	}
}
