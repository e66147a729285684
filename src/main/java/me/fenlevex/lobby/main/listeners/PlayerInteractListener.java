/*
 * Handles right-clicks with the lobby hotbar items and turns them into actions: toggling the
 * silent lobby and the shield, opening the settings, extras, secrets and jump-and-run inventories,
 * switching between hotbar and GUI menus, and teleporting to configured locations. onInteract
 * first picks one branch by the held item's material, then, separately from that chain, compares
 * the item's numeric type ID and display name against seven configured compass entries. Shared
 * state lives on the static Lobby reference: the silent and schutzschild collections and the
 * cooldown methods. setupPlayerInv fills the hotbar with the same materials this handler reacts
 * to, and each teleport runs it again a second later.
 */
package me.fenlevex.lobby.main.listeners;

import java.io.File;
import java.util.List;

import me.fenlevex.lobby.main.Lobby;
import me.fenlevex.lobby.main.methods.InventoryUtil;
import me.fenlevex.lobby.main.methods.ItemUtil;
import me.fenlevex.lobby.main.methods.PlayerInv;
import me.fenlevex.lobby.main.playerdata.PlayerData;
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
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;

public class PlayerInteractListener implements Listener {
	
	/**
	 * Static, so every listener instance and the scheduled tasks below share one Lobby; it
	 * supplies the cooldown checks, the silent and schutzschild player collections and the
	 * scheduler.
	 */
	public static Lobby main;
	
	/**
	 * Each construction overwrites the shared static field, so the most recently passed Lobby is
	 * the one all instances use.
	 */
	public PlayerInteractListener(Lobby main) {
		PlayerInteractListener.main = main;
	}

	/**
	 * Runs for every interaction, left clicks included; the material branches react only to right
	 * clicks, but the compass-entry checks further down cancel events for any action.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		
		// The material checks form one else-if chain, so at most one of these branches runs per
		// event; the compass-entry checks after the chain run regardless of which branch was
		// taken.
		if(p.getItemInHand().getType() == Material.TNT) {
			// Block and air clicks run the same toggle code; the cooldown check returns before any
			// change, so a click during cooldown only produces the wait message.
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if(main.hasCooldown(p) == true) {
					p.sendMessage("§3Lobby §8» §cBitte warte einen Moment.");
					return;
				}
				// Leaving: visibility is restored in both directions with every online player
				// before the player is removed from the silent collection.
				if(main.silent.contains(p)) {
					for(Player all : Bukkit.getOnlinePlayers()) {
						p.showPlayer(all);
						all.showPlayer(p);
					}
					main.addCooldown(p);
					p.sendMessage("§3Lobby §8» §7Du hast die §4Silent-Lobby §7verlassen.");
					p.playEffect(p.getLocation(), Effect.EXTINGUISH, 7);
					main.silent.remove(p);
				} else {
					// Entering: the player is added first, then hidden from everyone and everyone
					// hidden from them, and a cooldown starts so an immediate second click is
					// refused.
					main.silent.add(p);
					for(Player all : Bukkit.getOnlinePlayers()) {
						p.hidePlayer(all);
						all.hidePlayer(p);
					}
					main.addCooldown(p);
					p.sendMessage("§3Lobby §8» §7Du befindest dich nun in der §4Silent-Lobby§7.");
					p.playEffect(p.getLocation(), Effect.EXTINGUISH, 7);
				}
			}
			
			// Air clicks repeat the block-click toggle above step for step.
			if(e.getAction() == Action.RIGHT_CLICK_AIR) {
				if(main.hasCooldown(p) == true) {
					p.sendMessage("§3Lobby §8» §cBitte warte einen Moment.");
					return;
				}
				if(main.silent.contains(p)) {
					for(Player all : Bukkit.getOnlinePlayers()) {
						p.showPlayer(all);
						all.showPlayer(p);
					}
					main.addCooldown(p);
					p.sendMessage("§3Lobby §8» §7Du hast die §4Silent-Lobby §7verlassen.");
					p.playEffect(p.getLocation(), Effect.EXTINGUISH, 7);
					main.silent.remove(p);
				} else {
					main.silent.add(p);
					for(Player all : Bukkit.getOnlinePlayers()) {
						p.hidePlayer(all);
						all.hidePlayer(p);
					}
					main.addCooldown(p);
					p.sendMessage("§3Lobby §8» §7Du befindest dich nun in der §4Silent-Lobby§7.");
					p.playEffect(p.getLocation(), Effect.EXTINGUISH, 7);
				}
			}
		} else
		if(p.getItemInHand().getType() == Material.REDSTONE) {
			// Either right click opens the settings inventory; the event is not cancelled here.
			if(e.getAction() == Action.RIGHT_CLICK_AIR) {
				openSettingsInv(p);
			}
			
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				openSettingsInv(p);
			}
		} else
		if(p.getItemInHand().getType() == Material.EYE_OF_ENDER) {
			
			if(e.getAction() == Action.RIGHT_CLICK_AIR) {
				// The event is cancelled before the cooldown check, so the item's normal use is
				// suppressed even when the handler returns early with the wait message.
				e.setCancelled(true);
				if(main.hasCooldown(p) == true) {
					p.sendMessage("§3Lobby §8» §cBitte warte einen Moment.");
					return;
				}
				e.setCancelled(true);
				
				// Only turning the shield on starts a cooldown; turning it off sets none, so it
				// can be switched off and straight back on once.
				if(main.schutzschild.contains(p)) {
					main.schutzschild.remove(p);
					p.sendMessage("§3Lobby §8» §7Du hast dein Schutzschild §cdeaktiviert§7.");
				} else {
					p.sendMessage("§3Lobby §8» §7Du hast dein Schutzschild §aaktiviert§7.");
					main.addCooldown(p);
					main.schutzschild.add(p);
				}
			}
			
			// Same toggle for block clicks; the cooldown and add calls are in the other order,
			// which changes nothing since neither reads the other.
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				e.setCancelled(true);
				if(main.hasCooldown(p) == true) {
					p.sendMessage("§3Lobby §8» §cBitte warte einen Moment.");
					return;
				}
				e.setCancelled(true);
				
				if(main.schutzschild.contains(p)) {
					main.schutzschild.remove(p);
					p.sendMessage("§3Lobby §8» §7Du hast dein Schutzschild §cdeaktiviert§7.");
				} else {
					p.sendMessage("§3Lobby §8» §7Du hast dein Schutzschild §aaktiviert§7.");
					main.schutzschild.add(p);
					main.addCooldown(p);
				}
			}
		} else
		if(p.getItemInHand().getType() == Material.ARMOR_STAND) {
			
			// Air clicks open the extras inventory without cancelling; block clicks below cancel
			// first, so the clicked block's own interaction does not run.
			if(e.getAction() == Action.RIGHT_CLICK_AIR) {
				openExtrasInv(p);
			}
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				e.setCancelled(true);
				openExtrasInv(p);
			}
		} else
		if(p.getItemInHand().getType() == Material.EMERALD) {
			
			if(e.getAction() == Action.RIGHT_CLICK_AIR) {
				// All three YAML files are read from disk on each click, from a path relative to
				// the server's working directory, so edits to them show up without a reload.
				File Mdata = new File("plugins/Lobby", "Messages.yml");
				FileConfiguration MessageFile = YamlConfiguration.loadConfiguration(Mdata);
				
				File Secretsdata = new File("plugins/Lobby", "Secrets.yml");
				FileConfiguration SecretsFile = YamlConfiguration.loadConfiguration(Secretsdata);
				
				File Userdata = new File("plugins/Lobby", "SecretUsers.yml");
				FileConfiguration userfile = YamlConfiguration.loadConfiguration(Userdata);
				
				// Each message is fetched without a default; if a key is absent and no default is
				// set, getString yields null and the replace call throws, ending the handler
				// before any inventory opens.
				String KeineSecretsGefLore = MessageFile.getString("Inv.NoSecretsFoundLore").replace("&", "§");
				String NichtsGefunden = MessageFile.getString("Inv.NothingFoundDisplayname").replace("&", "§");
				String FarbeSecret = MessageFile.getString("Inv.SecretDisplayColor").replace("&", "§");
				String Found = MessageFile.getString("Inv.SecretFoundLore").replace("&", "§");
				String total = MessageFile.getString("Inv.TotalFoundSecrets").replace("&", "§");
				String totalcolor = MessageFile.getString("Inv.TotalFoundSecretsLoreColor").replace("&", "§");
				
				// The player's found secrets are stored as a list under their name; getStringList
				// returns an empty list when the key is missing.
				List<String> userlist = userfile.getStringList(p.getName());
				List<String> list = SecretsFile.getStringList("Secrets");
				
				Inventory inv = Bukkit.createInventory(null, 54, "Secrets");
				
				// A player with no entry at all gets a 27-slot inventory holding a single item in
				// slot 13, the centre of three rows of nine.
				if(userfile.contains(p.getName()) == false) {
					Inventory invs = Bukkit.createInventory(null, 27, "Secrets");
					ItemStack none = ItemUtil.Stack(NichtsGefunden, Material.INK_SACK, KeineSecretsGefLore, 1, (short)1);
					invs.setItem(13, none);
					p.openInventory(invs);
					return;
				}
				
				// Slots are filled in list order from 0; with three found secrets they go to slots
				// 0, 1 and 2, and the loop stops after slot 53 even if the list is longer.
				int i = -1;
				for(String all : userlist) {
					i++;
					ItemStack Secret = ItemUtil.Stack(FarbeSecret + all, Material.INK_SACK, Found, 1, (short)10);
					inv.setItem(i, Secret);
					if(i==53) {
						break;
					}
				}
				
				// The counter shows found over total, for example 3 found out of 10 listed in
				// Secrets.yml gives "3 / 10"; count uses the full list size, so 60 entries still
				// read 60 although at most 54 slots were filled.
				int max = list.size();
				int count = userlist.size();
				ItemStack amount = ItemUtil.Stack(total, Material.EMERALD, totalcolor + count + " / " + max, 1, (short)0);
				// Slot 53 is written last, so the counter replaces the 54th secret item when a
				// player has that many.
				inv.setItem(53, amount);
				p.openInventory(inv);
			}
			// Block clicks build the same secrets view as air clicks.
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				File Mdata = new File("plugins/Lobby", "Messages.yml");
				FileConfiguration MessageFile = YamlConfiguration.loadConfiguration(Mdata);
				
				File Secretsdata = new File("plugins/Lobby", "Secrets.yml");
				FileConfiguration SecretsFile = YamlConfiguration.loadConfiguration(Secretsdata);
				
				File Userdata = new File("plugins/Lobby", "SecretUsers.yml");
				FileConfiguration userfile = YamlConfiguration.loadConfiguration(Userdata);
				
				String KeineSecretsGefLore = MessageFile.getString("Inv.NoSecretsFoundLore").replace("&", "§");
				String NichtsGefunden = MessageFile.getString("Inv.NothingFoundDisplayname").replace("&", "§");
				String FarbeSecret = MessageFile.getString("Inv.SecretDisplayColor").replace("&", "§");
				String Found = MessageFile.getString("Inv.SecretFoundLore").replace("&", "§");
				String total = MessageFile.getString("Inv.TotalFoundSecrets").replace("&", "§");
				String totalcolor = MessageFile.getString("Inv.TotalFoundSecretsLoreColor").replace("&", "§");
				
				List<String> userlist = userfile.getStringList(p.getName());
				List<String> list = SecretsFile.getStringList("Secrets");
				
				Inventory inv = Bukkit.createInventory(null, 54, "Secrets");
				
				if(userfile.contains(p.getName()) == false) {
					Inventory invs = Bukkit.createInventory(null, 27, "Secrets");
					ItemStack none = ItemUtil.Stack(NichtsGefunden, Material.INK_SACK, KeineSecretsGefLore, 1, (short)1);
					invs.setItem(13, none);
					p.openInventory(invs);
					return;
				}
				
				int i = -1;
				for(String all : userlist) {
					i++;
					ItemStack Secret = ItemUtil.Stack(FarbeSecret + all, Material.INK_SACK, Found, 1, (short)10);
					inv.setItem(i, Secret);
					if(i==53) {
						break;
					}
				}
				
				int max = list.size();
				int count = userlist.size();
				ItemStack amount = ItemUtil.Stack(total, Material.EMERALD, totalcolor + count + " / " + max, 1, (short)0);
				inv.setItem(53, amount);
				p.openInventory(inv);
			}
		} else
		if(p.getItemInHand().getType() == Material.COMPASS) {
			
			if(e.getAction() == Action.RIGHT_CLICK_AIR) { 
				// getBoolean returns false when the key is missing, so players without stored data
				// get the GUI path.
				boolean b = PlayerData.PlayerFile.getBoolean(p.getName() + ".HubMenu");
				if(b == true) {
					InventoryUtil.setHotbarMenu(p);
					p.updateInventory();
					return;
				} else {
					// For air clicks the lobby items are laid out again through PlayerInv before
					// the GUI opens; the block-click path below opens the GUI without that step.
					PlayerInv.setupPlayerInv(p);
					p.updateInventory();
					Inventory i =InventoryUtil.GUIinv(p);
					p.openInventory(i);
					p.updateInventory();
				}
			}
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				boolean b = PlayerData.PlayerFile.getBoolean(p.getName() + ".HubMenu");
				if(b == true) {
					InventoryUtil.setHotbarMenu(p);
					p.updateInventory();
					return;
				} else {
					Inventory i =InventoryUtil.GUIinv(p);
					p.openInventory(i);
				}
			}
		} else
		if(p.getItemInHand().getType() == Material.SLIME_BALL) {
			
			// Either right click resets the inventory to the lobby layout.
			if(e.getAction() == Action.RIGHT_CLICK_AIR) {
				PlayerInv.setupPlayerInv(p);
			}
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				PlayerInv.setupPlayerInv(p);
			}
		} else
		if(p.getItemInHand().getType() == Material.NETHER_STAR) {
			
			// Jumpandrun.yml is loaded as soon as the item is held, before the action is checked,
			// so left clicks read the file too.
			File Jdata = new File("plugins/Lobby", "Jumpandrun.yml");
			FileConfiguration JumpFile = YamlConfiguration.loadConfiguration(Jdata);
			
			List<String> JumpAndRuns = JumpFile.getStringList("Jumps");
			
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				// contains checks for the key only, so a present but empty Jumps list opens an
				// empty inventory instead of sending the message.
				if(JumpFile.contains("Jumps")) {
					Inventory inv = Bukkit.createInventory(null, 27, "JumpAndRun");
					int i = -1;
					for(String all : JumpAndRuns) {
						i++;
						
						ItemStack Jump = ItemUtil.Stack("§6" + all, Material.DIAMOND_BOOTS, "", 1, (short)0);
						inv.setItem(i, Jump);
						
						// stop at the last slot of the 27-slot inventory
						if(i==26) {
							break;
						}
					}
					p.openInventory(inv);
				} else {
					p.sendMessage("§3Lobby §8» §cEs existieren noch keine JumpAndRuns.");
				}
			}
			if(e.getAction() == Action.RIGHT_CLICK_AIR) {
				if(JumpFile.contains("Jumps")) {
					Inventory inv = Bukkit.createInventory(null, 27, "JumpAndRun");
					int i = -1;
					for(String all : JumpAndRuns) {
						i++;
						
						ItemStack Jump = ItemUtil.Stack("§6" + all, Material.DIAMOND_BOOTS, "", 1, (short)0);
						inv.setItem(i, Jump);
						
						// stop at the last slot of the 27-slot inventory
						if(i==26) {
							break;
						}
					}
					p.openInventory(inv);
				} else {
					p.sendMessage("§3Lobby §8» §cEs existieren noch keine JumpAndRuns.");
				}
				
			}
		}
		
		
		
		// These seven names, locations and IDs are looked up on every interaction, whatever item
		// is held, before any of them is compared.
		String Displayname1 = MessagesData.MessageFile.getString("Compass.Game1.Displayname").replace("&", "§");
		String Displayname2 = MessagesData.MessageFile.getString("Compass.Game2.Displayname").replace("&", "§");
		String Displayname3 = MessagesData.MessageFile.getString("Compass.Game3.Displayname").replace("&", "§");
		String Displayname4 = MessagesData.MessageFile.getString("Compass.Game4.Displayname").replace("&", "§");
		String Displayname5 = MessagesData.MessageFile.getString("Compass.Game5.Displayname").replace("&", "§");
		String Displayname6 = MessagesData.MessageFile.getString("Compass.Game6.Displayname").replace("&", "§");
		String Displayname7 = MessagesData.MessageFile.getString("Compass.Game7.Displayname").replace("&", "§");
		
		// Game1 to Game3 use the keys game1 to game3, Game4 uses Spawn, and Game5 to Game7 use
		// game4 to game6, so from Game5 on the location key is one lower than the config number.
		Location loc1 = LocationData.getLocation("game1");
		Location loc2 = LocationData.getLocation("game2");
		Location loc3 = LocationData.getLocation("game3");
		Location loc4 = LocationData.getLocation("Spawn");
		Location loc5 = LocationData.getLocation("game4");
		Location loc6 = LocationData.getLocation("game5");
		Location loc7 = LocationData.getLocation("game6");
		
		int id1 = MessagesData.MessageFile.getInt("Compass.Game1.ID");
		int id2 = MessagesData.MessageFile.getInt("Compass.Game2.ID");
		int id3 = MessagesData.MessageFile.getInt("Compass.Game3.ID");
		int id4 = MessagesData.MessageFile.getInt("Compass.Game4.ID");
		int id5 = MessagesData.MessageFile.getInt("Compass.Game5.ID");
		int id6 = MessagesData.MessageFile.getInt("Compass.Game6.ID");
		int id7 = MessagesData.MessageFile.getInt("Compass.Game7.ID");
		
		// The event is cancelled for any item whose type ID matches, whatever its name or action;
		// the teleport itself needs the exact configured display name as well.
		if(p.getItemInHand().getTypeId() == id1) {
			e.setCancelled(true);
			if(p.getItemInHand().hasItemMeta() && Displayname1.equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				
				if(e.getAction() == Action.RIGHT_CLICK_AIR) { 
					e.setCancelled(true);
					// The effect and sound are played after the teleport, so getLocation refers to
					// the destination.
					p.teleport(loc1);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					// Twenty ticks later (about one second at the normal tick rate) the inventory
					// is cleared and rebuilt with this class's setupPlayerInv, not the PlayerInv
					// version used by the compass branch.
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
				if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					e.setCancelled(true);
					p.teleport(loc1);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
			}
		}
		// Same pattern as the first entry, using Game2's name and ID with the game2 location.
		if(p.getItemInHand().getTypeId() == id2) {
			e.setCancelled(true);
			if(p.getItemInHand().hasItemMeta() && Displayname2.equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				
				if(e.getAction() == Action.RIGHT_CLICK_AIR) { 
					e.setCancelled(true);
					p.teleport(loc2);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
				if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					e.setCancelled(true);
					p.teleport(loc2);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
			}
		}
		// Game3 pairs with the game3 location.
		if(p.getItemInHand().getTypeId() == id3) {
			e.setCancelled(true);
			if(p.getItemInHand().hasItemMeta() && Displayname3.equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				
				if(e.getAction() == Action.RIGHT_CLICK_AIR) { 
					e.setCancelled(true);
					p.teleport(loc3);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
				if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					e.setCancelled(true);
					p.teleport(loc3);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
			}
		}
		// Game4's name and ID send the player to the Spawn location.
		if(p.getItemInHand().getTypeId() == id4) {
			e.setCancelled(true);
			if(p.getItemInHand().hasItemMeta() && Displayname4.equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				
				if(e.getAction() == Action.RIGHT_CLICK_AIR) { 
					e.setCancelled(true);
					p.teleport(loc4);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
				if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					e.setCancelled(true);
					p.teleport(loc4);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
			}
		}
		// Game5 pairs with the game4 location.
		if(p.getItemInHand().getTypeId() == id5) {
			e.setCancelled(true);
			if(p.getItemInHand().hasItemMeta() && Displayname5.equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				
				if(e.getAction() == Action.RIGHT_CLICK_AIR) { 
					e.setCancelled(true);
					p.teleport(loc5);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
				if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					e.setCancelled(true);
					p.teleport(loc5);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
			}
		}
		// Game6 pairs with the game5 location.
		if(p.getItemInHand().getTypeId() == id6) {
			e.setCancelled(true);
			if(p.getItemInHand().hasItemMeta() && Displayname6.equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				
				if(e.getAction() == Action.RIGHT_CLICK_AIR) { 
					e.setCancelled(true);
					p.teleport(loc6);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
				if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					e.setCancelled(true);
					p.teleport(loc6);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
			}
		}
		// Game7 pairs with the game6 location; if several entries share an ID and name, every
		// matching block runs and the last teleport wins.
		if(p.getItemInHand().getTypeId() == id7) {
			e.setCancelled(true);
			if(p.getItemInHand().hasItemMeta() && Displayname7.equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				
				if(e.getAction() == Action.RIGHT_CLICK_AIR) { 
					e.setCancelled(true);
					p.teleport(loc7);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
				if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					e.setCancelled(true);
					p.teleport(loc7);
					p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 4, 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
						  
					       @Override
					       public void run() {
					           p.getInventory().clear();
					           setupPlayerInv(p);
					       }
					   }, 20L);
				}
			}
		}
		
	}
	
	/**
	 * Builds the lobby hotbar whose materials match the branches in onInteract: redstone for
	 * settings, nether star for jump-and-run, compass, armor stand for extras, emerald for
	 * secrets, and TNT and eye of ender for the extra items.
	 */
	public void setupPlayerInv(Player p) {
		
		ItemStack compass = ItemUtil.Stack("§cTeleporter §7(Rechtsklick)", Material.COMPASS, "", 1, (short)0);
		
		ItemStack kosmetik = ItemUtil.Stack("§fExtras §7(Rechtsklick)", Material.ARMOR_STAND, "", 1, (short)0);
		
		ItemStack secrets = ItemUtil.Stack("§fSecrets §7(Rechtsklick)", Material.EMERALD, "", 1, (short)0);
		
		ItemStack jumps = ItemUtil.Stack("§fJumpAndRun §7(Rechtsklick)", Material.NETHER_STAR, "", 1, (short)0);
		
		ItemStack einstellungen = ItemUtil.Stack("§fEinstellungen §7(Rechtsklick)", Material.REDSTONE, "", 1, (short)0);
		
		ItemStack silenthub = ItemUtil.Stack("§5SilentHub §7(Rechtsklick)", Material.TNT, "", 1, (short)0);
		
		ItemStack schild = ItemUtil.Stack("§5Schutzschild §7(Rechtsklick)", Material.EYE_OF_ENDER, "", 1, (short)0);
		
		
		// Armor slots are emptied explicitly, then clear() empties the inventory before the hotbar
		// slots are set, so nothing from before survives.
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);
		
		// Holders of lobby.yter also get the SilentHub item in slot 3 and the shield in slot 5.
		// Otherwise slots 2, 3, 5 and 6 stay empty.
		if(p.hasPermission("lobby.yter") == true) {
			p.getInventory().clear();
			p.getInventory().setItem(0, einstellungen);
			p.getInventory().setItem(1, jumps);
			p.getInventory().setItem(3, silenthub);
			p.getInventory().setItem(4, compass);
			p.getInventory().setItem(5, schild);
			p.getInventory().setItem(7, kosmetik);
			p.getInventory().setItem(8, secrets);
		} else {
			p.getInventory().clear();
			p.getInventory().setItem(0, einstellungen);
			p.getInventory().setItem(1, jumps);
			p.getInventory().setItem(4, compass);
			p.getInventory().setItem(7, kosmetik);
			p.getInventory().setItem(8, secrets);
		}
	}
	
	/**
	 * Lays out four setting rows in a 54-slot inventory: a label in column 0, the choices in
	 * columns 1 to 3, and the currently stored value copied into column 8 (slots 8, 17, 26, 35).
	 */
	public void openSettingsInv(Player p) {
		Inventory inv = Bukkit.createInventory(null, 54, "Einstellungen");
		
		ItemStack sichtbarkeit = ItemUtil.Stack("§6Sichtbarkeit", Material.ENDER_PEARL, "", 1, (short)0);
		ItemStack anzeige = ItemUtil.Stack("§6Anzeige", Material.COMPASS, "", 1, (short)0);
		ItemStack scoreboard = ItemUtil.Stack("§6Scoreboard", Material.NETHER_STAR, "", 1, (short)0);
		
		ItemStack sound = ItemUtil.Stack("§6Sound bei Chat Erwähnung", Material.NAME_TAG, "", 1, (short)0);
		
		ItemStack SBanzeigen = ItemUtil.Stack("§aScoreboard anzeigen", Material.WOOL, "", 1, (short)5);
		ItemStack SBhiden = ItemUtil.Stack("§cScoreboard verbergen", Material.WOOL, "", 1, (short)14);
		
		ItemStack Sichtbar = ItemUtil.Stack("§aJeden anzeigen", Material.WOOL, "", 1, (short)5);
		ItemStack SichtbarYT = ItemUtil.Stack("§5YTer und Teammitglieder anzeigen", Material.WOOL, "", 1, (short)10);
		ItemStack Sichtbarniemand = ItemUtil.Stack("§4Niemand anzeigen", Material.WOOL, "", 1, (short)14);
		
		ItemStack On = ItemUtil.Stack("§aSound an", Material.WOOL, "", 1, (short)5);
		ItemStack Off = ItemUtil.Stack("§cSound aus", Material.WOOL, "", 1, (short)14);
		
		ItemStack Hotbar = ItemUtil.Stack("§bHotbar", Material.WOOL, "", 1, (short)3);
		ItemStack GUI = ItemUtil.Stack("§3GUI", Material.WOOL, "", 1, (short)10);
		
		inv.setItem(0, sichtbarkeit);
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
		
		
		//Values
		
		boolean scoreboardVALUE = PlayerData.PlayerFile.getBoolean(p.getName() + ".Scoreboard");
		// Row three: slot 26 mirrors the Scoreboard flag; a missing key reads as false and shows
		// the hide option.
		if(scoreboardVALUE == true) {
			ItemStack SBanzeigenVAl = ItemUtil.Stack("§aScoreboard anzeigen", Material.WOOL, "", 1, (short)5);
			inv.setItem(26, SBanzeigenVAl);
		} else {
			ItemStack SBhidenVAl = ItemUtil.Stack("§cScoreboard verbergen", Material.WOOL, "", 1, (short)14);
			inv.setItem(26, SBhidenVAl);
		}
		
		// ShowPlayers must be 1, 2 or 3 to match a choice; any other value, including 0 from a
		// missing key, puts a barrier item marked ERROR into slot 8.
		int playershow = PlayerData.PlayerFile.getInt(p.getName() + ".ShowPlayers");
		if(playershow == 1) {
			ItemStack SichtbarVAl = ItemUtil.Stack("§aJeden anzeigen", Material.WOOL, "", 1, (short)5);
			inv.setItem(8, SichtbarVAl);
		} else if(playershow == 2) {
			ItemStack SichtbarYTVAl = ItemUtil.Stack("§5YTer und Teammitglieder anzeigen", Material.WOOL, "", 1, (short)10);
			inv.setItem(8, SichtbarYTVAl);
		} else if(playershow == 3) {
			ItemStack SichtbarniemandVAl = ItemUtil.Stack("§4Niemand anzeigen", Material.WOOL, "", 1, (short)14);
			inv.setItem(8, SichtbarniemandVAl);
		} else {
			ItemStack ERROR = ItemUtil.Stack("§4ERROR", Material.BARRIER, "§7PlayerData verfälscht!", 1, (short)0);
			inv.setItem(8, ERROR);
		}
		
		// Row two: slot 17 shows Hotbar when HubMenu is true and GUI otherwise, the same flag the
		// compass branch reads to decide between hotbar and GUI menus.
		boolean HubMenValue = PlayerData.PlayerFile.getBoolean(p.getName() + ".HubMenu");
		if(HubMenValue == true) {
			ItemStack Hotbarx = ItemUtil.Stack("§bHotbar", Material.WOOL, "", 1, (short)3);
			inv.setItem(17, Hotbarx);
		} else {
			ItemStack GUIx = ItemUtil.Stack("§3GUI", Material.WOOL, "", 1, (short)10);
			inv.setItem(17, GUIx);
		}
		
		// Row four: slot 35 mirrors the Sound flag, defaulting to the off item when the key is
		// missing.
		boolean SoundValue = PlayerData.PlayerFile.getBoolean(p.getName() + ".Sound");
		if(SoundValue == true) {
			ItemStack Onx = ItemUtil.Stack("§aSound an", Material.WOOL, "", 1, (short)5);
			inv.setItem(35, Onx);
		} else {
			ItemStack Offx = ItemUtil.Stack("§cSound aus", Material.WOOL, "", 1, (short)14);
			inv.setItem(35, Offx);
		}
		
		p.openInventory(inv);
	}
	
	/**
	 * Opens a 54-slot inventory titled Shop with seven category items and no other contents.
	 */
	public void openExtrasInv(Player p) {
		Inventory inv = Bukkit.createInventory(null, 54, "Shop");
		
		ItemStack skull = ItemUtil.Skull("§f§oKöpfe", Material.SKULL_ITEM, "", 1, (short)3, "HeadOwner");
		ItemStack Spuren = ItemUtil.Stack("§fSpuren", Material.REDSTONE, "", 1, (short)0);
		// The banner is built directly so its BannerMeta can set a black base color; the cast
		// holds because a banner's item meta is a BannerMeta.
		ItemStack banner = new ItemStack(Material.BANNER);
        BannerMeta meta = (BannerMeta) banner.getItemMeta();
        meta.setDisplayName("§f§oKopf-banner");
        meta.setBaseColor(DyeColor.BLACK);
        banner.setItemMeta(meta);
		ItemStack Haustiere = ItemUtil.Stack("§f§oHaustiere", Material.MONSTER_EGG, "", 1, (short)62);
		ItemStack Hemd = ItemUtil.Stack("§f§oHemden", Material.CHAINMAIL_CHESTPLATE, "", 1, (short)0);
		ItemStack Hose = ItemUtil.Stack("§f§oHose", Material.CHAINMAIL_LEGGINGS, "", 1, (short)0);
		ItemStack Schuhe = ItemUtil.Stack("§f§oSchuhe", Material.CHAINMAIL_BOOTS, "", 1, (short)0);
		
		// Three items sit in the second row (11, 13, 15), one in the third row centre (22) and
		// three in the fourth row (29, 31, 33).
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
