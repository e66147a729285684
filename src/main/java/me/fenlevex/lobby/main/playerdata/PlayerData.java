/*
 * Keeps per-player settings in plugins/Lobby/PlayerData.yml, keyed by player name. The file is
 * loaded once into the static PlayerFile, and every setter edits that in-memory copy and then
 * writes all of it back through savePlayerFile. A setter first makes sure the player's section
 * exists via createPlayer, then calls itself again to apply the change.
 */
package me.fenlevex.lobby.main.playerdata;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PlayerData {
	
	public static File Pdata = new File("plugins/Lobby", "PlayerData.yml");
	public static FileConfiguration PlayerFile = YamlConfiguration.loadConfiguration(Pdata);
	
	/**
	 * Writes defaults only when the name has no top-level key yet, so calling it for a known
	 * player leaves the stored choices untouched.
	 */
	public static void createPlayer(String playerName) {
		if (!playerExists(playerName)) {
			PlayerFile.set(playerName + ".Scoreboard", true);
			PlayerFile.set(playerName + ".HubMenu", true);
			PlayerFile.set(playerName + ".Sound", true);
			PlayerFile.set(playerName + ".ShowPlayers", 1);
			
			savePlayerFile();
		}
	}
	
	public static void savePlayerFile() {
		try {
			PlayerFile.save(Pdata);
		} catch (IOException exception) {
			// A failed write is only printed, and the in-memory values stay changed, so the file
			// and PlayerFile can differ until a later save succeeds.
			exception.printStackTrace();
		}
	}
	
	public static void setScoreBoardON(String playerName) {
		if (!playerExists(playerName)) {
			createPlayer(playerName);
			// The recursive call ends after one step, because createPlayer has just put the name
			// into PlayerFile, even if its save failed.
			setScoreBoardON(playerName);
		} else {
			PlayerFile.set(playerName + ".Scoreboard", true);
			
			savePlayerFile();
		}
	}
	
	public static void setScoreBoardOFF(String playerName) {
		if (!playerExists(playerName)) {
			createPlayer(playerName);
			setScoreBoardOFF(playerName);
		} else {
			PlayerFile.set(playerName + ".Scoreboard", false);
			
			savePlayerFile();
		}
	}
	
	public static void setHubMenuGUI(String playerName) {
		if (!playerExists(playerName)) {
			createPlayer(playerName);
			setHubMenuGUI(playerName);
		} else {
			// The GUI choice is stored as false and the hotbar choice as true.
			PlayerFile.set(playerName + ".HubMenu", false);
			savePlayerFile();
		}
	}
	
	public static void setHubMenuHOTBAR(String playerName) {
		if (!playerExists(playerName)) {
			createPlayer(playerName);
			setHubMenuHOTBAR(playerName);
		} else {
			PlayerFile.set(playerName + ".HubMenu", true);
			savePlayerFile();
		}
	}
	
	public static void setChatSoundON(String playerName) {
		if (!playerExists(playerName)) {
			createPlayer(playerName);
			setChatSoundON(playerName);
		} else {
			PlayerFile.set(playerName + ".Sound", true);
			savePlayerFile();
		}
	}
	
	public static void setChatSoundOFF(String playerName) {
		if (!playerExists(playerName)) {
			createPlayer(playerName);
			setChatSoundOFF(playerName);
		} else {
			PlayerFile.set(playerName + ".Sound", false);
			savePlayerFile();
		}
	}
	
	public static void setShowPlayersALL(String playerName) {
		if (!playerExists(playerName)) {
			createPlayer(playerName);
			setShowPlayersALL(playerName);
		} else {
			PlayerFile.set(playerName + ".ShowPlayers", 1);
			savePlayerFile();
		}
	}
	
	public static void setShowPlayersTEAM(String playerName) {
		if (!playerExists(playerName)) {
			createPlayer(playerName);
			setShowPlayersTEAM(playerName);
		} else {
			// ShowPlayers uses 1 for all, 2 for team and 3 for none.
			PlayerFile.set(playerName + ".ShowPlayers", 2);
			savePlayerFile();
		}
	}
	
	public static void setShowPlayersNONE(String playerName) {
		if (!playerExists(playerName)) {
			createPlayer(playerName);
			setShowPlayersNONE(playerName);
		} else {
			PlayerFile.set(playerName + ".ShowPlayers", 3);
			savePlayerFile();
		}
	}
	
	public static boolean playerExists(String playerName) {
		// The name is used as a path, so a name with a dot in it would be looked up as a nested
		// key.
		if (PlayerFile.contains(playerName)) {
			return true;
		} else {
			return false;
		}
	}
	
}
