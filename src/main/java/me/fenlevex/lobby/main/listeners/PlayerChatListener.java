/*
 * Handles each chat message. Players named in it hear a sound if their saved Sound setting is
 * true, and silent-hub players can neither send chat nor receive it.
 */
package me.fenlevex.lobby.main.listeners;

import java.util.Set;

import me.fenlevex.lobby.main.Lobby;
import me.fenlevex.lobby.main.playerdata.PlayerData;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatListener implements Listener {

	public static Lobby main;
	
	public PlayerChatListener(Lobby main) {
		PlayerChatListener.main = main;
	}
	
	@EventHandler
	public void onchat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		// Namensnennung
		
		for(Player all : Bukkit.getOnlinePlayers()) {
			// A plain substring test, so a name inside a longer word counts too.
			if(e.getMessage().contains(all.getName())) {
				boolean sound = PlayerData.PlayerFile.getBoolean(all.getName() + ".Sound");
				if(sound == true) {
					all.playSound(all.getLocation(), Sound.SUCCESSFUL_HIT, 3, 2);
				}
			} else {
				continue;
			}
		
			
		}
		
		// Silenthub
		
		if(main.silent.contains(p)) {
			e.setCancelled(true);
			p.sendMessage("§3Lobby §8» §cIn der §6SilentHub §ckannst du nicht schreiben!");
		}
		// Removing from the recipient set keeps silent-hub players from seeing any message, theirs
		// included.
		Set<Player> receive = e.getRecipients();
		for(Player player : main.silent) {
			receive.remove(player);
		}
	}
	
}
