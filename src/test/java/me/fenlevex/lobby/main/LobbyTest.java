package me.fenlevex.lobby.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

class LobbyTest {

	@Test
	void startWritesTheFilesAndStopLogs() throws Exception {
		List<String> start = TestServer.start();

		assertTrue(start.contains("[Lobby] Plugin gestartet."), start.toString());
		assertTrue(start.contains("[Lobby-Backgroundtask] Listener geladen."));
		assertTrue(start.contains("[Lobby-Backgroundtask] Köpfe in GenSpace geladen."));
		assertEquals("&6Bedwars", TestServer.file("Messages.yml").getString("Compass.Game1.Displayname"));
		for (String name : new String[] { "Spuren.yml", "ShopData.yml", "Secrets.yml", "SecretUsers.yml" }) {
			assertTrue(TestServer.file(name).getBoolean("load"), name);
		}
		assertTrue(new File("plugins/Lobby/Messages.yml").isFile());

		TestServer.stop();
		assertTrue(TestServer.output().contains("[Lobby] Plugin heruntergefahren."));
	}
}
