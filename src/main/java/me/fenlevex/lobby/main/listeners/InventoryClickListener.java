/*
 * Handles inventory clicks for the lobby's menus and picks a handler by the title of the clicked
 * inventory: a teleport menu, a jump-and-run picker, a shop with sub-menus for heads, chest, leg
 * and boot pieces and particle trails, and a settings menu. Shop menus are built from per-player
 * lists in YAML files under plugins/Lobby, and each item gets either an owned lore line or a price
 * lore line. The click handlers read those same lore strings back to choose between equipping and
 * buying, so builder and handler text must match exactly. A purchase checks CoinsAPI, records the
 * item through ShopData, deducts coins and rebuilds the scoreboard if the player has it enabled.
 */
package me.fenlevex.lobby.main.listeners;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.fenlevex.lobby.main.Lobby;
import me.fenlevex.lobby.main.apis.CoinsAPI;
import me.fenlevex.lobby.main.jumpandrun.JnRLocations;
import me.fenlevex.lobby.main.methods.BoardBuilder;
import me.fenlevex.lobby.main.methods.ItemUtil;
import me.fenlevex.lobby.main.playerdata.PlayerData;
import me.fenlevex.lobby.main.playerdata.ShopData;
import me.fenlevex.lobby.main.settings.LocationData;
import me.fenlevex.lobby.main.settings.MessagesData;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Registered as a Bukkit listener. All state lives in the static Lobby reference and in YAML files
 * that are re-read on each click, so the class keeps no per-player fields of its own.
 */
public class InventoryClickListener implements Listener {

	/**
	 * Static, so every instance shares one plugin reference, and each construction overwrites it.
	 * The handlers read main.shopheadnames, main.shopheadnamespriority, main.partikel and the
	 * cooldown helpers through it.
	 */
	public static Lobby main;
	/**
	 * Stores the plugin so the instance methods can reach the head name lists, the trail map and
	 * the cooldown tracking.
	 */
	public InventoryClickListener(Lobby lobby) {
		main = lobby;
	}
	/**
	 * Single entry point for every click. Guard clauses come first, then one if-block per menu
	 * title; several blocks do not return, so control can pass through later title checks before
	 * the final cancel at the end.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The clicker is cast to Player, and that reference is used for messages, teleports,
		// equipment and as the key into every per-player YAML list.
		Player p = (Player)e.getWhoClicked();

		// A null clicked inventory means the click landed outside any inventory window. The whole
		// view is closed and nothing else is processed.
		if(e.getClickedInventory() == null) {
			p.closeInventory();
			return;
		}
		// Only clicks that have a top inventory in the open view go on to the menu handling.
		if(p.getOpenInventory().getTopInventory() == null) {
			return;
		}
		// Identity comparison with the player's own inventory. Operators may move items freely in
		// their bottom inventory; everyone else is blocked. Either way the method returns, so no
		// menu handler ever acts on a click in the player's own inventory.
		if(e.getClickedInventory() == p.getInventory()) {
			if(p.isOp()) {
				e.setCancelled(false);
				return;	
			}else {
				e.setCancelled(true);
				return;	
			}

		}
		if(e.getClickedInventory() == null) {
			return;
		}
		// Empty slots carry no item, and every handler below reads the type, display name or lore
		// of the current item.
		if(e.getCurrentItem() == null) {
			return;
		}
		// An item without meta cannot be matched by display name or lore, so such clicks end here
		// before the title dispatch.
		if(e.getCurrentItem().getItemMeta() == null) {
			return;
		}
		///////////////////////////////////////////////////////// Secrets /////////////////////////////////////////////////////////////////

		if(e.getClickedInventory().getName().equals("Secrets")) {
			// This menu is display-only. Every click in it is cancelled and the method ends.
			e.setCancelled(true);
			return;
		}

		///////////////////////////////////////////////////////// Spielmodi /////////////////////////////////////////////////////////////////

		if(e.getClickedInventory().getName().equals("Spielmodi")) {

			// Color codes are written with '&' in the messages config and turned into '§' here.
			// The comparisons below use equals, so each translated string must match the clicked
			// item's display name exactly, colors included.
			String Displayname1 = MessagesData.MessageFile.getString("Compass.Game1.Displayname").replace("&", "§");
			String Displayname2 = MessagesData.MessageFile.getString("Compass.Game2.Displayname").replace("&", "§");
			String Displayname3 = MessagesData.MessageFile.getString("Compass.Game3.Displayname").replace("&", "§");
			String Displayname4 = MessagesData.MessageFile.getString("Compass.Game4.Displayname").replace("&", "§");
			String Displayname5 = MessagesData.MessageFile.getString("Compass.Game5.Displayname").replace("&", "§");
			String Displayname6 = MessagesData.MessageFile.getString("Compass.Game6.Displayname").replace("&", "§");
			String Displayname7 = MessagesData.MessageFile.getString("Compass.Game7.Displayname").replace("&", "§");

			// Cancelled before any lookup, so the item never leaves the menu even if a teleport
			// target is missing.
			e.setCancelled(true);



			// All seven locations are fetched on every click, even though at most one is used. The
			// key order does not follow the display name order: the fourth entry maps to "Spawn",
			// and entries five to seven map to game4 to game6.
			Location loc1 = LocationData.getLocation("game1");
			Location loc2 = LocationData.getLocation("game2");
			Location loc3 = LocationData.getLocation("game3");
			Location loc4 = LocationData.getLocation("Spawn");
			Location loc5 = LocationData.getLocation("game4");
			Location loc6 = LocationData.getLocation("game5");
			Location loc7 = LocationData.getLocation("game6");

			// First equals match wins. Example: a click on the item named after
			// Compass.Game5.Displayname teleports to the location stored as "game4", because loc5
			// was read from that key.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Displayname1)) {
				p.teleport(loc1);
				p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Displayname2)) {
				p.teleport(loc2);
				p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Displayname3)) {
				p.teleport(loc3);
				p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Displayname4)) {
				// This is the fourth display name, which sends the player to the "Spawn" location
				// rather than a numbered game.
				p.teleport(loc4);
				p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Displayname5)) {
				// Display names five to seven use locations game4 to game6, one key number lower
				// than their config entries.
				p.teleport(loc5);
				p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Displayname6)) {
				p.teleport(loc6);
				p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Displayname7)) {
				p.teleport(loc7);
				p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
			}else {
				// An unmatched item in this menu ends handling. After a matching teleport, the
				// method goes on to the later title checks; none of them equal "Spielmodi", so
				// only the final cancel runs.
				return;				
			}
		}




		////////////////////////////////////////////////////////// JnR ////////////////////////////////////////////////////////////////////


		if(e.getClickedInventory().getName().equals("JumpAndRun")) {
			// Only diamond boots act as entries. Any other item in this menu is just blocked.
			e.setCancelled(true);
			Material mat = e.getCurrentItem().getType();
			if(mat == Material.DIAMOND_BOOTS) {
				// The lookup key is the display name with every "§6" removed. For example,
				// "§6Park1" becomes "Park1", which is then passed to JnRLocations.getJumpAndRun
				// for the teleport target.
				String name = e.getCurrentItem().getItemMeta().getDisplayName().replace("§6", "");
				p.teleport(JnRLocations.getJumpAndRun(name));
			}
		}






		////////////////////////////////////////////////////////////// Shop //////////////////////////////////////////////////////////////////

		//Für Kopf Inv

		if(e.getClickedInventory().getName().equals("Köpfe")) {

			// ShopData.yml is loaded from disk on each click in this menu. It is the source for
			// the "already owned" check below, so that check sees the file as it was at the moment
			// of the click.
			File Sdata = new File("plugins/Lobby", "ShopData.yml");
			FileConfiguration ShopFile = YamlConfiguration.loadConfiguration(Sdata);

			// Cancelled up front so no branch below can let a head be taken out of the menu.
			e.setCancelled(true);
			Material mat = e.getCurrentItem().getType();

			// The slime ball is the back button. It rebuilds the 54-slot "Shop" overview with the
			// same slot layout the other sub-menus use: heads 11, chest 13, banner 15, legs 22,
			// trails 29, boots 31, egg 33.
			if(mat == Material.SLIME_BALL) {

				e.getView().close();
				// The title "Shop" is what routes later clicks in this menu to the "Shop" handler
				// below.
				Inventory inv = Bukkit.createInventory(null, 6*9, "Shop");

				ItemStack skull = ItemUtil.Skull("§f§oKöpfe", Material.SKULL_ITEM, "", 1, (short)3, "SkinHolder");
				ItemStack Spuren = ItemUtil.Stack("§f§oSpuren", Material.REDSTONE, "", 1, (short)0);

				ItemStack banner = new ItemStack(Material.BANNER);
				BannerMeta meta = (BannerMeta) banner.getItemMeta();
				meta.setBaseColor(DyeColor.BLACK);
				banner.setItemMeta(meta);
				ItemStack Haustiere = ItemUtil.Stack("§f§oHaustiere", Material.MONSTER_EGG, "", 1, (short)62);
				ItemStack Hemd = ItemUtil.Stack("§f§oHemden", Material.CHAINMAIL_CHESTPLATE, "", 1, (short)0);
				ItemStack Hose = ItemUtil.Stack("§f§oHosen", Material.CHAINMAIL_LEGGINGS, "", 1, (short)0);
				ItemStack Schuhe = ItemUtil.Stack("§f§oSchuhe", Material.CHAINMAIL_BOOTS, "", 1, (short)0);
				// The "Shop" handler chooses its action by item type, not by display name, so
				// these slot positions only affect layout.
				inv.setItem(11, skull);
				inv.setItem(13, Hemd);
				inv.setItem(15, banner);
				inv.setItem(22, Hose);
				inv.setItem(29, Spuren);
				inv.setItem(31, Schuhe);
				inv.setItem(33, Haustiere);
				p.openInventory(inv);
			}else if(mat == Material.BARRIER) {
				p.getInventory().setHelmet(null);
				p.sendMessage("§bShop §8» §aDein Helm wurde zurückgesetzt.");
			}else if(mat == Material.SKULL_ITEM) {

				//Headnamen ohne Farbcode
				String headname = e.getCurrentItem().getItemMeta().getDisplayName();
				// The "Köpfe" menu names each head "§e" plus its name. Removing "§e" gets back the
				// plain name, which is used both as the purchase key and as the skin name for the
				// head that gets equipped.
				headname = headname.replace("§e", "");
				// The lore was written when the menu was built: "§aErworben" for owned heads,
				// otherwise a price line. This lore decides between equipping and buying.
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				// Owned heads are equipped straight away as a plain head built from the name, with
				// a "§f" prefix and an empty lore. No coins are involved.
				if(lore.contains("§aErworben")) {
					e.getView().close();
					//Simple Skull
					ItemStack simpleskull = ItemUtil.SimpleHead("§f" + headname, headname, "");
					// Replaces whatever helmet was worn. The previous helmet is not returned to
					// the player.
					p.getInventory().setHelmet(simpleskull);
					p.sendMessage("§bShop §8» §7Du hast den§f " + headname + " §7Kopf ausgerüstet.");
				}else {
					// The price is taken from the exact lore text. Priority heads get the 600-coin
					// line and regular heads the 400-coin line, as set by the "Shop" handler's
					// SKULL_ITEM branch.
					if(lore.contains("§6Preis: §7600 Coins")) {

						// Coins are checked before ownership. Example: with 650 coins a new
						// 600-coin head succeeds and leaves 50; with 500 coins the player gets the
						// "not enough coins" message even if the name is already listed.
						if(CoinsAPI.getCoins(p) >= 600) {
							// Per-player purchase list from ShopData.yml, keyed by player name.
							// getStringList gives an empty list for a player with no entry, so a
							// first-time buyer goes on to the purchase.
							List<String> Kauf = ShopFile.getStringList(p.getName());
							// Guards against paying twice for a head that is already recorded on
							// disk but was shown with a price lore.
							if(Kauf.contains(headname)) {
								e.getView().close();
								p.sendMessage("§bShop §8» §cDiesen Kopf hast du bereits.");
							}else {
								// The head is recorded before coins are deducted. The next time
								// the "Köpfe" menu is built, the SKULL_ITEM branch of the "Shop"
								// handler finds the name and shows it as owned.
								ShopData.addProduct(p.getName(), headname);
								// Price and deduction must match the lore line tested above: 600
								// for priority heads here, 400 in the next branch.
								CoinsAPI.removeCoins(p, 600);
								e.getView().close();
								p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");

								// A missing Scoreboard entry reads as false, so the board is
								// rebuilt only for players who turned it on, keeping a coin
								// display up to date.
								boolean scoreboardVALUE = PlayerData.PlayerFile.getBoolean(p.getName() + ".Scoreboard");
								if(scoreboardVALUE == true) {
									BoardBuilder.setupStandardBoard(p);
								}

							}
						}else {
							e.getView().close();
							p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						}

					}else if(lore.contains("§6Preis: §7400 Coins")) {

						// Same flow as the 600-coin branch for regular heads. For example, 400
						// coins buys the head and leaves exactly 0.
						if(CoinsAPI.getCoins(p) >= 400) {
							List<String> Kauf = ShopFile.getStringList(p.getName());
							if(Kauf.contains(headname)) {
								e.getView().close();
								p.sendMessage("§bShop §8» §cDiesen Kopf hast du bereits.");
							}else {
								ShopData.addProduct(p.getName(), headname);
								CoinsAPI.removeCoins(p, 400);
								e.getView().close();
								p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");

								boolean scoreboardVALUE = PlayerData.PlayerFile.getBoolean(p.getName() + ".Scoreboard");
								if(scoreboardVALUE == true) {
									BoardBuilder.setupStandardBoard(p);
								}

							}
						}else {
							e.getView().close();
							p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						}


					}else if(lore.contains("§6Preis: §7400 Coins")) {
						if(CoinsAPI.getCoins(p) >= 400) {
							List<String> Kauf = ShopFile.getStringList(p.getName());
							if(Kauf.contains(headname)) {
								e.getView().close();
								p.sendMessage("§bShop §8» §cDiesen Kopf hast du bereits.");
							}else {
								ShopData.addProduct(p.getName(), headname);
								CoinsAPI.removeCoins(p, 400);

								boolean scoreboardVALUE = PlayerData.PlayerFile.getBoolean(p.getName() + ".Scoreboard");
								if(scoreboardVALUE == true) {
									BoardBuilder.setupStandardBoard(p);
								}
							}
						}else {
							e.getView().close();
							p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						}
					}
				}
			}
		}

		//Für ursprünglichen Inv
		if(e.getClickedInventory().getName().equals("Shop")) {

			// Loaded fresh so the heads menu built below reflects purchases written since the last
			// click.
			File Sdata = new File("plugins/Lobby", "ShopData.yml");
			FileConfiguration ShopFile = YamlConfiguration.loadConfiguration(Sdata);

			e.setCancelled(true);
			Material mat = e.getCurrentItem().getType();

			// The skull opens the heads menu: priority heads first, then regular heads, with back
			// and reset buttons at the bottom right.
			if(mat == Material.SKULL_ITEM) {

				// This title routes the next clicks to the "Köpfe" handler above.
				Inventory inv = Bukkit.createInventory(null, 6*9, "Köpfe");

				// i is incremented before each use, so priority heads start at slot 2. Slots 2 to
				// 8 hold up to seven priority names before the regular heads begin at slot 9.
				int i = 1;
				List<String> Kauf = ShopFile.getStringList(p.getName());
				// Priority names are shown with the 600-coin price lore unless owned. The "Köpfe"
				// handler maps that lore back to a 600-coin charge.
				for(String prioritystrings : main.shopheadnamespriority) {
					i = i+1;
					if(Kauf.contains(prioritystrings)) {
						// The display name "§e" plus name and the owned lore "§aErworben" are
						// exactly what the "Köpfe" handler strips and tests, so both sides must
						// change together.
						ItemStack simpleskull1 = ItemUtil.SimpleHead("§e" + prioritystrings, prioritystrings, "§aErworben");
						inv.setItem(i, simpleskull1);
					}else {
						ItemStack simpleskull = ItemUtil.SimpleHead("§e" + prioritystrings, prioritystrings, "§6Preis: §7600 Coins");
						inv.setItem(i, simpleskull);
					}
				}

				// Regular heads start at slot 9 (slot starts at 8 and is incremented before use).
				// Slots 9 to 51 hold 43 names. From the 44th name on, slots 52 and 53 are
				// overwritten by the buttons set after this loop, and a 46th name falls outside
				// the 54 slots.
				int slot = 8;
				for(String all : main.shopheadnames) {
					slot = slot+1;
					if(Kauf.contains(all)) {
						ItemStack simpleskull2 = ItemUtil.SimpleHead("§e" + all, all, "§aErworben");
						inv.setItem(slot, simpleskull2);
					}else {
						ItemStack simpleskull2 = ItemUtil.SimpleHead("§e" + all, all, "§6Preis: §7400 Coins");
						inv.setItem(slot, simpleskull2);
					}
				}
				// The barrier and slime ball are placed after the head loops, so they win any
				// overlap with heads in slots 52 and 53.
				ItemStack deaktivieren = ItemUtil.Stack("§cDeaktivieren", Material.BARRIER, "", 1, (short)0);
				ItemStack close = ItemUtil.Stack("§aZurück", Material.SLIME_BALL, "", 1, (short)0);
				// Slime ball means "back" and barrier means "remove helmet" in the "Köpfe"
				// handler, which dispatches on these item types.
				inv.setItem(53, close);
				inv.setItem(52, deaktivieren);

				p.openInventory(inv);
			}else if(mat == Material.CHAINMAIL_CHESTPLATE) {
				// The current view is closed before the new menu opens, so the player's cursor and
				// view are reset between menus.
				e.getView().close();
				// 27-slot menu: pieces in slots 3 to 5 and 9 to 17, "Deaktivieren" in 25 and
				// "Zurück" in 26. The click handler for the "Hemden" title reads the lore that
				// checkHemd() sets on each piece.
				Inventory inv = Bukkit.createInventory(null, 3*9, "Hemden");


				ItemStack gold = ItemUtil.Stack("§f§oGoldhemd", Material.GOLD_CHESTPLATE, "", 1, (short)0);
				ItemStack orange = ItemUtil.colorArmor("§f§oOrangenes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 246, 142, 7);
				ItemStack gelb = ItemUtil.colorArmor("§f§oGelbes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 248, 255, 18);
				ItemStack dia = ItemUtil.Stack("§f§oDiamanthemd", Material.DIAMOND_CHESTPLATE, "", 1, (short)0);
				ItemStack eisen = ItemUtil.Stack("§f§oEisenhemd", Material.IRON_CHESTPLATE, "", 1, (short)0);
				ItemStack kette = ItemUtil.Stack("§f§oKettenhemd", Material.CHAINMAIL_CHESTPLATE, "", 1, (short)0);
				ItemStack rot = ItemUtil.colorArmor("§f§oRotes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 153, 0, 0);
				ItemStack blau = ItemUtil.colorArmor("§f§oBlaues Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 0, 0, 255);
				ItemStack gruen = ItemUtil.colorArmor("§f§oGruenes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 0, 51, 0);
				ItemStack weiss = ItemUtil.colorArmor("§f§oWeißes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 255, 255, 255);
				ItemStack schwarz = ItemUtil.colorArmor("§f§oSchwarzes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 0, 0, 0);
				ItemStack Lila = ItemUtil.colorArmor("§f§oLila Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 76, 0, 153);


				// Each call fetches Hemd.yml again, sets owned or price lore on the stack passed
				// in, and places it in the given slot. Slots 6 to 8 and 18 to 24 stay empty.
				checkHemd(p, gold, inv, 3);
				checkHemd(p, orange, inv, 4);
				checkHemd(p, gelb, inv, 5);
				checkHemd(p, dia, inv, 9);
				checkHemd(p, eisen, inv, 10);
				checkHemd(p, kette, inv, 11);
				checkHemd(p, rot, inv, 12);
				checkHemd(p, blau, inv, 13);
				checkHemd(p, gruen, inv, 14);
				checkHemd(p, weiss, inv, 15);
				checkHemd(p, schwarz, inv, 16);
				checkHemd(p, Lila, inv, 17);

				// Placed last in the row that ends at 26; the "Hemden" handler acts on these by
				// type (BARRIER, SLIME_BALL).
				ItemStack deaktivieren = ItemUtil.Stack("§cDeaktivieren", Material.BARRIER, "", 1, (short)0);
				ItemStack close = ItemUtil.Stack("§aZurück", Material.SLIME_BALL, "", 1, (short)0);
				inv.setItem(25, deaktivieren);
				inv.setItem(26, close);
				p.openInventory(inv);

			}else if(mat == Material.CHAINMAIL_LEGGINGS) {
				// Leg-piece menu built the same way as the chest menu, with ownership read from
				// Hose.yml through checkHose.
				e.getView().close();
				// This title routes clicks to the "Hosen" handler, which tests the same display
				// names built here.
				Inventory inv = Bukkit.createInventory(null, 3*9, "Hosen");


				ItemStack gold = ItemUtil.Stack("§f§oGoldhose", Material.GOLD_LEGGINGS, "", 1, (short)0);
				ItemStack orange = ItemUtil.colorArmor("§f§oOrangene Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 246, 142, 7);
				ItemStack gelb = ItemUtil.colorArmor("§f§oGelbe Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 248, 255, 18);
				ItemStack dia = ItemUtil.Stack("§f§oDiamanthose", Material.DIAMOND_LEGGINGS, "", 1, (short)0);
				ItemStack eisen = ItemUtil.Stack("§f§oEisenhose", Material.IRON_LEGGINGS, "", 1, (short)0);
				ItemStack kette = ItemUtil.Stack("§f§oKettenhose", Material.CHAINMAIL_LEGGINGS, "", 1, (short)0);
				ItemStack rot = ItemUtil.colorArmor("§f§oRote Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 153, 0, 0);
				ItemStack blau = ItemUtil.colorArmor("§f§oBlaue Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 0, 0, 255);
				ItemStack gruen = ItemUtil.colorArmor("§f§oGruene Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 0, 51, 0);
				ItemStack weiss = ItemUtil.colorArmor("§f§oWeiße Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 255, 255, 255);
				ItemStack schwarz = ItemUtil.colorArmor("§f§oSchwarze Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 0, 0, 0);
				ItemStack Lila = ItemUtil.colorArmor("§f§oLila Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 76, 0, 153);


				// Same slot pattern as the chest menu: 3 to 5 and 9 to 17. The Hosen handler
				// matches by display name except for the gold piece, which it matches by type.
				checkHose(p, gold, inv, 3);
				checkHose(p, orange, inv, 4);
				checkHose(p, gelb, inv, 5);
				checkHose(p, dia, inv, 9);
				checkHose(p, eisen, inv, 10);
				checkHose(p, kette, inv, 11);
				checkHose(p, rot, inv, 12);
				checkHose(p, blau, inv, 13);
				checkHose(p, gruen, inv, 14);
				checkHose(p, weiss, inv, 15);
				checkHose(p, schwarz, inv, 16);
				checkHose(p, Lila, inv, 17);


				ItemStack deaktivieren = ItemUtil.Stack("§cDeaktivieren", Material.BARRIER, "", 1, (short)0);
				ItemStack close = ItemUtil.Stack("§aZurück", Material.SLIME_BALL, "", 1, (short)0);
				inv.setItem(25, deaktivieren);
				inv.setItem(26, close);
				p.openInventory(inv);

			}else if(mat == Material.CHAINMAIL_BOOTS) {
				// Boots menu, built like the other armour menus, with ownership read from
				// Schuhe.yml through checkSchuhe.
				e.getView().close();
				Inventory inv = Bukkit.createInventory(null, 3*9, "Schuhe");


				ItemStack gold = ItemUtil.Stack("§f§oGoldschuhe", Material.GOLD_BOOTS, "", 1, (short)0);
				ItemStack orange = ItemUtil.colorArmor("§f§oOrangene Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 246, 142, 7);
				ItemStack gelb = ItemUtil.colorArmor("§f§oGelbe Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0,  248, 255, 18);
				ItemStack dia = ItemUtil.Stack("§f§oDiamantschuhe", Material.DIAMOND_BOOTS, "", 1, (short)0);
				ItemStack eisen = ItemUtil.Stack("§f§oEisenschuhe", Material.IRON_BOOTS, "", 1, (short)0);
				ItemStack kette = ItemUtil.Stack("§f§oKettenschuhe", Material.CHAINMAIL_BOOTS, "", 1, (short)0);
				ItemStack rot = ItemUtil.colorArmor("§f§oRote Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 153, 0, 0);
				ItemStack blau = ItemUtil.colorArmor("§f§oBlaue Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 0, 0, 255);
				ItemStack gruen = ItemUtil.colorArmor("§f§oGruene Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 0, 51, 0);
				ItemStack weiss = ItemUtil.colorArmor("§f§oWeiße Schuhe", Material.LEATHER_BOOTS, "", 1,(short)0,  255, 255, 255);
				ItemStack schwarz = ItemUtil.colorArmor("§f§oSchwarze Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 0, 0, 0);
				ItemStack Lila = ItemUtil.colorArmor("§f§oLila Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 76, 0, 153);


				// Example: if Schuhe.yml lists "Rote Schuhe" for the player, the red boots in slot
				// 12 get "§aErworben" and a later click equips them instead of charging 1000
				// coins.
				checkSchuhe(p, gold, inv, 3);
				checkSchuhe(p, orange, inv, 4);
				checkSchuhe(p, gelb, inv, 5);
				checkSchuhe(p, dia, inv, 9);
				checkSchuhe(p, eisen, inv, 10);
				checkSchuhe(p, kette, inv, 11);
				checkSchuhe(p, rot, inv, 12);
				checkSchuhe(p, blau, inv, 13);
				checkSchuhe(p, gruen, inv, 14);
				checkSchuhe(p, weiss, inv, 15);
				checkSchuhe(p, schwarz, inv, 16);
				checkSchuhe(p, Lila, inv, 17);


				ItemStack deaktivieren = ItemUtil.Stack("§cDeaktivieren", Material.BARRIER, "", 1, (short)0);
				ItemStack close = ItemUtil.Stack("§aZurück", Material.SLIME_BALL, "", 1, (short)0);
				inv.setItem(25, deaktivieren);
				inv.setItem(26, close);
				p.openInventory(inv);

			}else if(mat == Material.MONSTER_EGG) {
				// Pets and banners have no menu. The click only closes the view and sends a
				// message.
				e.getView().close();
				p.sendMessage("§bShop §8» §cDieses Feature wird demnächst eingeführt.");
			}else if(mat == Material.BANNER) {
				e.getView().close();
				p.sendMessage("§bShop §8» §cDieses Feature wird demnächst eingeführt.");
			}
			// This is a separate if, not part of the else-if chain above. It still runs only for
			// redstone, which none of the earlier branches match.
			if(mat == Material.REDSTONE) {
				// 36 slots: 1000-coin trails in 2 to 6, 400-coin trails in 9 to 26, reset at 34,
				// back at 35.
				Inventory inv = Bukkit.createInventory(null, 4*9, "Spuren");

				// Trail purchases are read from Spuren.yml. A player with no entry gets an empty
				// list, so every trail shows its price.
				File Spurendata = new File("plugins/Lobby", "Spuren.yml");
				FileConfiguration SpurenFile = YamlConfiguration.loadConfiguration(Spurendata);


				// The first five trails cost 1000 and the rest cost 400. The "Spuren" handler
				// charges by item type, so each price written here must match the amount that
				// handler checks and removes.
				ItemStack s1 = ItemUtil.Stack("§f§oHerzen", Material.RED_ROSE, "§6Preis: §71000 Coins", 1, (short)0);
				ItemStack s2 = ItemUtil.Stack("§f§oLava", Material.LAVA_BUCKET, "§6Preis: §71000 Coins", 1, (short)0);
				ItemStack s3 = ItemUtil.Stack("§f§oNoten", Material.NOTE_BLOCK, "§6Preis: §71000 Coins", 1, (short)0);
				ItemStack s4 = ItemUtil.Stack("§f§oVerärgerter Villager", Material.SUGAR_CANE, "§6Preis: §71000 Coins", 1, (short)0);
				ItemStack s5 = ItemUtil.Stack("§f§oMonster", Material.MOB_SPAWNER, "§6Preis: §71000 Coins", 1, (short)0);

				// The 400-coin items use distinct materials. The "Spuren" handler tells them apart
				// by type, except slime ball, which it matches by display name because the back
				// button is also a slime ball.
				ItemStack s6 = ItemUtil.Stack("§f§oGrüne Funken", Material.EMERALD, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s7 = ItemUtil.Stack("§f§oCriticals", Material.IRON_SWORD, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s8 = ItemUtil.Stack("§f§oWeiße Funken", Material.NETHER_STAR, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s9 = ItemUtil.Stack("§f§oDreck", Material.BEDROCK, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s10 = ItemUtil.Stack("§f§oWasserstrahl", Material.WATER_BUCKET, "§6Preis: §7400 Coins", 1, (short)0);	
				ItemStack s11 = ItemUtil.Stack("§f§oLila Funken", Material.EYE_OF_ENDER , "§6Preis: §7400 Coins", 1, (short)0);	
				ItemStack s12 = ItemUtil.Stack("§f§oNebel", Material.WEB , "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s13 = ItemUtil.Stack("§f§oFlammen", Material.FIREBALL, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s14 = ItemUtil.Stack("§f§oSchnee", Material.SNOW_BALL, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s15 = ItemUtil.Stack("§f§oWellen", Material.RAW_FISH, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s16 = ItemUtil.Stack("§f§oSchleim", Material.SLIME_BALL, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s17 = ItemUtil.Stack("§f§oEnderstaub", Material.OBSIDIAN, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s18 = ItemUtil.Stack("§f§oRauch", Material.FURNACE, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s19 = ItemUtil.Stack("§f§oWasserspritzer", Material.WATER_LILY, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s20 = ItemUtil.Stack("§f§oBuchstaben", Material.SIGN, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s21 = ItemUtil.Stack("§f§oZauberei", Material.ENCHANTMENT_TABLE, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s22 = ItemUtil.Stack("§f§oRedstonestaub", Material.REDSTONE, "§6Preis: §7400 Coins", 1, (short)0);
				ItemStack s23 = ItemUtil.Stack("§f§oBunter Staub", Material.GLOWSTONE_DUST, "§6Preis: §7400 Coins", 1, (short)0);


				// Owned variants keep the same name and material and carry "§aErworben" instead of
				// a price, which makes the "Spuren" handler equip instead of buy.
				ItemStack s1b = ItemUtil.Stack("§f§oHerzen", Material.RED_ROSE, "§aErworben", 1, (short)0);
				ItemStack s2b = ItemUtil.Stack("§f§oLava", Material.LAVA_BUCKET, "§aErworben", 1, (short)0);
				ItemStack s3b = ItemUtil.Stack("§f§oNoten", Material.NOTE_BLOCK, "§aErworben", 1, (short)0);
				ItemStack s4b = ItemUtil.Stack("§f§oVerärgerter Villager", Material.SUGAR_CANE, "§aErworben", 1, (short)0);
				ItemStack s5b = ItemUtil.Stack("§f§oMonster", Material.MOB_SPAWNER, "§aErworben", 1, (short)0);

				ItemStack s6b = ItemUtil.Stack("§f§oGrüne Funken", Material.EMERALD, "§aErworben", 1, (short)0);
				ItemStack s7b = ItemUtil.Stack("§f§oCriticals", Material.IRON_SWORD, "§aErworben", 1, (short)0);
				ItemStack s8b = ItemUtil.Stack("§f§oWeiße Funken", Material.NETHER_STAR, "§aErworben", 1, (short)0);
				ItemStack s9b = ItemUtil.Stack("§f§oDreck", Material.BEDROCK, "§aErworben", 1, (short)0);
				ItemStack s10b = ItemUtil.Stack("§f§oWasserstrahl", Material.WATER_BUCKET, "§aErworben", 1, (short)0);	
				ItemStack s11b = ItemUtil.Stack("§f§oLila Funken", Material.EYE_OF_ENDER , "§aErworben", 1, (short)0);	
				ItemStack s12b = ItemUtil.Stack("§f§oNebel", Material.WEB , "§aErworben", 1, (short)0);
				ItemStack s13b = ItemUtil.Stack("§f§oFlammen", Material.FIREBALL, "§aErworben", 1, (short)0);
				ItemStack s14b = ItemUtil.Stack("§f§oSchnee", Material.SNOW_BALL, "§aErworben", 1, (short)0);
				ItemStack s15b = ItemUtil.Stack("§f§oWellen", Material.RAW_FISH, "§aErworben", 1, (short)0);
				ItemStack s16b = ItemUtil.Stack("§f§oSchleim", Material.SLIME_BALL, "§aErworben", 1, (short)0);
				ItemStack s17b = ItemUtil.Stack("§f§oEnderstaub", Material.OBSIDIAN, "§aErworben", 1, (short)0);
				ItemStack s18b = ItemUtil.Stack("§f§oRauch", Material.FURNACE, "§aErworben", 1, (short)0);
				ItemStack s19b = ItemUtil.Stack("§f§oWasserspritzer", Material.WATER_LILY, "§aErworben", 1, (short)0);
				ItemStack s20b = ItemUtil.Stack("§f§oBuchstaben", Material.SIGN, "§aErworben", 1, (short)0);
				ItemStack s21b = ItemUtil.Stack("§f§oZauberei", Material.ENCHANTMENT_TABLE, "§aErworben", 1, (short)0);
				ItemStack s22b = ItemUtil.Stack("§f§oRedstonestaub", Material.REDSTONE, "§aErworben", 1, (short)0);
				ItemStack s23b = ItemUtil.Stack("§f§oBunter Staub", Material.GLOWSTONE_DUST, "§aErworben", 1, (short)0);


				ItemStack deaktivieren = ItemUtil.Stack("§cDeaktivieren", Material.BARRIER, "", 1, (short)0);
				ItemStack close = ItemUtil.Stack("§aZurück", Material.SLIME_BALL, "", 1, (short)0);

				// Keys in this list are the trail keys passed to ShopData.addSpuren by the
				// "Spuren" handler, such as "Villager", "GrueneFunken" and "Bunt". They are not
				// the display names.
				List<String> Kauf = SpurenFile.getStringList(p.getName());

				// Priced items are placed first; the owned checks below then overwrite single
				// slots, so each slot ends up with exactly one version.
				inv.setItem(2, s1);
				inv.setItem(3, s2);
				inv.setItem(4, s3);
				inv.setItem(5, s4);
				inv.setItem(6, s5);


				inv.setItem(9, s6);
				inv.setItem(10, s7);
				inv.setItem(11, s8);
				inv.setItem(12, s9);
				inv.setItem(13, s10);
				inv.setItem(14, s11);
				inv.setItem(15, s12);
				inv.setItem(16, s13);
				inv.setItem(17, s14);
				inv.setItem(18, s15);
				inv.setItem(19, s16);
				inv.setItem(20, s17);
				inv.setItem(21, s18);
				inv.setItem(22, s19);
				inv.setItem(23, s20);
				inv.setItem(24, s21);
				inv.setItem(25, s22);
				inv.setItem(26, s23);

				// Reset and back sit in the bottom row's last two slots, clear of the trail slots
				// that end at 26.
				inv.setItem(34, deaktivieren);
				inv.setItem(35, close);


				// Each check swaps in the owned variant at the same slot. Example: a list with
				// "Lava" and "Bunt" turns slots 3 and 26 into owned items and leaves the other 21
				// priced.
				if(Kauf.contains("Herzen")) {
					inv.setItem(2, s1b);
				}
				if(Kauf.contains("Lava")) {
					inv.setItem(3, s2b);
				}
				if(Kauf.contains("Noten")) {
					inv.setItem(4, s3b);
				}
				// The stored key is "Villager", matching what the SUGAR_CANE branch of the
				// "Spuren" handler records, not the longer display name.
				if(Kauf.contains("Villager")) {
					inv.setItem(5, s4b);
				}
				if(Kauf.contains("Monster")) {
					inv.setItem(6, s5b);
				}
				if(Kauf.contains("GrueneFunken")) {
					inv.setItem(9, s6b);
				}
				if(Kauf.contains("Criticals")) {
					inv.setItem(10, s7b);
				}
				if(Kauf.contains("WeisseFunken")) {
					inv.setItem(11, s8b);
				}
				if(Kauf.contains("Dreck")) {
					inv.setItem(12, s9b);
				}
				if(Kauf.contains("Wasserstrahl")) {
					inv.setItem(13, s10b);
				}
				if(Kauf.contains("LilaFunken")) {
					inv.setItem(14, s11b);
				}
				if(Kauf.contains("Nebel")) {
					inv.setItem(15, s12b);
				}
				if(Kauf.contains("Flammen")) {
					inv.setItem(16, s13b);
				}
				if(Kauf.contains("Schnee")) {
					inv.setItem(17, s14b);
				}
				if(Kauf.contains("Wellen")) {
					inv.setItem(18, s15b);
				}
				if(Kauf.contains("Schleim")) {
					inv.setItem(19, s16b);
				}
				if(Kauf.contains("Enderstaub")) {
					inv.setItem(20, s17b);
				}
				if(Kauf.contains("Rauch")) {
					inv.setItem(21, s18b);
				}
				if(Kauf.contains("Wasserspritzer")) {
					inv.setItem(22, s19b);
				}
				if(Kauf.contains("Buchstaben")) {
					inv.setItem(23, s20b);
				}
				if(Kauf.contains("Zauberei")) {
					inv.setItem(24, s21b);
				}
				if(Kauf.contains("Redstonestaub")) {
					inv.setItem(25, s22b);
				}
				// The glowstone trail's key is "Bunt", the same string the GLOWSTONE_DUST branch
				// stores and puts into main.partikel.
				if(Kauf.contains("Bunt")) {
					inv.setItem(26, s23b);
				}



				// Opened without closing the shop view first; opening a new inventory replaces the
				// current view.
				p.openInventory(inv);
			}

		}




		//Für Schuhe Inv
		if(e.getClickedInventory().getName().equals("Schuhe")) {
			// Every click in the boots menu is blocked. Equipping gives the player a new item
			// built below, never the menu stack itself.
			e.setCancelled(true);

			// New stacks made without lore, one per offered piece. Only the one matching the
			// clicked item is used; the rest are discarded when the method ends.
			ItemStack gold = ItemUtil.Stack("§f§oGoldschuhe", Material.GOLD_BOOTS, "", 1, (short)0);
			ItemStack orange = ItemUtil.colorArmor("§f§oOrangene Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 246, 142, 7);
			ItemStack gelb = ItemUtil.colorArmor("§f§oGelbe Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0,  248, 255, 18);
			ItemStack dia = ItemUtil.Stack("§f§oDiamantschuhe", Material.DIAMOND_BOOTS, "", 1, (short)0);
			ItemStack eisen = ItemUtil.Stack("§f§oEisenschuhe", Material.IRON_BOOTS, "", 1, (short)0);
			ItemStack kette = ItemUtil.Stack("§f§oKettenschuhe", Material.CHAINMAIL_BOOTS, "", 1, (short)0);
			ItemStack rot = ItemUtil.colorArmor("§f§oRote Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 153, 0, 0);
			ItemStack blau = ItemUtil.colorArmor("§f§oBlaue Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 0, 0, 255);
			ItemStack gruen = ItemUtil.colorArmor("§f§oGruene Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 0, 51, 0);
			ItemStack weiss = ItemUtil.colorArmor("§f§oWeiße Schuhe", Material.LEATHER_BOOTS, "", 1,(short)0,  255, 255, 255);
			ItemStack schwarz = ItemUtil.colorArmor("§f§oSchwarze Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 0, 0, 0);
			ItemStack Lila = ItemUtil.colorArmor("§f§oLila Schuhe", Material.LEATHER_BOOTS, "", 1, (short)0, 76, 0, 153);



			// The gold piece is matched by type and the others by display name, since several
			// leather boots share one material and differ only in name and color.
			if(e.getCurrentItem().getType() == Material.GOLD_BOOTS) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				// The lore was set by checkSchuhe when the menu was built. An owned piece is
				// equipped, and no coins are involved.
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					// Replaces the current boots. The equipped item is the lore-less copy built
					// above, not the menu item with its "§aErworben" line.
					p.getInventory().setBoots(gold);
				}else {
					// All boots cost 1000, the same amount checkSchuhe writes into the price lore.
					// Example: 1500 coins leaves 500 after the purchase.
					if(CoinsAPI.getCoins(p) >= 1000) {
						// For the menu to show the piece as owned later, the stored name must
						// equal the display name without "§f§o", which is what checkSchuhe looks
						// up in Schuhe.yml.
						ShopData.addSchuhe(p.getName(), "Goldschuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						// Coins are removed after the purchase is recorded and the view is closed.
						// The piece is not equipped; a second click in a newly opened menu does
						// that.
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oOrangene Schuhe")) {

				// Each colored branch repeats the gold flow with its own display name and stored
				// name. Only the stack passed to setBoots and the name passed to addSchuhe change
				// between branches.
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					p.getInventory().setBoots(orange);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSchuhe(p.getName(), "Orangene Schuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}

			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oGelbe Schuhe")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					p.getInventory().setBoots(gelb);	
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSchuhe(p.getName(), "Gelbe Schuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}

			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oDiamantschuhe")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					p.getInventory().setBoots(dia);	
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSchuhe(p.getName(), "Diamantschuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oEisenschuhe")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					p.getInventory().setBoots(eisen);	
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSchuhe(p.getName(), "Eisenschuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oKettenschuhe")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					p.getInventory().setBoots(kette);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSchuhe(p.getName(), "Kettenschuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oRote Schuhe")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {

					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					p.getInventory().setBoots(rot);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSchuhe(p.getName(), "Rote Schuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oBlaue Schuhe")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {

					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					p.getInventory().setBoots(blau);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSchuhe(p.getName(), "Blaue Schuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oGruene Schuhe")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {

					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					p.getInventory().setBoots(gruen);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSchuhe(p.getName(), "Gruene Schuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oWeiße Schuhe")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {

					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					p.getInventory().setBoots(weiss);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSchuhe(p.getName(), "Weiße Schuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oSchwarze Schuhe")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {

					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					p.getInventory().setBoots(schwarz);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSchuhe(p.getName(), "Schwarze Schuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oLila Schuhe")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {

					p.sendMessage("§bShop §8» §aSchuhe ausgewählt.");
					e.getView().close();
					p.getInventory().setBoots(Lila);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSchuhe(p.getName(), "Lila Schuhe");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getType() == Material.BARRIER) {

				// Removes worn boots of any kind and leaves the menu open, so another piece can be
				// chosen straight away.
				p.getInventory().setBoots(null);
				p.sendMessage("§bShop §8» §aDeine Schuhe wurden null gesetzt,");	
			}else if(e.getCurrentItem().getType() == Material.SLIME_BALL) {
				// Back button: rebuilds the "Shop" overview with the same seven entries and slots
				// as the other back buttons.
				e.getView().close();
				Inventory inv = Bukkit.createInventory(null, 6*9, "Shop");
				ItemStack skull = ItemUtil.Skull("§f§oKöpfe", Material.SKULL_ITEM, "", 1, (short)3, "SkinHolder");
				ItemStack Spuren = ItemUtil.Stack("§f§oSpuren", Material.REDSTONE, "", 1, (short)0);

				ItemStack banner = new ItemStack(Material.BANNER);
				BannerMeta meta = (BannerMeta) banner.getItemMeta();
				meta.setBaseColor(DyeColor.BLACK);
				banner.setItemMeta(meta);
				ItemStack Haustiere = ItemUtil.Stack("§f§oHaustiere", Material.MONSTER_EGG, "", 1, (short)62);
				ItemStack Hemd = ItemUtil.Stack("§f§oHemden", Material.CHAINMAIL_CHESTPLATE, "", 1, (short)0);
				// This leg button is named "§f§oHose" while other rebuilds use "§f§oHosen". The
				// "Shop" handler dispatches on CHAINMAIL_LEGGINGS, so both names open the same
				// menu.
				ItemStack Hose = ItemUtil.Stack("§f§oHose", Material.CHAINMAIL_LEGGINGS, "", 1, (short)0);
				ItemStack Schuhe = ItemUtil.Stack("§f§oSchuhe", Material.CHAINMAIL_BOOTS, "", 1, (short)0);
				inv.setItem(11, skull);
				inv.setItem(13, Hemd);
				inv.setItem(15, banner);
				inv.setItem(22, Hose);
				inv.setItem(29, Spuren);
				inv.setItem(31, Schuhe);
				inv.setItem(33, Haustiere);
				p.openInventory(inv);
			}
		}






		//Für Hosen Inv
		if(e.getClickedInventory().getName().equals("Hosen")) {
			// Leg-piece handler, with the same structure as the boots handler but for the leggings
			// slot and a record through ShopData.addHose.
			e.setCancelled(true);

			// Fresh lore-less pieces, built to match the names created for the "Hosen" menu so the
			// display name tests below line up.
			ItemStack gold = ItemUtil.Stack("§f§oGoldhose", Material.GOLD_LEGGINGS, "", 1, (short)0);
			ItemStack orange = ItemUtil.colorArmor("§f§oOrangene Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 246, 142, 7);
			ItemStack gelb = ItemUtil.colorArmor("§f§oGelbe Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0,  248, 255, 18);
			ItemStack dia = ItemUtil.Stack("§f§oDiamanthose", Material.DIAMOND_LEGGINGS, "", 1, (short)0);
			ItemStack eisen = ItemUtil.Stack("§f§oEisenhose", Material.IRON_LEGGINGS, "", 1, (short)0);
			ItemStack kette = ItemUtil.Stack("§f§oKettenhose", Material.CHAINMAIL_LEGGINGS, "", 1, (short)0);
			ItemStack rot = ItemUtil.colorArmor("§f§oRote Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 153, 0, 0);
			ItemStack blau = ItemUtil.colorArmor("§f§oBlaue Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 0, 0, 255);
			ItemStack gruen = ItemUtil.colorArmor("§f§oGruene Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 0, 51, 0);
			ItemStack weiss = ItemUtil.colorArmor("§f§oWeiße Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0,  255, 255, 255);
			ItemStack schwarz = ItemUtil.colorArmor("§f§oSchwarze Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 0, 0, 0);
			ItemStack Lila = ItemUtil.colorArmor("§f§oLila Hose", Material.LEATHER_LEGGINGS, "", 1, (short)0, 76, 0, 153);



			// GOLD_LEGGINGS is unique to the gold piece, so it is matched by type; the rest need
			// the display name because leather leggings share a material.
			if(e.getCurrentItem().getType() == Material.GOLD_LEGGINGS) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(gold);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						// Stored as the display name without "§f§o", the form checkHose searches
						// for in Hose.yml when the menu is rebuilt.
						ShopData.addHose(p.getName(), "Goldhose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oOrangene Hose")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(orange);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHose(p.getName(), "Orangene Hose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oGelbe Hose")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(gelb);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHose(p.getName(), "Gelbe Hose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oDiamanthose")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(dia);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHose(p.getName(), "Diamanthose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oEisenhose")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(eisen);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHose(p.getName(), "Eisenhose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oKettenhose")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(kette);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHose(p.getName(), "Kettenhose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oRote Hose")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(rot);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHose(p.getName(), "Rote Hose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oBlaue Hose")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(blau);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHose(p.getName(), "Blaue Hose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oGruene Hose")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(gruen);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHose(p.getName(), "Gruene Hose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oWeiße Hose")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(weiss);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHose(p.getName(), "Weiße Hose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oSchwarze Hose")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(schwarz);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHose(p.getName(), "Schwarze Hose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oLila Hose")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHose ausgewählt.");
					e.getView().close();
					p.getInventory().setLeggings(Lila);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHose(p.getName(), "Lila Hose");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getType() == Material.BARRIER) {
				// Clears the leggings slot and keeps the menu open, as the other armour resets do.
				p.getInventory().setLeggings(null);
				p.sendMessage("§bShop §8» §aDein Hose wurde null gesetzt,");
			}else if(e.getCurrentItem().getType() == Material.SLIME_BALL) {
				// The back button closes the leg menu and opens the shared overview, whose "Shop"
				// handler opens the sub-menus again.
				e.getView().close();
				Inventory inv = Bukkit.createInventory(null, 6*9, "Shop");
				ItemStack skull = ItemUtil.Skull("§f§oKöpfe", Material.SKULL_ITEM, "", 1, (short)3, "SkinHolder");
				ItemStack Spuren = ItemUtil.Stack("§f§oSpuren", Material.REDSTONE, "", 1, (short)0);

				ItemStack banner = new ItemStack(Material.BANNER);
				BannerMeta meta = (BannerMeta) banner.getItemMeta();
				meta.setBaseColor(DyeColor.BLACK);
				banner.setItemMeta(meta);
				ItemStack Haustiere = ItemUtil.Stack("§f§oHaustiere", Material.MONSTER_EGG, "", 1, (short)62);
				ItemStack Hemd = ItemUtil.Stack("§f§oHemden", Material.CHAINMAIL_CHESTPLATE, "", 1, (short)0);
				ItemStack Hose = ItemUtil.Stack("§f§oHose", Material.CHAINMAIL_LEGGINGS, "", 1, (short)0);
				ItemStack Schuhe = ItemUtil.Stack("§f§oSchuhe", Material.CHAINMAIL_BOOTS, "", 1, (short)0);
				inv.setItem(11, skull);
				inv.setItem(13, Hemd);
				inv.setItem(15, banner);
				inv.setItem(22, Hose);
				inv.setItem(29, Spuren);
				inv.setItem(31, Schuhe);
				inv.setItem(33, Haustiere);
				p.openInventory(inv);
			}
		}




		//Für Hemden Inv
		if(e.getClickedInventory().getName().equals("Hemden")) {
			// Chest-piece handler, equipping into the chestplate slot. Each click builds all
			// twelve candidate stacks, even though at most one is used.
			e.setCancelled(true);

			// Names and colors must match those built in the "Shop" handler's chestplate branch,
			// or the display name tests below would miss.
			ItemStack gold = ItemUtil.Stack("§f§oGoldhemd", Material.GOLD_CHESTPLATE, "", 1, (short)0);
			ItemStack orange = ItemUtil.colorArmor("§f§oOrangenes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 246, 142, 7);
			ItemStack gelb = ItemUtil.colorArmor("§f§oGelbes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 248, 255, 18);
			ItemStack dia = ItemUtil.Stack("§f§oDiamanthemd", Material.DIAMOND_CHESTPLATE, "", 1, (short)0);
			ItemStack eisen = ItemUtil.Stack("§f§oEisenhemd", Material.IRON_CHESTPLATE, "", 1, (short)0);
			ItemStack kette = ItemUtil.Stack("§f§oKettenhemd", Material.CHAINMAIL_CHESTPLATE, "", 1, (short)0);
			ItemStack rot = ItemUtil.colorArmor("§f§oRotes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 153, 0, 0);
			ItemStack blau = ItemUtil.colorArmor("§f§oBlaues Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 0, 0, 255);
			ItemStack gruen = ItemUtil.colorArmor("§f§oGruenes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 0, 51, 0);
			ItemStack weiss = ItemUtil.colorArmor("§f§oWeißes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 255, 255, 255);
			ItemStack schwarz = ItemUtil.colorArmor("§f§oSchwarzes Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 0, 0, 0);
			ItemStack Lila = ItemUtil.colorArmor("§f§oLila Hemd", Material.LEATHER_CHESTPLATE, "", 1, (short)0, 76, 0, 153);



			// Same pattern as the boots and trousers menus, backed by checkHemd() and Hemd.yml.
			if(e.getCurrentItem().getType() == Material.GOLD_CHESTPLATE) {
				// Lore written by checkHemd decides the path: "§aErworben" equips at no cost, and
				// anything else goes through the 1000-coin purchase.
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(gold);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						// The name stored here must equal the menu item's display name without
						// "§f§o", because checkHemd() strips that prefix before testing Hemd.yml.
						ShopData.addHemd(p.getName(), "Goldhemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oOrangenes Hemd")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(orange);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHemd(p.getName(), "Orangenes Hemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oGelbes Hemd")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(gelb);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHemd(p.getName(), "Gelbes Hemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oDiamanthemd")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(dia);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHemd(p.getName(), "Diamanthemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oEisenhemd")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(eisen);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHemd(p.getName(), "Eisenhemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oKettenhemd")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(kette);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHemd(p.getName(), "Kettenhemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oRotes Hemd")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(rot);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHemd(p.getName(), "Rotes Hemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oBlaues Hemd")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(blau);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHemd(p.getName(), "Blaues Hemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oGruenes Hemd")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(gruen);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHemd(p.getName(), "Gruenes Hemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oWeißes Hemd")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(weiss);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHemd(p.getName(), "Weißes Hemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oSchwarzes Hemd")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(schwarz);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHemd(p.getName(), "Schwarzes Hemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oLila Hemd")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					p.sendMessage("§bShop §8» §aHemd ausgewählt.");
					e.getView().close();
					p.getInventory().setChestplate(Lila);
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addHemd(p.getName(), "Lila Hemd");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich.");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}else if(e.getCurrentItem().getType() == Material.BARRIER) {
				// Clears the chest slot. No message or view change follows, so further clicks can
				// pick a new piece.
				p.getInventory().setChestplate(null);
				p.sendMessage("§bShop §8» §aDein Hemd wurde null gesetzt,");
			}else if(e.getCurrentItem().getType() == Material.SLIME_BALL) {
				// Back to the overview, built the same way as the back buttons in the boots and
				// leg menus.
				e.getView().close();
				Inventory inv = Bukkit.createInventory(null, 6*9, "Shop");
				ItemStack skull = ItemUtil.Skull("§f§oKöpfe", Material.SKULL_ITEM, "", 1, (short)3, "SkinHolder");
				ItemStack Spuren = ItemUtil.Stack("§f§oSpuren", Material.REDSTONE, "", 1, (short)0);

				ItemStack banner = new ItemStack(Material.BANNER);
				BannerMeta meta = (BannerMeta) banner.getItemMeta();
				meta.setBaseColor(DyeColor.BLACK);
				banner.setItemMeta(meta);
				ItemStack Haustiere = ItemUtil.Stack("§f§oHaustiere", Material.MONSTER_EGG, "", 1, (short)62);
				ItemStack Hemd = ItemUtil.Stack("§f§oHemden", Material.CHAINMAIL_CHESTPLATE, "", 1, (short)0);
				ItemStack Hose = ItemUtil.Stack("§f§oHose", Material.CHAINMAIL_LEGGINGS, "", 1, (short)0);
				ItemStack Schuhe = ItemUtil.Stack("§f§oSchuhe", Material.CHAINMAIL_BOOTS, "", 1, (short)0);
				inv.setItem(11, skull);
				inv.setItem(13, Hemd);
				inv.setItem(15, banner);
				inv.setItem(22, Hose);
				inv.setItem(29, Spuren);
				inv.setItem(31, Schuhe);
				inv.setItem(33, Haustiere);
				p.openInventory(inv);
			}
		}

		//Für Spuren Inv
		if(e.getClickedInventory().getName().equals("Spuren")) {
			// Unlike the armour handlers, this one uses independent ifs rather than else-if. Each
			// item type matches at most one of them, so a click still triggers a single action.
			e.setCancelled(true);

			// The item type identifies the trail. Equipping and charging use the key given below,
			// and that key must match the string the menu builder looks for in Spuren.yml.
			if(e.getCurrentItem().getType() == Material.RED_ROSE) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					// Records the chosen trail for this player in main.partikel, keyed by the
					// Player object. The BARRIER branch removes the entry again.
					main.partikel.put(p, "Herzen");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					// The five trails in the top row cost 1000, matching their price lore.
					// Example: 1200 coins leaves 200 after buying hearts.
					if(CoinsAPI.getCoins(p) >= 1000) {
						// Recorded under "Herzen"; the "Shop" handler's redstone branch checks
						// this exact key to mark slot 2 as owned.
						ShopData.addSpuren(p.getName(), "Herzen");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			// Each of the following blocks repeats the same owned-or-buy flow for one material,
			// changing only the key and the price.
			if(e.getCurrentItem().getType() == Material.LAVA_BUCKET) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Lava");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSpuren(p.getName(), "Lava");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.NOTE_BLOCK) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Noten");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSpuren(p.getName(), "Noten");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.SUGAR_CANE) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Villager");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSpuren(p.getName(), "Villager");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.MOB_SPAWNER) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Monster");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 1000) {
						ShopData.addSpuren(p.getName(), "Monster");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 1000);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			// From here on each trail costs 400, matching the lore set in slots 9 to 26. Example:
			// 400 coins buys one and leaves 0.
			if(e.getCurrentItem().getType() == Material.EMERALD) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "GrueneFunken");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					// The check and the deduction use the same amount, so after a successful
					// purchase the balance never drops below zero.
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "GrueneFunken");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.IRON_SWORD) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Criticals");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Criticals");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.NETHER_STAR) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "WeisseFunken");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "WeisseFunken");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.BEDROCK) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Dreck");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Dreck");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.WATER_BUCKET) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Wasserstrahl");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Wasserstrahl");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.EYE_OF_ENDER) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "LilaFunken");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "LilaFunken");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.WEB) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Nebel");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Nebel");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.FIREBALL) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Flammen");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Flammen");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.SNOW_BALL) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Schnee");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Schnee");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.RAW_FISH) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Wellen");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Wellen");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			// Matched by display name because SLIME_BALL also backs the "§aZurück" button. A type
			// check would make the back button try to buy or equip this trail.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§f§oSchleim")) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Schleim");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Schleim");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.OBSIDIAN) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Enderstaub");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Enderstaub");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.FURNACE) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Rauch");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Rauch");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.WATER_LILY) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Wasserspritzer");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Wasserspritzer");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.SIGN) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Buchstaben");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Buchstaben");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.ENCHANTMENT_TABLE) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Zauberei");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Zauberei");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.REDSTONE) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Redstonestaub");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Redstonestaub");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			if(e.getCurrentItem().getType() == Material.GLOWSTONE_DUST) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				if(lore.contains("§aErworben")) {
					main.partikel.put(p, "Bunt");
					p.sendMessage("§bShop §8» §aEffekt ausgerüstet");
					e.getView().close();
				}else {
					if(CoinsAPI.getCoins(p) >= 400) {
						ShopData.addSpuren(p.getName(), "Bunt");
						p.sendMessage("§bShop §8» §aDein Kauf war erfolgreich!");
						e.getView().close();
						CoinsAPI.removeCoins(p, 400);
						updateScoreboard(p);
					}else {
						p.sendMessage("§bShop §8» §cDu hast nicht genügend Coins.");
						e.getView().close();
					}
				}
			}
			// Removing the map entry clears the equipped trail. Purchases stay on record, so the
			// trail can be equipped again for free.
			if(e.getCurrentItem().getType() == Material.BARRIER) {
				// The menu stays open after the reset, as with the armour resets.
				main.partikel.remove(p);
				p.sendMessage("§bShop §8» §aDeine Spur wurde zurückgesetzt.");
			}
			// The back button is found by its exact display name, since its material is shared
			// with the slime trail.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§aZurück")) {
				e.getView().close();
				Inventory inv = Bukkit.createInventory(null, 6*9, "Shop");
				ItemStack skull = ItemUtil.Skull("§f§oKöpfe", Material.SKULL_ITEM, "", 1, (short)3, "SkinHolder");
				ItemStack Spuren = ItemUtil.Stack("§f§oSpuren", Material.REDSTONE, "", 1, (short)0);

				ItemStack banner = new ItemStack(Material.BANNER);
				BannerMeta meta = (BannerMeta) banner.getItemMeta();
				meta.setBaseColor(DyeColor.BLACK);
				banner.setItemMeta(meta);
				ItemStack Haustiere = ItemUtil.Stack("§f§oHaustiere", Material.MONSTER_EGG, "", 1, (short)62);
				ItemStack Hemd = ItemUtil.Stack("§f§oHemden", Material.CHAINMAIL_CHESTPLATE, "", 1, (short)0);
				ItemStack Hose = ItemUtil.Stack("§f§oHosen", Material.CHAINMAIL_LEGGINGS, "", 1, (short)0);
				ItemStack Schuhe = ItemUtil.Stack("§f§oSchuhe", Material.CHAINMAIL_BOOTS, "", 1, (short)0);
				inv.setItem(11, skull);
				inv.setItem(13, Hemd);
				inv.setItem(15, banner);
				inv.setItem(22, Hose);
				inv.setItem(29, Spuren);
				inv.setItem(31, Schuhe);
				inv.setItem(33, Haustiere);
				p.openInventory(inv);
			}
		}

		//////////////////////////////////////////////////////////// Einstellungen /////////////////////////////////////////////////////////////////////////

		if(e.getClickedInventory().getName().equals("Einstellungen")) {
			// Settings clicks dispatch on display name. The indicator items in column 8 reuse
			// option names, so clicking an indicator applies that option again.
			e.setCancelled(true);


			// The three visibility options share a cooldown check. The other settings below apply
			// at once without a cooldown.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§aJeden anzeigen")) {

				// While the cooldown is active, the click only closes the menu and sends a wait
				// message. Nothing changes in the data or the visibility.
				if(!main.hasCooldown(p)) {
					// The choice is saved first, then applied to everyone online now.
					// openSettingsInv reads ShowPlayers as 1, 2 or 3 to pick the indicator it
					// shows.
					PlayerData.setShowPlayersALL(p.getName());
					// Each online player is shown to the clicker. This only changes what this
					// player sees, not how others see them.
					for(Player all : Bukkit.getOnlinePlayers()) {
						p.showPlayer(all);
					}
					// The cooldown starts only after an applied change, so blocked clicks do not
					// extend it.
					main.addCooldown(p);
					e.getView().close();
					// The settings menu is reopened to redraw the current-value column from the
					// updated player data.
					openSettingsInv(p);


				}else {
					e.getView().close();
					p.sendMessage("§3Lobby §8» §cBitte warte einen Moment. ");
				}

			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§5YTer und Teammitglieder anzeigen")) {

				// The team view shows players holding lobby.hidebypass and hides everyone else
				// currently online.
				if(!main.hasCooldown(p)) {
					PlayerData.setShowPlayersTEAM(p.getName());
					for(Player all : Bukkit.getOnlinePlayers()) {
						// Players holding lobby.hidebypass are shown, also after "Niemand anzeigen";
						// everyone else is hidden.
						if(!(all.hasPermission("lobby.hidebypass"))) {
							p.hidePlayer(all);
						} else {
							p.showPlayer(all);
						}
					}
					main.addCooldown(p);
					e.getView().close();
					openSettingsInv(p);
				}else {
					e.getView().close();
					p.sendMessage("§3Lobby §8» §cBitte warte einen Moment. ");
				}

			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§4Niemand anzeigen")) {

				// Hides every online player from the clicker, which includes players with
				// lobby.hidebypass.
				if(!main.hasCooldown(p)) {
					PlayerData.setShowPlayersNONE(p.getName());
					for(Player all : Bukkit.getOnlinePlayers()) {
						p.hidePlayer(all);
					}
					main.addCooldown(p);
					e.getView().close();
					openSettingsInv(p);
				}else {
					e.getView().close();
					p.sendMessage("§3Lobby §8» §cBitte warte einen Moment. ");
				}

			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§bHotbar")) {

				// The menu mode is stored only. openSettingsInv reads HubMenu as a boolean, true
				// showing "Hotbar", to draw the indicator.
				PlayerData.setHubMenuHOTBAR(p.getName());
				e.getView().close();
				openSettingsInv(p);


			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§3GUI")) {
				PlayerData.setHubMenuGUI(p.getName());
				e.getView().close();
				openSettingsInv(p);
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§aScoreboard anzeigen")) {
				// The flag is saved, then the board is built at once, so the change is visible
				// without rejoining.
				PlayerData.setScoreBoardON(p.getName());
				BoardBuilder.setupStandardBoard(p);
				e.getView().close();
				openSettingsInv(p);
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cScoreboard verbergen")) {
				// The board is hidden by giving the player a new empty scoreboard from the
				// manager. The saved flag also stops the purchase code from rebuilding it.
				PlayerData.setScoreBoardOFF(p.getName());
				// A new scoreboard from the manager has no objectives, so nothing is displayed.
				p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
				e.getView().close();
				openSettingsInv(p);
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§aSound an")) {
				PlayerData.setChatSoundON(p.getName());
				e.getView().close();
				openSettingsInv(p);
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cSound aus")) {
				PlayerData.setChatSoundOFF(p.getName());
				e.getView().close();
				openSettingsInv(p);
			}
		}


		// Catch-all for top-inventory clicks that reached the end: unknown titles and unmatched
		// items stay blocked, and the blocks above that never returned end here.
		e.setCancelled(true);
	}




	/**
	 * Builds the 54-slot settings menu. Column 0 holds section labels (slots 0, 9, 18, 27), the
	 * next slots in each row hold the options, and column 8 (slots 8, 17, 26, 35) shows the
	 * current value read from PlayerData.PlayerFile.
	 */
	public void openSettingsInv(Player p) {


		//BLACK 15 - Rot 14 - Grün 5- Gelb 3 - Orange 1-Hellblau 9 - Blau 11 - Lila 10 - Magenta 2 - Eisen 8

		Inventory inv = Bukkit.createInventory(null, 6*9, "Einstellungen");

		//MainStacks
		ItemStack sichtbarkeit = ItemUtil.Stack("§6Sichtbarkeit", Material.ENDER_PEARL, "", 1, (short)0);
		// The label items carry names that no settings handler branch matches, so clicking them
		// does nothing beyond the final cancel.
		ItemStack anzeige = ItemUtil.Stack("§6Anzeige", Material.COMPASS, "", 1, (short)0);
		ItemStack scoreboard = ItemUtil.Stack("§6Scoreboard", Material.NETHER_STAR, "", 1, (short)0);
		ItemStack sound = ItemUtil.Stack("§6Sound bei Chat Erwähnung", Material.NAME_TAG, "", 1, (short)0);

		// The option names must equal the strings the "Einstellungen" handler compares against,
		// since that is how a click is turned into an action.
		ItemStack SBanzeigen = ItemUtil.Stack("§aScoreboard anzeigen", Material.WOOL, "", 1, (short) 5);
		ItemStack SBhiden = ItemUtil.Stack("§cScoreboard verbergen", Material.WOOL, "", 1, (short)14);
		ItemStack Sichtbar = ItemUtil.Stack("§aJeden anzeigen", Material.WOOL, "", 1, (short)5);
		ItemStack SichtbarYT = ItemUtil.Stack("§5YTer und Teammitglieder anzeigen", Material.WOOL, "", 1, (short)10);
		ItemStack Sichtbarniemand = ItemUtil.Stack("§4Niemand anzeigen", Material.WOOL, "", 1, (short)14);
		ItemStack On = ItemUtil.Stack("§aSound an", Material.WOOL, "", 1, (short)5);
		ItemStack Off = ItemUtil.Stack("§cSound aus", Material.WOOL, "", 1, (short)14);
		ItemStack Hotbar = ItemUtil.Stack("§bHotbar", Material.WOOL, "", 1, (short)3);
		ItemStack GUI = ItemUtil.Stack("§3GUI", Material.WOOL, "", 1, (short)10);
		//Stacks ins Inv setzen
		inv.setItem(0, sichtbarkeit);
		// Each section uses one row: label in the first column, options next to it, current value
		// in the last column.
		inv.setItem(9, anzeige);
		inv.setItem(18, scoreboard);
		inv.setItem(27, sound);

		inv.setItem(1, Sichtbar);
		inv.setItem(2, SichtbarYT);
		inv.setItem(3, Sichtbarniemand);

		inv.setItem(10, Hotbar);
		inv.setItem(11, GUI);

		inv.setItem(19, SBanzeigen);
		inv.setItem(20, SBhiden);

		inv.setItem(28, On);
		inv.setItem(29, Off);
		//Values per Player abchecken


		boolean scoreboardVALUE = PlayerData.PlayerFile.getBoolean(p.getName() + ".Scoreboard");
		// A missing Scoreboard entry reads as false, so new players see "verbergen" in slot 26
		// until they turn the board on.
		if(scoreboardVALUE == true) {
			ItemStack SBanzeigenVAl = ItemUtil.Stack("§aScoreboard anzeigen", Material.WOOL, "", 1, (short) 5);
			inv.setItem(26, SBanzeigenVAl);
		}else {
			ItemStack SBhidenVAl = ItemUtil.Stack("§cScoreboard verbergen", Material.WOOL, "", 1, (short)14);
			inv.setItem(26, SBhidenVAl);
		}


		// getInt gives 0 for a missing entry, which falls through to the ERROR indicator. Only 1,
		// 2 and 3 map to visibility options.
		int playershow = PlayerData.PlayerFile.getInt(p.getName() + ".ShowPlayers");
		//Sichtbarkeits Order anpassen
		if(playershow == 1) {
			ItemStack SichtbarVAl = ItemUtil.Stack("§aJeden anzeigen", Material.WOOL, "", 1, (short)5);
			inv.setItem(8, SichtbarVAl);
		}else if(playershow == 2) {
			ItemStack SichtbarYTVAl = ItemUtil.Stack("§5YTer und Teammitglieder anzeigen", Material.WOOL, "", 1, (short)10);
			inv.setItem(8, SichtbarYTVAl);
		}else if(playershow == 3) {
			ItemStack SichtbarniemandVAl = ItemUtil.Stack("§4Niemand anzeigen", Material.WOOL, "", 1, (short)14);
			inv.setItem(8, SichtbarniemandVAl);
		}else {
			// The barrier named "§4ERROR" matches no handler branch, so clicking it only gets
			// cancelled.
			ItemStack ERROR = ItemUtil.Stack("§4ERROR", Material.BARRIER, "§7PlayerData verfälscht!", 1, (short)0);
			inv.setItem(8, ERROR);
		}


		//Anzeige Order anpassen
		boolean HubMenValue = PlayerData.PlayerFile.getBoolean(p.getName() + ".HubMenu");
		// HubMenu true shows "Hotbar" and false or missing shows "GUI" in slot 17.
		if(HubMenValue == true) {
			ItemStack Hotbarx = ItemUtil.Stack("§bHotbar", Material.WOOL, "", 1, (short)3);
			inv.setItem(17, Hotbarx);	
		}else {
			ItemStack GUIx = ItemUtil.Stack("§3GUI", Material.WOOL, "", 1, (short)10);
			inv.setItem(17, GUIx);	
		}

		// Chat mention sound indicator in slot 35. A missing Sound entry reads as false and shows
		// "aus".
		boolean SoundValue = PlayerData.PlayerFile.getBoolean(p.getName() + ".Sound");
		if(SoundValue == true) {
			ItemStack Onx = ItemUtil.Stack("§aSound an", Material.WOOL, "", 1, (short)5);
			inv.setItem(35, Onx);
		}else {
			ItemStack Offx = ItemUtil.Stack("§cSound aus", Material.WOOL, "", 1, (short)14);
			inv.setItem(35, Offx);
		}

		// Opened under the title "Einstellungen", which sends the next click back to the settings
		// block of onClick.
		p.openInventory(inv);


	}





	/**
	 * Rebuilds the board only when the player's Scoreboard flag is true. Used after purchases so
	 * the board updates without touching players who hid it.
	 */
	public void updateScoreboard(Player p) {
		// Read straight from PlayerData.PlayerFile in memory, keyed by player name plus
		// ".Scoreboard"; a missing entry means false.
		boolean scoreboardVALUE = PlayerData.PlayerFile.getBoolean(p.getName() + ".Scoreboard");
		if(scoreboardVALUE == true) {
			BoardBuilder.setupStandardBoard(p);
			return;
		}
	}




	/**
	 * Marks one chest piece as owned or priced for this player and puts it into the given slot.
	 * The passed stack itself gets the new lore, replacing any lore it had.
	 */
	public void checkHemd(Player p, ItemStack stack, Inventory inv, int ItemSlot) {
		// The lookup name is the display name with "§f§o" removed. For example, "§f§oRotes Hemd"
		// becomes "Rotes Hemd", which must equal a name stored by a purchase.
		String stackname = stack.getItemMeta().getDisplayName();
		stackname = stackname.replace("§f§o", "");
		// Hemd.yml is read from disk on each call, twelve times per chest menu build, so a
		// purchase written between two calls can already be seen by the later one.
		File Hemddata = new File("plugins/Lobby", "Hemd.yml");
		FileConfiguration HemdFile = YamlConfiguration.loadConfiguration(Hemddata);

		// Purchases are listed under the player's name. With no entry, the list is empty and every
		// piece gets the price lore.
		List<String> HemdKauf = HemdFile.getStringList(p.getName());
		// contains is case-sensitive and exact, so a stored name with a different spelling or
		// extra spaces leaves the piece priced.
		if(HemdKauf.contains(stackname)) {

			// A new single-line lore replaces any previous one. The "Hemden" handler checks for
			// exactly this line to skip charging.
			List<String> lore = new ArrayList<>();
			ItemMeta meta = stack.getItemMeta();
			lore.add("§aErworben");
			meta.setLore(lore);
			stack.setItemMeta(meta);
			// The slot is set in both branches, so every call fills its slot whether the piece is
			// owned or not.
			inv.setItem(ItemSlot, stack);
		}else {
			List<String> lore = new ArrayList<>();
			ItemMeta meta = stack.getItemMeta();
			lore.add("§6Preis: §71000 Coins");
			meta.setLore(lore);
			stack.setItemMeta(meta);
			inv.setItem(ItemSlot, stack);
		}

	}

	/**
	 * Same as checkHemd(), but looks the name up in Hose.yml for the Hosen menu.
	 */
	public void checkHose(Player p, ItemStack stack, Inventory inv, int ItemSlot) {
		// Same name handling as checkHemd: "§f§oGoldhose" becomes "Goldhose", the form recorded by
		// the "Hosen" handler's purchase branch.
		String stackname = stack.getItemMeta().getDisplayName();
		stackname = stackname.replace("§f§o", "");
		// Read on each call, like the chest file; a missing file gives an empty list, so every
		// piece shows its price.
		File Hosedata = new File("plugins/Lobby", "Hose.yml");
		FileConfiguration HoseFile = YamlConfiguration.loadConfiguration(Hosedata);

		List<String> HoseKauf = HoseFile.getStringList(p.getName());
		if(HoseKauf.contains(stackname)) {

			List<String> lore = new ArrayList<>();
			ItemMeta meta = stack.getItemMeta();
			lore.add("§aErworben");
			meta.setLore(lore);
			stack.setItemMeta(meta);
			inv.setItem(ItemSlot, stack);
		}else {
			List<String> lore = new ArrayList<>();
			ItemMeta meta = stack.getItemMeta();
			lore.add("§6Preis: §71000 Coins");
			meta.setLore(lore);
			stack.setItemMeta(meta);
			inv.setItem(ItemSlot, stack);
		}

	}

	/**
	 * Same as checkHemd(), but looks the name up in Schuhe.yml for the Schuhe menu.
	 */
	public void checkSchuhe(Player p, ItemStack stack, Inventory inv, int ItemSlot) {
		// Strips "§f§o" so that, for example, "§f§oLila Schuhe" is looked up as "Lila Schuhe" in
		// the player's Schuhe.yml list.
		String stackname = stack.getItemMeta().getDisplayName();
		stackname = stackname.replace("§f§o", "");
		// The price lore of 1000 set below matches the amount the "Schuhe" handler checks and
		// removes when an unowned piece is clicked.
		File Schuhedata = new File("plugins/Lobby", "Schuhe.yml");
		FileConfiguration SchuheFile = YamlConfiguration.loadConfiguration(Schuhedata);

		List<String> SchuheKauf = SchuheFile.getStringList(p.getName());
		if(SchuheKauf.contains(stackname)) {

			List<String> lore = new ArrayList<>();
			ItemMeta meta = stack.getItemMeta();
			lore.add("§aErworben");
			meta.setLore(lore);
			stack.setItemMeta(meta);
			inv.setItem(ItemSlot, stack);
		}else {
			List<String> lore = new ArrayList<>();
			ItemMeta meta = stack.getItemMeta();
			lore.add("§6Preis: §71000 Coins");
			meta.setLore(lore);
			stack.setItemMeta(meta);
			inv.setItem(ItemSlot, stack);
		}

	}



}
