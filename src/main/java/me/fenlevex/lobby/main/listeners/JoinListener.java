/*
 * Prepares a player on join. It hides the join message, clears chat and stops if no spawn is
 * saved. Otherwise it sends operator notices and sets inventory, scoreboard, visibility, health,
 * hunger and tab list. It then marks the player in three data files and teleports them to spawn.
 */
package me.fenlevex.lobby.main.listeners;

import java.io.File;
import java.io.IOException;

import me.fenlevex.lobby.main.Lobby;
import me.fenlevex.lobby.main.apis.TabAPI;
import me.fenlevex.lobby.main.methods.BoardBuilder;
import me.fenlevex.lobby.main.methods.PlayerInv;
import me.fenlevex.lobby.main.playerdata.PlayerData;
import me.fenlevex.lobby.main.settings.LocationData;
import me.fenlevex.lobby.main.settings.MessagesData;
import me.fenlevex.lobby.main.updater.ChatsysCheck;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	
	@EventHandler
	public void playerjoin(PlayerJoinEvent e) {
		
		e.setJoinMessage("");
		Player p = e.getPlayer();
		
		// i runs from 0 to 120 inclusive, so 121 blank lines push older chat out of view.
		for (int i = 0; i <= 120; i++) {
			p.sendMessage("");
		}
		
		// The final teleport needs this location, so without it the player only gets an emptied
		// inventory and this notice.
		if (!LocationData.LocationFile.contains("Spawn.world")) {
			p.sendMessage("§4Error: §cBitte setze einen Spawnpunkt mit §e/setspawn");
			p.getInventory().clear();
			return;
		}
		
		if(Lobby.updateavailable && p.isOp()) {
			p.sendMessage("§cEs ist ein neues Update draußen!");
			p.sendMessage("§eLink: §7https://www.spigotmc.org/resources/ultimatehub-umfassendes-hub-system.36965/");
		}
		if(!ChatsysCheck.ChatSystemInstalled() && p.isOp()) {
			p.sendMessage("§cHinweis: §fFür das Lobby Plugin wurde ein passendes Chat-Plugin gefunden. Hier kannst du es herunterladen:");
			p.sendMessage("§e§nhttps://www.spigotmc.org/resources/chatsystem-all-in-one-chatsystem.16874/");
		}
		PlayerInv.setupPlayerInv(p);
		
		// Scoreboard
		
		if(!PlayerData.playerExists(p.getName())) {
			BoardBuilder.setupStandardBoard(p);
		} else {
			checkSettings(p);
		}
		// Runs after the existence check above, so that check still tells first joins from
		// returning ones.
		PlayerData.createPlayer(p.getName());
		
		// Living
		
		p.setHealth(20);
		p.setFoodLevel(20);
		
		// Tablist
		
		String header = MessagesData.MessageFile.getString("Tablist.header").replace("&", "§");
		String footer = MessagesData.MessageFile.getString("Tablist.footer").replace("&", "§");
		// getString returns null for a missing key, so both Tablist keys must be set; '&' codes
		// become '§' formatting codes.
		TabAPI.setTab(p, header, footer);
		
		// Rest
		
		checkData(p);
		p.teleport(LocationData.getLocation("Spawn"));
	}
	
	
	// Methods
	
	public void checkData(Player p) {
		
		// Each file is read fresh from disk; the name is added with the value 'loaded' and saved
		// only when absent, so later joins write nothing.
		File Sdata = new File("plugins/Lobby", "ShopData.yml");
		FileConfiguration ShopFile = YamlConfiguration.loadConfiguration(Sdata);
		File Spurendata = new File("plugins/Lobby", "Spuren.yml");
		FileConfiguration SpurenFile = YamlConfiguration.loadConfiguration(Spurendata);
		File Hemddata = new File("plugins/Lobby", "Hemd.yml");
		FileConfiguration HemdFile = YamlConfiguration.loadConfiguration(Hemddata);
		
		if(!ShopFile.contains(p.getName())) {
			ShopFile.set(p.getName(), "loaded");
			try {
				ShopFile.save(Sdata);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
		}
		if(!SpurenFile.contains(p.getName())) {
			SpurenFile.set(p.getName(), "loaded");
			try {
				SpurenFile.save(Spurendata);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		if(!HemdFile.contains(p.getName())) {
			HemdFile.set(p.getName(), "loaded");
			try {
				HemdFile.save(Hemddata);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	/**
	 * Applies a returning player's saved settings. The scoreboard is shown when
	 * '<name>.Scoreboard' is true, and visibility follows '<name>.ShowPlayers': 1 shows everyone,
	 * 2 hides all but holders of lobby.hidebypass, and 3 hides everyone. Other values, including
	 * the 0 for a missing key, change nothing.
	 */
	public void checkSettings(Player p) {
		boolean scoreboardVALUE = PlayerData.PlayerFile.getBoolean(p.getName() + ".Scoreboard");
		if(scoreboardVALUE) {
			BoardBuilder.setupStandardBoard(p);
		}
		
		int playershow = PlayerData.PlayerFile.getInt(p.getName() + ".ShowPlayers");
		if(playershow == 1) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				p.showPlayer(all);
			}
		}
		
		if(playershow == 2) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				// Holders of the bypass permission stay visible.
				if(all.hasPermission("lobby.hidebypass")) {
				} else {
					p.hidePlayer(all);
				}
			}
		}
		
		if(playershow == 3) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				p.hidePlayer(all);
			}
		}
	}
}
