/*
 * Loads PlayerData.yml, the file PlayerData also uses, into a separate FileConfiguration taken
 * when this class initializes.
 */
package me.fenlevex.lobby.main.settings;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SettingsData {
	
	public static File Sdata = new File("plugins/Lobby", "PlayerData.yml");
	public static FileConfiguration SettingsFile = YamlConfiguration.loadConfiguration(Sdata);
}
