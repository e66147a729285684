/*
 * Starts a fresh server without a spawn and checks the start and stop log lines, the files written
 * at start, and the three-second cooldown that Lobby keeps per player UUID.
 */
package me.fenlevex.lobby.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.fenlevex.lobby.main.listeners.PlayerInteractListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LobbyTest {

	private static List<String> start;

	@BeforeAll
	static void start() throws Exception {
		start = TestServer.start();
	}

	@Test
	void startWritesTheFilesAndStopLogs() {
		assertTrue(start.contains("[Lobby] Plugin gestartet."), start.toString());
		assertTrue(start.contains("[Lobby-Backgroundtask] Listener geladen."));
		assertTrue(start.contains("[Lobby-Backgroundtask] Köpfe in GenSpace geladen."));
		// Messages.yml must hold default texts, checked through one known key; the four other
		// files must each carry load: true.
		assertEquals("&6Bedwars", TestServer.file("Messages.yml").getString("Compass.Game1.Displayname"));
		for (String name : new String[] { "Spuren.yml", "ShopData.yml", "Secrets.yml", "SecretUsers.yml" }) {
			assertTrue(TestServer.file(name).getBoolean("load"), name);
		}

		// Clears the captured output, so the check after stop sees only what stop printed.
		TestServer.run();
		TestServer.stop();
		assertTrue(TestServer.output().contains("[Lobby] Plugin heruntergefahren."));
	}

	@Test
	void cooldownLastsThreeSeconds() {
		TestServer.run("join Cara");
		Player cara = Bukkit.getPlayer("Cara");
		Lobby lobby = PlayerInteractListener.main;

		assertFalse(lobby.hasCooldown(cara));
		lobby.addCooldown(cara);
		assertTrue(lobby.hasCooldown(cara));
		// An entry backdated by exactly 3000 ms must count as expired, and hasCooldown must then
		// remove it from the map.
		lobby.cooldowns.put(cara.getUniqueId(), System.currentTimeMillis() - 3000);
		assertFalse(lobby.hasCooldown(cara));
		assertFalse(lobby.cooldowns.containsKey(cara.getUniqueId()));
	}
}
