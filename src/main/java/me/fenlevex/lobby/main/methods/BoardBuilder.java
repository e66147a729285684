package me.fenlevex.lobby.main.methods;

import me.fenlevex.lobby.main.apis.CoinsAPI;
import me.fenlevex.lobby.main.settings.MessagesData;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Builds the lobby sidebar for one player on a new scoreboard each call, so the objective name
 * "test" never clashes.
 */
public class BoardBuilder {

	 public static void setupStandardBoard(Player p){
		 
		 String Teamspeak = MessagesData.MessageFile.getString("Scoreboard.Teamspeak").replace("&", "§");
		 String Web = MessagesData.MessageFile.getString("Scoreboard.Website").replace("&", "§");
		 
	        ScoreboardManager manager = Bukkit.getScoreboardManager();
	        Scoreboard board = manager.getNewScoreboard();
	        Objective objective = board.registerNewObjective("test", "dummy");
	        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
	        objective.setDisplayName("§6" + p.getName());
	 
	        // Sidebar entries must be unique strings. The blank rows use different colour-code
	        // prefixes so they stay separate lines.
	        Score Score7 = objective.getScore("§7§3 ");
	        Score7.setScore(15);
	        Score Score6 = objective.getScore("§7Coins ");
	        Score6.setScore(14);
	        // The coin line is fixed when the board is built. It changes only when
	        // setupStandardBoard is called again.
	        Score Score6bx = objective.getScore("§8» §f"+CoinsAPI.getCoins(p));
	        Score6bx.setScore(13);
	        Score Score5= objective.getScore("§8§r");
	        Score5.setScore(12);
	        Score Score5bx= objective.getScore("§7TeamSpeak");
	        Score5bx.setScore(11);
	        Score Score4 = objective.getScore("§8» §f"+Teamspeak);
	        Score4.setScore(10);
	        Score Score4bx = objective.getScore("§e§c ");
	        Score4bx.setScore(9);
	        Score Score3 = objective.getScore("§7Website");
	        Score3.setScore(8);
	        Score Score1bxx= objective.getScore("§8» §f"+ Web);
	        Score1bxx.setScore(7);
	        Score Score1bxc2 = objective.getScore("§e§6§5 ");
	        // Only the order of scores matters, rows sorting high to low, so the gap from 7 to 3
	        // changes nothing on screen.
	        Score1bxc2.setScore(3);
	        Score Score1 = objective.getScore("§7Server");
	        Score1.setScore(2);
	        Score Score00 = objective.getScore("§8» §eLobby");
	        Score00.setScore(1);
	        Score Score000 = objective.getScore("§8-------------");
	        Score000.setScore(0);
	        
	        p.setScoreboard(board);
}
}
