/*
 * Builds and shows a fresh sidebar titled with the player's name, listing their coin balance, the
 * TeamSpeak and website texts from MessagesData.MessageFile, and a fixed Server / Lobby block.
 */
package me.fenlevex.lobby.main.methods;

import me.fenlevex.lobby.main.apis.CoinsAPI;
import me.fenlevex.lobby.main.settings.MessagesData;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class BoardBuilder {

	 public static void setupStandardBoard(Player p){
		 
		 String Teamspeak = MessagesData.MessageFile.getString("Scoreboard.Teamspeak").replace("&", "§");
		 String Web = MessagesData.MessageFile.getString("Scoreboard.Website").replace("&", "§");
		 
	        ScoreboardManager manager = Bukkit.getScoreboardManager();
	        Scoreboard board = manager.getNewScoreboard();
	        // A new scoreboard is made on every call, so the previous coins entry, whose text
	        // holds the old balance, is not left beside the new one.
	        Objective objective = board.registerNewObjective("test", "dummy");
	        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
	        objective.setDisplayName("§6" + p.getName());
	 
	        // The sidebar sorts entries by score, highest on top, so 15 down to 0 fixes the order;
	        // blank rows use different color-code strings because each entry text can appear only
	        // once.
	        objective.getScore("§7§3 ").setScore(15);
	        objective.getScore("§7Coins ").setScore(14);
	        objective.getScore("§8» §f"+CoinsAPI.getCoins(p)).setScore(13);
	        objective.getScore("§8§r").setScore(12);
	        objective.getScore("§7TeamSpeak").setScore(11);
	        objective.getScore("§8» §f"+Teamspeak).setScore(10);
	        objective.getScore("§e§c ").setScore(9);
	        objective.getScore("§7Website").setScore(8);
	        objective.getScore("§8» §f"+ Web).setScore(7);
	        objective.getScore("§e§6§5 ").setScore(3);
	        objective.getScore("§7Server").setScore(2);
	        objective.getScore("§8» §eLobby").setScore(1);
	        objective.getScore("§8-------------").setScore(0);
	        
	        p.setScoreboard(board);
}
}
