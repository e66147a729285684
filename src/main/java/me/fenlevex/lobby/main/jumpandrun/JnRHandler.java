package me.fenlevex.lobby.main.jumpandrun;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Course names stand in the list "Jumps" of Jumpandrun.yml, each course's start under
 * "Start.<name>", stored the way LocationData stores a location.
 */
public class JnRHandler {

	public static void createJumpAndRun(Player p, String name) {
		File Jdata = new File("plugins/Lobby", "Jumpandrun.yml");
		FileConfiguration JumpFile = YamlConfiguration.loadConfiguration(Jdata);

		List<String> JumpAndRuns = JumpFile.getStringList("Jumps");
		JumpAndRuns.add(name);
		JumpFile.set("Jumps", JumpAndRuns);
		JumpFile.set("Start." + name + ".world", p.getLocation().getWorld().getName());
		JumpFile.set("Start." + name + ".x", p.getLocation().getX());
		JumpFile.set("Start." + name + ".y", p.getLocation().getY());
		JumpFile.set("Start." + name + ".z", p.getLocation().getZ());
		JumpFile.set("Start." + name + ".yaw", p.getLocation().getYaw());
		JumpFile.set("Start." + name + ".pitch", p.getLocation().getPitch());
		try {
			JumpFile.save(Jdata);
		} catch (IOException e) {
			e.printStackTrace();
		}
		p.sendMessage("§3Lobby §8» §aJumpAndRun §c" + name + "§a erfolgreich erstellt!");
	}

	/**
	 * Reads the file afresh, so the list that Lobby saved just before stays as it is.
	 */
	public static void removeJumpAndRunLocation(Player p, String name) {
		File Jdata = new File("plugins/Lobby", "Jumpandrun.yml");
		FileConfiguration JumpFile = YamlConfiguration.loadConfiguration(Jdata);

		JumpFile.set("Start." + name, null);
		try {
			JumpFile.save(Jdata);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
