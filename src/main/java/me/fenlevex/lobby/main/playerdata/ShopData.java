/*
 * Stores lists of item strings per player, with one YAML file per group under plugins/Lobby. Each
 * method loads its file fresh on every call, appends objekt under the player's name and saves, so
 * nothing is cached between calls and the methods share no state. The two branches differ only in
 * how the list is started for a player with no entry yet.
 */
package me.fenlevex.lobby.main.playerdata;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ShopData {
	
   public static void addSpuren(String player, String objekt) {
      File Spurendata = new File("plugins/Lobby", "Spuren.yml");
      FileConfiguration SpurenFile = YamlConfiguration.loadConfiguration(Spurendata);
      List<String> Kauf;
      
      // An existing entry is read as a list and objekt is appended without a check, so adding the
      // same objekt twice stores it twice.
      if(SpurenFile.contains(player)) {
         Kauf = SpurenFile.getStringList(player);
         Kauf.add(objekt);
         
         SpurenFile.set(player, Kauf);
         try {
				// Save errors are printed and not passed on, so the caller cannot tell that the
				// entry was not written.
				SpurenFile.save(Spurendata);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
      } else {
         // For a new player the key briefly holds objekt as a plain string; getStringList returns
         // an empty list for a value that is not a list, so the list saved below holds objekt
         // once.
         SpurenFile.set(player, objekt);
         Kauf = SpurenFile.getStringList(player);
         Kauf.add(objekt);
         
         SpurenFile.set(player, Kauf);
         try {
				SpurenFile.save(Spurendata);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
      }
   }
   
   /**
    * Same steps as addSpuren, against Hemd.yml.
    */
   public static void addHemd(String player, String objekt) {
      File Hemddata = new File("plugins/Lobby", "Hemd.yml");
      FileConfiguration HemdFile = YamlConfiguration.loadConfiguration(Hemddata);
      List<String> Kauf;
      
      if(HemdFile.contains(player)) {
         Kauf = HemdFile.getStringList(player);
         Kauf.add(objekt);
         
         HemdFile.set(player, Kauf);
         try {
				HemdFile.save(Hemddata);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
      } else {
         HemdFile.set(player, objekt);
         Kauf = HemdFile.getStringList(player);
         Kauf.add(objekt);
         
         HemdFile.set(player, Kauf);
         try {
				HemdFile.save(Hemddata);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
      }
   }
   
   /**
    * This writes Hose.yml, with the same steps as addSpuren.
    */
   public static void addHose(String player, String objekt) {
      File Hosedata = new File("plugins/Lobby", "Hose.yml");
      FileConfiguration HoseFile = YamlConfiguration.loadConfiguration(Hosedata);
      List<String> Kauf;
      
      if(HoseFile.contains(player)) {
         Kauf = HoseFile.getStringList(player);
         Kauf.add(objekt);
         
         HoseFile.set(player, Kauf);
         try {
				HoseFile.save(Hosedata);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
      } else {
         HoseFile.set(player, objekt);
         Kauf = HoseFile.getStringList(player);
         Kauf.add(objekt);
         
         HoseFile.set(player, Kauf);
         try {
				HoseFile.save(Hosedata);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
      }
   }
   
   /**
    * Same steps as addSpuren, against Schuhe.yml.
    */
   public static void addSchuhe(String player, String objekt) {
      File Schuhedata = new File("plugins/Lobby", "Schuhe.yml");
      FileConfiguration SchuheFile = YamlConfiguration.loadConfiguration(Schuhedata);
      List<String> Kauf;
      
      if(SchuheFile.contains(player)) {
         Kauf = SchuheFile.getStringList(player);
         Kauf.add(objekt);
         
         SchuheFile.set(player, Kauf);
         try {
				SchuheFile.save(Schuhedata);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
      } else {
         SchuheFile.set(player, objekt);
         Kauf = SchuheFile.getStringList(player);
         Kauf.add(objekt);
         
         SchuheFile.set(player, Kauf);
         try {
				SchuheFile.save(Schuhedata);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
      }
   }
   
   /**
    * Writes ShopData.yml, a file apart from the four group files, with the same steps as
    * addSpuren.
    */
   public static void addProduct(String player, String objekt) {
      File Sdata = new File("plugins/Lobby", "ShopData.yml");
      FileConfiguration ShopFile = YamlConfiguration.loadConfiguration(Sdata);
      List<String> Kauf;
      
      // The player name is the whole key, so a name with a dot would be read as a nested path.
      if(ShopFile.contains(player)) {
         Kauf = ShopFile.getStringList(player);
         Kauf.add(objekt);
         
         ShopFile.set(player, Kauf);
         try {
				ShopFile.save(Sdata);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
      } else {
         ShopFile.set(player, objekt);
         Kauf = ShopFile.getStringList(player);
         Kauf.add(objekt);
         
         ShopFile.set(player, Kauf);
         try {
				ShopFile.save(Sdata);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
      }
   }
   
   
}
