/*
 * Tests the lobby hotbar items through the shared TestServer: the teleporter as a window or as a
 * swapped-in hotbar, the SilentHub, and the shield push. The setup stores game1 at 10 64 10 and
 * game4 at 20 64 20, and the teleport assertions expect exactly those points. Players keep their
 * state between methods, so each test uses fresh names.
 */
package me.fenlevex.lobby.main.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import me.fenlevex.lobby.main.TestServer;
import me.fenlevex.lobby.main.settings.MessagesData;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayerInteractListenerTest {

	/**
	 * The reply to a second SilentHub click made during its cooldown.
	 */
	private static final String WAIT = "chat: §3Lobby §8» §cBitte warte einen Moment.";
	/**
	 * The game hotbar that replaces the lobby items. Slot 7 is empty and slot 8 is Back.
	 */
	private static final List<String> GAMES = Arrays.asList("slot 0: BED \"§6Bedwars\"",
			"slot 1: DIAMOND_BOOTS \"§6Jumpdown / Getdown\"", "slot 2: IRON_CHESTPLATE \"§6Revo\"",
			"slot 3: GOLDEN_APPLE \"§6Spawn\"", "slot 4: IRON_SWORD \"§6Survivalgames\"", "slot 5: FEATHER \"§6Pixelgliders\"",
			"slot 6: DRAGON_EGG \"§6BridgeBuilders\"", "slot 8: SLIME_BALL \"§cBack\"");

	@BeforeAll
	static void startWithGameSpawns() throws Exception {
		TestServer.startWithSpawn();
		// Only game1 and game4 get stored positions. Bedwars lands on game1 and Survivalgames on
		// game4, as the tests show.
		TestServer.run("join Admin op", "move Admin 10 64 10", "cmd Admin setgame game1", "move Admin 20 64 20",
				"cmd Admin setgame game4", "quit Admin");
	}

	/**
	 * Reports the missing line together with the whole output.
	 */
	private static void assertHas(List<String> out, String... lines) {
		for (String line : lines) {
			assertTrue(out.contains(line), line + " in " + out);
		}
	}

	/**
	 * Keeps only the slot lines of a look and strips the "[name] " prefix, which is name.length()
	 * + 3 characters long; for Tom that is "[Tom] ", six characters.
	 */
	private static List<String> slots(String name) {
		List<String> out = TestServer.run("look " + name);
		out.removeIf(line -> !line.startsWith("[" + name + "] slot "));
		out.replaceAll(line -> line.substring(name.length() + 3));
		return out;
	}

	@Test
	void teleporterGuiOpensTheGamesAndAClickTeleports() {
		// Click 11 in the settings menu makes the compass in slot 4 open the Spielmodi window on
		// the next right-click, instead of swapping the hotbar.
		TestServer.run("join Gina", "hold Gina 0", "right Gina air", "click Gina 11", "hold Gina 4");

		List<String> out = TestServer.run("right Gina air");
		// The window's item lines follow its header line. The Back item does not appear in the
		// window.
		int at = out.indexOf("[Gina] window: Spielmodi (27 slots)");
		assertEquals(Arrays.asList("[Gina]   slot 2: BED \"§6Bedwars\"", "[Gina]   slot 6: DIAMOND_BOOTS \"§6Jumpdown / Getdown\"",
				"[Gina]   slot 9: IRON_CHESTPLATE \"§6Revo\"", "[Gina]   slot 13: GOLDEN_APPLE \"§6Spawn\"",
				"[Gina]   slot 17: IRON_SWORD \"§6Survivalgames\"", "[Gina]   slot 20: FEATHER \"§6Pixelgliders\"",
				"[Gina]   slot 24: DRAGON_EGG \"§6BridgeBuilders\""), out.subList(at + 1, out.size()), out.toString());

		// Game5 (Survivalgames) leads to the spawn stored as game4.
		assertEquals(Arrays.asList("[Gina] teleport: world 20.0 64.0 20.0 (yaw 0.0, pitch 0.0)", "[Gina] effect: MOBSPAWNER_FLAMES",
				"[Gina] sound: ANVIL_LAND", "[Gina] cancelled"), TestServer.run("click Gina 17"));
	}

	@Test
	void teleporterHotbarSwapsTheGamesInAndTheLobbyHotbarBack() {
		List<String> lobby = Arrays.asList("slot 0: REDSTONE \"§fEinstellungen §7(Rechtsklick)\"",
				"slot 1: NETHER_STAR \"§fJumpAndRun §7(Rechtsklick)\"", "slot 3: TNT \"§5SilentHub §7(Rechtsklick)\"",
				"slot 4: COMPASS \"§cTeleporter §7(Rechtsklick)\"", "slot 5: EYE_OF_ENDER \"§5Schutzschild §7(Rechtsklick)\"",
				"slot 7: ARMOR_STAND \"§fExtras §7(Rechtsklick)\"", "slot 8: EMERALD \"§fSecrets §7(Rechtsklick)\"");
		// Tom keeps the default teleporter setting, so slot 4 swaps the game items into the
		// hotbar.
		TestServer.run("join Tom lobby.yter", "hold Tom 4", "right Tom air");
		assertEquals(GAMES, slots("Tom"));

		TestServer.run("hold Tom 8", "right Tom air");
		assertEquals(lobby, slots("Tom"));

		// With the games swapped in, slot 0 is BED, which teleports to game1 at 10 64 10.
		TestServer.run("hold Tom 4", "right Tom air", "hold Tom 0");
		assertEquals(Arrays.asList("[Tom] teleport: world 10.0 64.0 10.0 (yaw 0.0, pitch 0.0)", "[Tom] effect: MOBSPAWNER_FLAMES",
				"[Tom] sound: ANVIL_LAND", "[Tom] cancelled"), TestServer.run("right Tom air"));
		// The game hotbar stays for 19 ticks, and the lobby items come back on the 20th.
		TestServer.run("tick 19");
		assertEquals(GAMES, slots("Tom"));
		TestServer.run("tick 1");
		assertEquals(lobby, slots("Tom"));
	}

	@Test
	void anEmptyHandIsNoGameWhenAnIdIsMissing() {
		// An admin removed Game7's ID from Messages.yml, so it reads as 0, the id of air.
		MessagesData.MessageFile.set("Compass.Game7.ID", null);
		// The finally block puts the ID back, because MessagesData.MessageFile is shared by every
		// later test in this JVM.
		try {
			TestServer.run("join Ivy", "hold Ivy 2");
			// Slot 2 holds nothing, so only the cancellation remains.
			assertEquals(Arrays.asList("[Ivy] cancelled"), TestServer.run("right Ivy air"));
		} finally {
			MessagesData.MessageFile.set("Compass.Game7.ID", 122);
		}
	}

	@Test
	void silentHubHidesEveryoneBothWaysAndMutesChat() {
		TestServer.run("join Sam lobby.yter", "join Ben", "hold Sam 3");

		// Entering the silent hub hides both sides from each other.
		assertHas(TestServer.run("right Sam air"), "[Sam] player hidden: Ben", "[Ben] player hidden: Sam",
				"[Sam] chat: §3Lobby §8» §7Du befindest dich nun in der §4Silent-Lobby§7.");
		List<String> out = TestServer.run("chat Sam hallo", "chat Ben hi");
		assertHas(out, "[Sam] chat: §3Lobby §8» §cIn der §6SilentHub §ckannst du nicht schreiben!", "[Sam] cancelled",
				"[Ben] chat: <Ben> hi");
		assertFalse(out.contains("[Ben] chat: <Sam> hallo"), out.toString());
		assertFalse(out.contains("[Sam] chat: <Ben> hi"), out.toString());
	}

	@Test
	void shieldPushesNearbyPlayersAwayButNotSilentOrBypassingOnes() {
		// Quiet joins the silent hub and Byp holds schutzschild.bypass. Far, at 5 64 0, ends up
		// too far away, so only Norm may be pushed once Hal's shield is on.
		TestServer.run("join Hal lobby.yter", "join Quiet lobby.yter", "join Norm", "join Byp schutzschild.bypass", "join Far",
				"move Hal -3 64 -4", "move Far 5 64 0", "hold Quiet 3", "right Quiet air", "hold Hal 5");

		assertEquals(Arrays.asList("[Hal] chat: §3Lobby §8» §7Du hast dein Schutzschild §aaktiviert§7.", "[Hal] cancelled"),
				TestServer.run("right Hal air"));
		// Quiet, in the silent hub, joined before Norm and is nearer; Norm is still pushed.
		List<String> out = TestServer.run("move Hal -3 64 -3.9");
		// Norm's velocity comes out as a unit push, 0.6 and 0.8 horizontally, with no vertical
		// part.
		assertHas(out, "[Norm] velocity: 0.60 0.00 0.80");
		for (String name : new String[] { "Quiet", "Byp", "Far", "Hal" }) {
			assertFalse(out.stream().anyMatch(line -> line.startsWith("[" + name + "] velocity")), name + " in " + out);
		}

		// Standing on the holder's very place gives no direction, and no push.
		out = TestServer.run("move Norm -3 64 -3.9", "move Hal -3 64 -3.8");
		assertFalse(out.stream().anyMatch(line -> line.startsWith("[Norm] velocity")), out.toString());
	}

	@Test
	void silentHubSwitchesOffOnlyAfterTheCooldownAndShieldOffByAirOrBlockClick() throws InterruptedException {
		// Tia and Tib are meant for the SilentHub and Ula and Uwe for the shield. Each pair turns
		// its item on once with an air click and once with a block click, so both click kinds are
		// covered.
		TestServer.run("join Tia lobby.yter", "join Tib lobby.yter", "join Ula lobby.yter", "join Uwe lobby.yter", "join Vic",
				"move Ula 0 64 1", "move Uwe 0 64 -1", "hold Tia 3", "hold Tib 3", "hold Ula 5", "hold Uwe 5");
		assertHas(TestServer.run("right Tia air", "right Tib block 0 63 0", "right Ula air", "right Uwe block 0 63 0"),
				"[Tib] chat: §3Lobby §8» §7Du befindest dich nun in der §4Silent-Lobby§7.",
				"[Uwe] chat: §3Lobby §8» §7Du hast dein Schutzschild §aaktiviert§7.");

		// An immediate second click is refused with the wait message and changes nothing.
		assertEquals(Arrays.asList("[Tia] " + WAIT, "[Tib] " + WAIT), TestServer.run("right Tia block 0 63 0", "right Tib air"));

		// Waits just over three seconds so that the SilentHub cooldown has passed.
		Thread.sleep(3100);
		assertHas(TestServer.run("right Tia block 0 63 0", "right Tib air"), "[Tia] player shown: Vic", "[Vic] player shown: Tia",
				"[Tia] chat: §3Lobby §8» §7Du hast die §4Silent-Lobby §7verlassen.", "[Vic] player shown: Tib",
				"[Tib] chat: §3Lobby §8» §7Du hast die §4Silent-Lobby §7verlassen.");
		String off = "chat: §3Lobby §8» §7Du hast dein Schutzschild §cdeaktiviert§7.";
		// The shield turns off on an air click or a block click alike.
		assertEquals(Arrays.asList("[Ula] " + off, "[Ula] cancelled", "[Uwe] " + off, "[Uwe] cancelled"),
				TestServer.run("right Ula block 0 63 0", "right Uwe air"));
		// Once the shields are off, moving produces no output at all, so no push remains.
		assertEquals(0, TestServer.run("move Ula 0 64 2", "move Uwe 0 64 -2").size());
	}
}
