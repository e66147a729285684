/*
 * Reads a jump-and-run course's start location from Jumpandrun.yml, loading the file afresh on
 * each call so it sees what was last saved.
 */
package me.fenlevex.lobby.main.jumpandrun;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JnRLocations {

	public static Location getJumpAndRun(String name) {
		File Jdata = new File("plugins/Lobby", "Jumpandrun.yml");
		FileConfiguration JumpFile = YamlConfiguration.loadConfiguration(Jdata);

		String world = JumpFile.getString("Start." + name + ".world");
		double x = JumpFile.getDouble("Start." + name + ".x");
		double y = JumpFile.getDouble("Start." + name + ".y");
		double z = JumpFile.getDouble("Start." + name + ".z");
		// The angles are stored as doubles in the YAML, so they are read with getDouble and
		// narrowed to float for the Location.
		float yaw = (float) JumpFile.getDouble("Start." + name + ".yaw");
		float pitch = (float) JumpFile.getDouble("Start." + name + ".pitch");

		return new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
	}

}
