/*
 * Tests the Shop, opened with the item in hotbar slot 7 and a category click, on one shared
 * server. Each purchase must take the price from coins.yml and record the item under the player's
 * name in that category's YAML file. An owned item is listed as bought and is worn on the next
 * click, and each category's reset and back slots undo the wearing or return to the main Shop.
 */
package me.fenlevex.lobby.main.listeners;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import me.fenlevex.lobby.main.TestServer;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class InventoryClickListenerShopTest {

	private static final String BOUGHT = " chat: §bShop §8» §aDein Kauf war erfolgreich!";
	private static final String POOR = " chat: §bShop §8» §cDu hast nicht genügend Coins.";

	@BeforeAll
	static void start() throws Exception {
		TestServer.startWithSpawn();
	}

	/** Opens the Shop with the armour stand and clicks the category in slot. */
	private static List<String> open(String name, int slot) {
		return TestServer.run("hold " + name + " 7", "right " + name + " air", "click " + name + " " + slot);
	}

	/**
	 * Reads the balance from coins.yml, so the saved value is what gets checked.
	 */
	private static int coins(String name) {
		return TestServer.file("coins.yml").getInt(name + ".Coins");
	}

	private static boolean has(List<String> out, String start) {
		return out.stream().anyMatch(line -> line.startsWith(start));
	}

	@Test
	void headIsBoughtThenWornAndTakenOff() {
		TestServer.run("join Bea", "cmd console setcoins 1000 Bea");
		open("Bea", 11);
		// Starting from 1000 coins, the head in slot 2 leaves 400, so it costs 600.
		assertTrue(TestServer.run("click Bea 2").contains("[Bea]" + BOUGHT));
		assertEquals(400, coins("Bea"));
		assertEquals(asList("ExampleOwner"), TestServer.file("ShopData.yml").getStringList("Bea"));

		// Once owned, the head is listed with the bought lore, and a second click equips it
		// without charging again.
		assertTrue(open("Bea", 11).contains("[Bea]   slot 2: SKULL_ITEM:3 \"§eExampleOwner\" lore \"§aErworben\" owner ExampleOwner"));
		List<String> out = TestServer.run("click Bea 2", "look Bea");
		assertTrue(out.contains("[Bea] chat: §bShop §8» §7Du hast den§f ExampleOwner §7Kopf ausgerüstet."));
		assertTrue(out.contains("[Bea] helmet: SKULL_ITEM:3 \"§fExampleOwner\" owner ExampleOwner"));
		assertEquals(400, coins("Bea"));

		open("Bea", 11);
		// Slot 52 clears the helmet, and slot 53 goes back to the main Shop window.
		out = TestServer.run("click Bea 52", "look Bea");
		assertTrue(out.contains("[Bea] chat: §bShop §8» §aDein Helm wurde zurückgesetzt."));
		assertFalse(has(out, "[Bea] helmet:"));
		assertTrue(TestServer.run("click Bea 53").contains("[Bea] window: Shop (54 slots)"));
	}

	@Test
	void headsCost600Or400AndAreNotSoldTwice() throws Exception {
		TestServer.run("join Cem", "cmd console setcoins 500 Cem");
		open("Cem", 11);
		// With 500 coins, the head in slot 3 is refused and the one in slot 9 is bought, leaving
		// 100; so slot 3 costs more than 500 and slot 9 costs 400.
		assertTrue(TestServer.run("click Cem 3").contains("[Cem]" + POOR));
		assertEquals(500, coins("Cem"));
		open("Cem", 11);
		assertTrue(TestServer.run("click Cem 9").contains("[Cem]" + BOUGHT));
		assertEquals(100, coins("Cem"));

		// PewDiePie is bought elsewhere while this window still shows its price.
		TestServer.run("cmd console setcoins 600 Cem");
		open("Cem", 11);
		FileConfiguration shop = TestServer.file("ShopData.yml");
		shop.set("Cem", asList("DnerTV", "PewDiePie"));
		shop.save(new File("plugins/Lobby/ShopData.yml"));
		// The click must check ownership against the saved list, not the open window, and leave
		// both coins and list untouched.
		assertTrue(TestServer.run("click Cem 3").contains("[Cem] chat: §bShop §8» §cDiesen Kopf hast du bereits."));
		assertEquals(600, coins("Cem"));
		assertEquals(asList("DnerTV", "PewDiePie"), TestServer.file("ShopData.yml").getStringList("Cem"));
	}

	/**
	 * One run each for shirt, trousers and shoes: the categories in slots 13, 22 and 31 open
	 * 27-slot windows where slot 3 costs all 1000 coins, slot 25 resets and slot 26 goes back.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = ';', value = {
			"Dora; 13; Hemden; Hemd.yml; Goldhemd; GOLD_CHESTPLATE; chestplate; §aHemd ausgewählt.; §aDein Hemd wurde null gesetzt,",
			"Hugo; 22; Hosen; Hose.yml; Goldhose; GOLD_LEGGINGS; leggings; §aHose ausgewählt.; §aDein Hose wurde null gesetzt,",
			"Ina; 31; Schuhe; Schuhe.yml; Goldschuhe; GOLD_BOOTS; boots; §aSchuhe ausgewählt.; §aDeine Schuhe wurden null gesetzt," })
	void armourIsBoughtForThousandThenWornAndTakenOff(String name, int slot, String title, String file, String item,
			String material, String part, String chosen, String reset) {
		String p = "[" + name + "] ";
		TestServer.run("join " + name, "cmd console setcoins 1000 " + name);
		assertTrue(open(name, slot).contains(p + "window: " + title + " (27 slots)"));
		assertTrue(TestServer.run("click " + name + " 3").contains(p + BOUGHT.trim()));
		assertEquals(0, coins(name));
		assertEquals(asList(item), TestServer.file(file).getStringList(name));
		open(name, slot);
		// With 0 coins left, the item in slot 4 must be refused.
		assertTrue(TestServer.run("click " + name + " 4").contains(p + POOR.trim()));

		// Worn armour carries the name in §f§o but not the bought lore, which only the copy in the
		// window shows.
		String worn = material + " \"§f§o" + item + "\"";
		assertTrue(open(name, slot).contains(p + "  slot 3: " + worn + " lore \"§aErworben\""));
		List<String> out = TestServer.run("click " + name + " 3", "look " + name);
		assertTrue(out.contains(p + "chat: §bShop §8» " + chosen));
		assertTrue(out.contains(p + part + ": " + worn));

		open(name, slot);
		out = TestServer.run("click " + name + " 25", "look " + name);
		assertTrue(out.contains(p + "chat: §bShop §8» " + reset));
		assertFalse(has(out, p + part + ":"));
		assertTrue(TestServer.run("click " + name + " 26").contains(p + "window: Shop (54 slots)"));
	}

	@Test
	void trailIsBoughtThenShownWhenItsOwnerMoves() {
		TestServer.run("join Emil", "cmd console setcoins 1000 Emil");
		open("Emil", 29);
		// The trail in slot 2 of the category in slot 29 costs all 1000 coins, so the one in slot
		// 3 is then unaffordable.
		assertTrue(TestServer.run("click Emil 2").contains("[Emil]" + BOUGHT));
		assertEquals(0, coins("Emil"));
		assertEquals(asList("Herzen"), TestServer.file("Spuren.yml").getStringList("Emil"));
		open("Emil", 29);
		assertTrue(TestServer.run("click Emil 3").contains("[Emil]" + POOR));

		assertTrue(open("Emil", 29).contains("[Emil]   slot 2: RED_ROSE \"§f§oHerzen\" lore \"§aErworben\""));
		// Equipping it must make the next move emit a heart particle for Emil.
		List<String> out = TestServer.run("click Emil 2", "move Emil 1 64 2");
		assertTrue(out.contains("[Emil] chat: §bShop §8» §aEffekt ausgerüstet"));
		assertTrue(has(out, "[Emil] particle: HEART x1 at "));
		open("Emil", 29);
		assertTrue(TestServer.run("click Emil 35").contains("[Emil] window: Shop (54 slots)"));
	}

	@Test
	void schleimTrailIsSoldAndWornWithoutReopeningTheShop() {
		TestServer.run("join Finn", "cmd console setcoins 400 Finn");
		open("Finn", 29);
		// Slot 19 costs exactly 400, and neither buying nor equipping it may reopen the Shop
		// window.
		List<String> out = TestServer.run("click Finn 19");
		assertTrue(out.contains("[Finn]" + BOUGHT));
		assertFalse(out.contains("[Finn] window: Shop (54 slots)"));
		assertEquals(0, coins("Finn"));
		assertEquals(asList("Schleim"), TestServer.file("Spuren.yml").getStringList("Finn"));

		open("Finn", 29);
		out = TestServer.run("click Finn 19", "move Finn 1 64 2");
		assertTrue(out.contains("[Finn] chat: §bShop §8» §aEffekt ausgerüstet"));
		assertFalse(out.contains("[Finn] window: Shop (54 slots)"));
		assertTrue(has(out, "[Finn] particle: SLIME x1 at "));
	}

	@Test
	void deaktivierenStopsTheTrail() {
		TestServer.run("join Gero", "cmd console setcoins 400 Gero");
		open("Gero", 29);
		TestServer.run("click Gero 10");
		open("Gero", 29);
		// The first click on slot 10 buys the trail, the second equips it, and the move then shows
		// crit particles.
		assertTrue(has(TestServer.run("click Gero 10", "move Gero 1 64 2"), "[Gero] particle: CRIT x1 at "));

		open("Gero", 29);
		// Slot 34 resets the trail, after which a move emits no particle at all.
		assertTrue(TestServer.run("click Gero 34").contains("[Gero] chat: §bShop §8» §aDeine Spur wurde zurückgesetzt."));
		assertFalse(has(TestServer.run("move Gero 2 64 2"), "[Gero] particle:"));
	}
}
