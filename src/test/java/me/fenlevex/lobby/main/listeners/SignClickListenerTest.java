/*
 * Tests secret signs. Writing [Secret] on a sign as an admin turns it into a coloured secret and
 * lists its name in Secrets.yml. Right-clicking such a sign pays coins once per player and records
 * the name in SecretUsers.yml, and the emerald item opens a window of the found secrets. Secrets
 * from every method collect in the same file.
 */
package me.fenlevex.lobby.main.listeners;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import me.fenlevex.lobby.main.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SignClickListenerTest {

	@BeforeAll
	static void start() throws Exception {
		TestServer.startWithSpawn();
		TestServer.run("join Admin op");
	}

	/**
	 * Names of every created secret, in Secrets.yml order.
	 */
	private static List<String> secrets() {
		return TestServer.file("Secrets.yml").getStringList("Secrets");
	}

	/**
	 * Coins as stored in coins.yml.
	 */
	private static int coins(String name) {
		return TestServer.file("coins.yml").getInt(name + ".Coins");
	}

	@Test
	void adminSignBecomesSecretListedOnce() {
		// The second sign uses the same name at another block, and the name must still appear only
		// once in the list.
		List<String> out = TestServer.run("sign Admin 1 64 1 [Secret]|Brunnen||", "sign Admin 2 64 1 [Secret]|Brunnen||");
		assertTrue(out.contains("[Admin] chat: §aDu hast das Secret§6 Brunnen §aerstellt."));
		// The stored sign text is rewritten into the coloured form with a click hint on the third
		// line.
		assertTrue(out.contains("[Server] block 1 64 1: SIGN_POST §8[§aSecret§8] | Brunnen | §7<Klick> |  "));
		assertEquals(1, Collections.frequency(secrets(), "Brunnen"));
	}

	@Test
	void onlyAdminsMakeSecretsAndForgedSignsPayNothing() {
		// Pia holds Lobby.admin, with a capital L, and that is enough to create a secret. Udo
		// writes a plain [Secret] sign and then one already in the coloured form.
		List<String> out = TestServer.run("join Pia Lobby.admin", "join Udo", "sign Pia 3 64 1 [Secret]|Turm||",
				"sign Udo 4 64 1 [Secret]|Keller||", "sign Udo 5 64 1 §8[§aSecret§8]|Keller||");
		assertTrue(out.contains("[Server] block 3 64 1: SIGN_POST §8[§aSecret§8] | Turm | §7<Klick> |  "));
		assertTrue(out.contains("[Server] block 4 64 1: SIGN_POST [Secret] | Keller |  | "));
		assertFalse(out.contains("[Udo] chat: §aDu hast das Secret§6 Keller §aerstellt."));
		assertTrue(secrets().contains("Turm"));
		assertFalse(secrets().contains("Keller"));

		// Slot 2 is empty, so the clicks reach the signs without an item's action. Neither sign
		// pays out, because neither was listed as a secret.
		out = TestServer.run("hold Udo 2", "right Udo block 4 64 1", "right Udo block 5 64 1");
		assertFalse(out.stream().anyMatch(line -> line.startsWith("[Udo] title:")));
		assertEquals(0, coins("Udo"));
	}

	@Test
	void findingASecretPaysFiftyCoinsOnce() {
		TestServer.run("sign Admin 6 64 1 [Secret]|Mauer||", "sign Admin 7 64 1 [Secret]|Wald||", "join Lea", "hold Lea 2");
		List<String> out = TestServer.run("right Lea block 6 64 1");
		assertTrue(out.containsAll(asList("[Lea] title: §a Mauer", "[Lea] subtitle: §7+ 50 Coins!",
				"[Lea] chat: §aDu hast das Secret§6 Mauer §agefunden.")));
		// The sidebar is rebuilt with the new balance of 50.
		assertTrue(out.stream().anyMatch(line -> line.startsWith("[Lea] sidebar: §6Lea |") && line.contains("| §8» §f50 |")));
		assertEquals(50, coins("Lea"));
		assertEquals(asList("Mauer"), TestServer.file("SecretUsers.yml").getStringList("Lea"));

		// The repeat click pays nothing, and the second secret adds 50 more, for 100 in total.
		out = TestServer.run("right Lea block 6 64 1", "right Lea block 7 64 1");
		assertTrue(out.contains("[Lea] chat: §cDieses Secret hast du schon gefunden!"));
		assertTrue(out.contains("[Lea] chat: §aDu hast das Secret§6 Wald §agefunden."));
		assertEquals(100, coins("Lea"));
		assertEquals(asList("Mauer", "Wald"), TestServer.file("SecretUsers.yml").getStringList("Lea"));
	}

	@Test
	void emeraldShowsTheFoundSecrets() {
		// With nothing found, the window has 27 slots and a single placeholder at slot 13.
		List<String> out = TestServer.run("join Max", "hold Max 8", "right Max air");
		assertTrue(out.contains("[Max] window: Secrets (27 slots)"));
		assertTrue(out.contains("[Max]   slot 13: INK_SACK:1 \"§4Noch nichts gefunden!\" lore \"§cDu hast noch keine Secrets gefunden.\""));

		// After a find, the window grows to 54 slots. Found secrets start at slot 0 and the
		// summary sits in slot 53.
		out = TestServer.run("sign Admin 8 64 1 [Secret]|Dach||", "hold Max 2", "right Max block 8 64 1", "hold Max 8", "right Max air");
		assertTrue(out.contains("[Max] window: Secrets (54 slots)"));
		assertTrue(out.contains("[Max]   slot 0: INK_SACK:10 \"§aDach\" lore \"§aGefunden!\""));
		// The total comes from Secrets.yml, because other methods in this class add secrets too.
		assertTrue(out.contains("[Max]   slot 53: EMERALD \"§f§oGefundene Secrets\" lore \"§71 / " + secrets().size() + "\""));
	}
}
