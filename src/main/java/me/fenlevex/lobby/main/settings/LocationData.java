/*
 * Stores named positions in plugins/Lobby/Locations.yml and rebuilds them as Bukkit Locations.
 * createLocation copies the calling player's current position into the static LocationFile and
 * saves it; getLocation reads the same six keys back.
 */
package me.fenlevex.lobby.main.settings;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LocationData {
	
	public static File Ldata = new File("plugins/Lobby", "Locations.yml");
	public static FileConfiguration LocationFile = YamlConfiguration.loadConfiguration(Ldata);
	
	public static void saveLocationsFile() {
		try {
			LocationFile.save(Ldata);
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}
	
	public static void createLocation(String name, Player player) {
		// Using an existing name overwrites all six keys, and the world is kept by its name, not
		// by reference.
		LocationFile.set(name + ".world", player.getLocation().getWorld().getName()); 
		LocationFile.set(name + ".x", player.getLocation().getX());
		LocationFile.set(name + ".y", player.getLocation().getY());
		LocationFile.set(name + ".z", player.getLocation().getZ()); 
		LocationFile.set(name + ".yaw", player.getLocation().getYaw());
		LocationFile.set(name + ".pitch", player.getLocation().getPitch()); 
		
		saveLocationsFile();
		// The confirmation is sent even when the save above failed and only printed its error.
		player.sendMessage("§3Lobby §8» §7Position §e" + name + " §7gesetzt.");
	}
	
	/**
	 * Missing keys read as 0.0. The world is looked up by name at call time, so an unloaded world,
	 * or a name never stored, gives a null world.
	 */
	public static Location getLocation(String name) {
		String world;
		double x;
		double y;
		double z;
		float yaw;
		float pitch;
		
		world = LocationFile.getString(name + ".world");
		x = LocationFile.getDouble(name + ".x");
		y = LocationFile.getDouble(name + ".y");
		z = LocationFile.getDouble(name + ".z");
		// Yaw and pitch are written as floats but read through getDouble and cast back to float.
		yaw = (float) LocationFile.getDouble(name + ".yaw");
		pitch = (float) LocationFile.getDouble(name + ".pitch");
		
		return new Location(world == null ? null : Bukkit.getWorld(world), x, y, z, yaw, pitch);
	}
	
}
