/*
 * Stores each player's coin balance in plugins/Lobby/coins.yml under '<player name>.Coins', shared
 * through static fields. Every change saves the whole file, and a player without an entry is given
 * 0 first.
 */
package me.fenlevex.lobby.main.apis;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CoinsAPI {
	
	// File
	
	public static File Coin = new File("plugins/Lobby", "coins.yml");
	/**
	 * Read from disk once, when the class loads; all methods then work on this in-memory copy.
	 */
	public static FileConfiguration Coins = YamlConfiguration.loadConfiguration(Coin);
	
	public static void createPlayer(Player p) {
		Coins.set(p.getName() + ".Coins", 0);
		try {
			Coins.save(Coin);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static int getCoins(Player p) {
		Integer i = Coins.getInt(p.getName() + ".Coins");
		if(playerExists(p)) {
			i = Coins.getInt(p.getName() + ".Coins");
		} else {
			createPlayer(p);
			getCoins(p);
		}
		return i;
	}
	
	public static void setCoins(Player p, int i) {
		if(playerExists(p)) {
			Coins.set(p.getName() + ".Coins", i);
			try {
				Coins.save(Coin);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			createPlayer(p);
			setCoins(p, i);
		}
	}
	
	public static void addCoins(Player p, Integer i) {
		if (playerExists(p)) {
			// The new balance is read, changed and written back by setCoins, which saves it.
			setCoins(p, getCoins(p) + i);
		} else {
			createPlayer(p);
			addCoins(p, i);
		}
	}
	
	public static void removeCoins(Player p, Integer i) {
		if(playerExists(p)) {
			setCoins(p, getCoins(p) - i);
		} else {
			createPlayer(p);
			removeCoins(p, i);
		}
	}
	
	public static boolean playerExists(Player p) {
		// Tests the player's name section, not the Coins key inside it; a miss also writes a 0
		// entry.
		if(Coins.contains(p.getName())) {
			return true;
		} else {
			createPlayer(p);
			return false;
		}
	}
	
}
