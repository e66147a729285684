/*
 * Rewards a player once per secret when they right-click a sign whose first line matches the
 * configured header and whose second line names an entry of the Secrets list in Secrets.yml. On
 * each right-click of a sign, the messages, secrets and found-secrets YAML files under
 * plugins/Lobby are read fresh. The player's found list, stored under their name in
 * SecretUsers.yml, is then checked. A new find sends a title and a chat message, adds 50 coins,
 * refreshes the scoreboard and saves the updated list; a repeat find only sends the AlreadyFound
 * message.
 */
package me.fenlevex.lobby.main.listeners;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.fenlevex.lobby.main.apis.CoinsAPI;
import me.fenlevex.lobby.main.apis.Title;
import me.fenlevex.lobby.main.methods.BoardBuilder;
import me.fenlevex.lobby.main.playerdata.PlayerData;

import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignClickListener implements Listener {

	@EventHandler
	public void onFound(PlayerInteractEvent e) {
		// All three files are loaded on every interaction, before any check, so edits made on disk
		// take effect on the next click without a reload.
		File Mdata = new File("plugins/Lobby", "Messages.yml");
		FileConfiguration MessageFile = YamlConfiguration.loadConfiguration(Mdata);
		Player p = e.getPlayer();
		
		File Secretsdata = new File("plugins/Lobby", "Secrets.yml");
		FileConfiguration SecretsFile = YamlConfiguration.loadConfiguration(Secretsdata);
		File Userdata = new File("plugins/Lobby", "SecretUsers.yml");
		FileConfiguration userfile = YamlConfiguration.loadConfiguration(Userdata);

		if (e.getAction() == Action.RIGHT_CLICK_BLOCK){
			if (e.getClickedBlock().getState() instanceof Sign){
				Sign s =(Sign) e.getClickedBlock().getState();
				
				// The header from Messages.yml has its & codes turned into § codes so it can equal
				// the colored text on the sign, and the comparison ignores case.
				String Linie1 = MessageFile.getString("Sign.line1").replace("&","§");
				if (s.getLine(0).equalsIgnoreCase(Linie1)){
					// The second sign line is the secret name and must equal a Secrets entry
					// exactly, case included, because List.contains compares with equals.
					String secretname = s.getLine(1);
					
					List<String> list = SecretsFile.getStringList("Secrets");
						if (list.contains(secretname)){
							
							// When SecretUsers.yml is absent it is first written holding only
							// active: true, so the later saves go to an existing file.
							if(!Userdata.exists()){
								userfile.set("active", true);
								try {
									userfile.save(Userdata);
								} catch (IOException e1) {
									e1.printStackTrace();
								}
							}
							
							// A player who already has a key has found a secret before; this
							// branch either stops on a duplicate or appends and saves, and both
							// paths return, so the first-find code below runs only for players
							// without a key.
							if (userfile.contains(p.getName())) {
						    	List<String> userlist = userfile.getStringList(p.getName());
						    	if (userlist.contains(secretname)){
						    		p.sendMessage(MessageFile.getString("Messages.AlreadyFound").replace("&","§"));
				    			    return;
						    	} else {
						    		String SecretFound = MessageFile.getString("Messages.SecretFound").replace("&","§");
				            		SecretFound = SecretFound.replace("%SECRET%", secretname);
					       			
				            		String SecretFoundheader = MessageFile.getString("Messages.FoundTitleHeader").replace("&","§");
				        			SecretFoundheader = SecretFoundheader.replace("%SECRET%", secretname);
				        			
				        			String SecretFoundsub = MessageFile.getString("Messages.FoundTitleFooter").replace("&","§");
				        			SecretFoundsub = SecretFoundsub.replace("%SECRET%", secretname);
				        			
				        			Title.sendTitle(p, 10, 20, 10, SecretFoundheader, SecretFoundsub);
				        			
				            		// Coins are added before the scoreboard is rebuilt, so the
				            		// sidebar's coin line shows the new total.
				            		CoinsAPI.addCoins(p, 50);
				            		updateScoreboard(p);
         	           
				            		p.sendMessage(SecretFound);
				            		         	              
				            		userlist.add(secretname);
				            		userfile.set(p.getName(), userlist);
				        			try {
										userfile.save(Userdata);
									} catch (IOException e1) {
										e1.printStackTrace();
									}
				       			    return;
						    	}
						 }
						 // First find for this player: the key is claimed with a placeholder
						 // string, then the list read back gets this secret and is written over
						 // that placeholder before the save.
						 userfile.set(p.getName(), "value");
					     List<String> userlist = userfile.getStringList(p.getName());
					            		
					     String SecretFound = MessageFile.getString("Messages.SecretFound").replace("&","§");
					     SecretFound = SecretFound.replace("%SECRET%", secretname);
					       				
					     String SecretFoundheader = MessageFile.getString("Messages.FoundTitleHeader").replace("&","§");
		           	     SecretFoundheader = SecretFoundheader.replace("%SECRET%", secretname);
					        			
								String SecretFoundsub = MessageFile.getString("Messages.FoundTitleFooter").replace("&","§");
								SecretFoundsub = SecretFoundsub.replace("%SECRET%", secretname);
									
								Title.sendTitle(p, 10, 20, 10, SecretFoundheader, SecretFoundsub);
	     	           			
          	            		CoinsAPI.addCoins(p, 50);
          	            		updateScoreboard(p);
           	           
          	            		p.sendMessage(SecretFound);
           	              
          	            		userlist.add(secretname);
          	            		userfile.set(p.getName(), userlist);
						 		try {
									userfile.save(Userdata);
								} catch (IOException e1) {
									e1.printStackTrace();
								}    			    
					
					}
				}	
			}
		}
	}
 /**
  * Rebuilds the sidebar only when the player's "<name>.Scoreboard" flag in PlayerData.PlayerFile
  * is true; otherwise the board the player already has is left as it is.
  */
 public void updateScoreboard(Player p) {
	 
	 boolean scoreboardVALUE = PlayerData.PlayerFile.getBoolean(p.getName()+".Scoreboard");
	 if(scoreboardVALUE == true)
	 {
	  BoardBuilder.setupStandardBoard(p);
	  return;
	 }
	}
}
