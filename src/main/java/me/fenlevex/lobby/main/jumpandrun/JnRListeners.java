package me.fenlevex.lobby.main.jumpandrun;

import me.fenlevex.lobby.main.settings.LocationData;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class JnRListeners implements Listener {

	/**
	 * The goal of every course is a diamond block: standing on one finishes it.
	 */
	@EventHandler
	public void onGoal(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (e.getTo().clone().subtract(0, 1, 0).getBlock().getType() == Material.DIAMOND_BLOCK) {
			p.sendMessage("§3Lobby §8» §aDu hast das JumpAndRun geschafft!");
			p.teleport(LocationData.getLocation("Spawn"));
		}
	}

}
