/*
 * Checks chat handling: mention sounds that respect the stored Sound flag, and SilentHub players
 * who can neither write nor receive chat.
 */
package me.fenlevex.lobby.main.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import me.fenlevex.lobby.main.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayerChatListenerTest {

	@BeforeAll
	static void start() throws Exception {
		TestServer.startWithSpawn();
	}

	@Test
	void namedPlayersHearASoundUnlessTheyTurnedItOff() {
		// Click 29 in the settings menu turns Cid's Sound flag off, and the next line checks that
		// in PlayerData.yml.
		TestServer.run("join Ann", "join Bob", "join Cid", "right Cid air", "click Cid 29");
		assertFalse(TestServer.file("PlayerData.yml").getBoolean("Cid.Sound"));
		List<String> out = TestServer.run("chat Ann hello Bob and Cid");
		assertTrue(out.containsAll(Arrays.asList("[Bob] sound: SUCCESSFUL_HIT", "[Bob] chat: <Ann> hello Bob and Cid",
				"[Cid] chat: <Ann> hello Bob and Cid")), out.toString());
		assertFalse(out.contains("[Cid] sound: SUCCESSFUL_HIT"));
	}

	@Test
	void silentHubPlayersCannotWriteAndGetNoChat() {
		// Slot 3 of the lobby.yter hotbar is the SilentHub item, so the right-click puts Yve into
		// the silent hub.
		TestServer.run("join Yve lobby.yter", "join Zed", "hold Yve 3", "right Yve air");
		assertEquals(Arrays.asList("[Yve] chat: §3Lobby §8» §cIn der §6SilentHub §ckannst du nicht schreiben!", "[Yve] cancelled"),
				TestServer.run("chat Yve hi"));
		List<String> out = TestServer.run("chat Zed hello");
		assertTrue(out.contains("[Zed] chat: <Zed> hello"));
		assertFalse(out.contains("[Yve] chat: <Zed> hello"));
	}
}
