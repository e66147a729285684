/*
 * Builds the lobby menus from configuration and player settings. The hotbar menu and the 27-slot
 * "Spielmodi" chest both read the same seven Compass.Game1 to Game7 entries (display name, ID and
 * short value) from MessagesData.MessageFile and turn each into an item with ItemUtil.IDStack. The
 * hotbar menu replaces the player's inventory directly, while the chest is only returned for the
 * caller to open. The 54-slot "Einstellungen" chest lays out four setting rows, each with a label,
 * its choices, and a last-column item showing the current value read from PlayerData.PlayerFile.
 */
package me.fenlevex.lobby.main.methods;

import me.fenlevex.lobby.main.playerdata.PlayerData;
import me.fenlevex.lobby.main.settings.MessagesData;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryUtil {
	
	public static void setHotbarMenu(Player p)
	{
		//Value Auslesen
		String Displayname1 = MessagesData.MessageFile.getString("Compass.Game1.Displayname").replace("&", "§");
		// Each display name has & codes turned into § codes; the int short value is later narrowed
		// by a cast, so only values from -32768 to 32767 pass unchanged, for example 70000 would
		// become 4464.
		int id1 = MessagesData.MessageFile.getInt("Compass.Game1.ID");
		int shor1 = MessagesData.MessageFile.getInt("Compass.Game1.short");
		
		String Displayname2 = MessagesData.MessageFile.getString("Compass.Game2.Displayname").replace("&", "§");
		int id2 = MessagesData.MessageFile.getInt("Compass.Game2.ID");
		int shor2 = MessagesData.MessageFile.getInt("Compass.Game2.short");
			
		String Displayname3 = MessagesData.MessageFile.getString("Compass.Game3.Displayname").replace("&", "§");
		int id3 = MessagesData.MessageFile.getInt("Compass.Game3.ID");
		int shor3 = MessagesData.MessageFile.getInt("Compass.Game3.short");
			
		String Displayname4 = MessagesData.MessageFile.getString("Compass.Game4.Displayname").replace("&", "§");
		int id4 = MessagesData.MessageFile.getInt("Compass.Game4.ID");
		int shor4 = MessagesData.MessageFile.getInt("Compass.Game4.short");
			
        String Displayname5 = MessagesData.MessageFile.getString("Compass.Game5.Displayname").replace("&", "§");
		int id5 = MessagesData.MessageFile.getInt("Compass.Game5.ID");
		int shor5 = MessagesData.MessageFile.getInt("Compass.Game5.short");
			
		String Displayname6 = MessagesData.MessageFile.getString("Compass.Game6.Displayname").replace("&", "§");
		int id6 = MessagesData.MessageFile.getInt("Compass.Game6.ID");
		int shor6 = MessagesData.MessageFile.getInt("Compass.Game6.short");
			
		String Displayname7 = MessagesData.MessageFile.getString("Compass.Game7.Displayname").replace("&", "§");
		int id7 = MessagesData.MessageFile.getInt("Compass.Game7.ID");
		int shor7 = MessagesData.MessageFile.getInt("Compass.Game7.short");
		
		//IDSTACKS
		ItemStack gamemode1 = ItemUtil.IDStack(Displayname1, id1, "", 1, (short)shor1);
		ItemStack gamemode2 = ItemUtil.IDStack(Displayname2, id2, "", 1, (short)shor2);
		ItemStack gamemode3 = ItemUtil.IDStack(Displayname3, id3, "", 1, (short)shor3);
		ItemStack gamemode4 = ItemUtil.IDStack(Displayname4, id4, "", 1, (short)shor4);
		ItemStack gamemode5 = ItemUtil.IDStack(Displayname5, id5, "", 1, (short)shor5);
		ItemStack gamemode6 = ItemUtil.IDStack(Displayname6, id6, "", 1, (short)shor6);
		ItemStack gamemode7 = ItemUtil.IDStack(Displayname7, id7, "", 1, (short)shor7);
		
		//Zurück
		ItemStack zurueck = ItemUtil.Stack("§cBack", Material.SLIME_BALL, "", 1, (short)0);
		
		
		//EINSTELLEN
		p.getInventory().clear();
		// The inventory was just cleared, so afterwards only slots 0 to 6 hold the games and slot
		// 8 the back item, with slot 7 empty; updateInventory then sends the new contents to the
		// client.
		p.getInventory().setItem(0, gamemode1);
		p.getInventory().setItem(1, gamemode2);
		p.getInventory().setItem(2, gamemode3);
		p.getInventory().setItem(3, gamemode4);
		p.getInventory().setItem(4, gamemode5);
		p.getInventory().setItem(5, gamemode6);
		p.getInventory().setItem(6, gamemode7);
		p.getInventory().setItem(8, zurueck);
		p.updateInventory();

	}
	/**
	 * Builds a new chest on each call with no holder; it is only returned here, so showing it is
	 * up to the caller.
	 */
	public static Inventory GUIinv(Player p)
	{
		Inventory inv = Bukkit.createInventory(null, 27, "Spielmodi");
		
		//Value Auslesen
		String Displayname1 = MessagesData.MessageFile.getString("Compass.Game1.Displayname").replace("&", "§");
		int id1 = MessagesData.MessageFile.getInt("Compass.Game1.ID");
		int shor1 = MessagesData.MessageFile.getInt("Compass.Game1.short");
		
		String Displayname2 = MessagesData.MessageFile.getString("Compass.Game2.Displayname").replace("&", "§");
		int id2 = MessagesData.MessageFile.getInt("Compass.Game2.ID");
		int shor2 = MessagesData.MessageFile.getInt("Compass.Game2.short");
			
		String Displayname3 = MessagesData.MessageFile.getString("Compass.Game3.Displayname").replace("&", "§");
		int id3 = MessagesData.MessageFile.getInt("Compass.Game3.ID");
		int shor3 = MessagesData.MessageFile.getInt("Compass.Game3.short");
			
		String Displayname4 = MessagesData.MessageFile.getString("Compass.Game4.Displayname").replace("&", "§");
		int id4 = MessagesData.MessageFile.getInt("Compass.Game4.ID");
		int shor4 = MessagesData.MessageFile.getInt("Compass.Game4.short");
			
        String Displayname5 = MessagesData.MessageFile.getString("Compass.Game5.Displayname").replace("&", "§");
		int id5 = MessagesData.MessageFile.getInt("Compass.Game5.ID");
		int shor5 = MessagesData.MessageFile.getInt("Compass.Game5.short");
			
		String Displayname6 = MessagesData.MessageFile.getString("Compass.Game6.Displayname").replace("&", "§");
		int id6 = MessagesData.MessageFile.getInt("Compass.Game6.ID");
		int shor6 = MessagesData.MessageFile.getInt("Compass.Game6.short");
			
		String Displayname7 = MessagesData.MessageFile.getString("Compass.Game7.Displayname").replace("&", "§");
		int id7 = MessagesData.MessageFile.getInt("Compass.Game7.ID");
		int shor7 = MessagesData.MessageFile.getInt("Compass.Game7.short");
		
		//IDSTACKS
		ItemStack gamemode1 = ItemUtil.IDStack(Displayname1, id1, "", 1, (short)shor1);
		ItemStack gamemode2 = ItemUtil.IDStack(Displayname2, id2, "", 1, (short)shor2);
		ItemStack gamemode3 = ItemUtil.IDStack(Displayname3, id3, "", 1, (short)shor3);
		ItemStack gamemode4 = ItemUtil.IDStack(Displayname4, id4, "", 1, (short)shor4);
		ItemStack gamemode5 = ItemUtil.IDStack(Displayname5, id5, "", 1, (short)shor5);
		ItemStack gamemode6 = ItemUtil.IDStack(Displayname6, id6, "", 1, (short)shor6);
		ItemStack gamemode7 = ItemUtil.IDStack(Displayname7, id7, "", 1, (short)shor7);
		
		//ZUSETZEN
		
		inv.setItem(2, gamemode1);
		// Slot equals row times 9 plus column: with game 1 at slot 2, game 2 is row 0 column 6,
		// games 3 to 5 fill row 1 at columns 0, 4 and 8 (slots 9, 13, 17), and games 6 and 7 sit
		// at row 2 columns 2 and 6 (slots 20, 24).
		inv.setItem(6, gamemode2);
		inv.setItem(9, gamemode3);
		inv.setItem(13, gamemode4);
		inv.setItem(17, gamemode5);
		inv.setItem(20, gamemode6);
		inv.setItem(24, gamemode7);
		
		return inv;
	}
	/**
	 * Returns a new 54-slot settings chest; only the first four rows are filled, one per setting,
	 * and the last two rows stay empty.
	 */
	public static Inventory SettingsInv(Player p)
	{
		Inventory inv = Bukkit.createInventory(null, 54, "Einstellungen");
		
		//Normale ITEMSTACKS
		ItemStack sichtbarkeit = ItemUtil.Stack("§6Sichtbarkeit",Material.ENDER_PEARL, "", 1, (short)0);
		ItemStack anzeige = ItemUtil.Stack("§6Anzeige",Material.COMPASS, "", 1, (short)0);
		ItemStack scoreboard = ItemUtil.Stack("§6Scoreboard",Material.NETHER_STAR, "", 1, (short)0);
		ItemStack sound = ItemUtil.Stack("§6Sound bei Chat Erwähnung",Material.NAME_TAG, "", 1, (short)0);
		
		//WOOLSTACKS
		ItemStack SBanzeigen = ItemUtil.Stack("§aScoreboard anzeigen", Material.WOOL, "", 1, (short)5);
		ItemStack SBhiden ;
		ItemStack Sichtbar ;
		ItemStack SichtbarYT ;
		ItemStack Sichtbarniemand ;
		ItemStack On ;
		ItemStack Off ;
		ItemStack Hotbar;
		ItemStack GUI;
		
		//NORMALSETUP
		 SBhiden  = ItemUtil.Stack("§cScoreboard verbergen", Material.WOOL, "", 1, (short)14);
		 Sichtbar  = ItemUtil.Stack("§aJeden anzeigen", Material.WOOL, "", 1, (short)5);
		 SichtbarYT  = ItemUtil.Stack("§5YTer und Teammitglieder anzeigen", Material.WOOL, "", 1, (short)10);
	 	 Sichtbarniemand = ItemUtil.Stack("§4Niemand anzeigen", Material.WOOL, "", 1, (short)14);
		 On = ItemUtil.Stack("§aSound an", Material.WOOL, "", 1, (short)5);
		 Off = ItemUtil.Stack("§cSound aus", Material.WOOL, "", 1, (short)14);
		 Hotbar = ItemUtil.Stack("§bHotbar", Material.WOOL, "", 1, (short)3);
		 GUI = ItemUtil.Stack("§3GUI", Material.WOOL, "", 1, (short)10);
		 
		// Each row has its label in column 0 and its choices from column 1: row 0 slots 0 to 3 for
		// visibility, row 1 slots 9 to 11 for menu style, row 2 slots 18 to 20 for the scoreboard,
		// row 3 slots 27 to 29 for sound; column 8 of each row (slots 8, 17, 26, 35) gets the
		// current value below.
		inv.setItem(0, sichtbarkeit);
		inv.setItem(9, anzeige);
		inv.setItem(18, scoreboard);
		inv.setItem(27,sound);
		inv.setItem(1,Sichtbar);
		inv.setItem(2,SichtbarYT);
		inv.setItem(3,Sichtbarniemand);
		inv.setItem(10, Hotbar);
		inv.setItem(11, GUI);
		inv.setItem(19, SBanzeigen);
		inv.setItem(20, SBhiden);
		inv.setItem(28,On);
		inv.setItem(29,Off);
		
		// The current values come from top-level keys of PlayerData.PlayerFile (Scoreboard,
		// ShowPlayers, HubMenu, Sound); a missing boolean key reads as false, so such a file shows
		// the hide, GUI and sound-off items.
		boolean scoreboardVALUE = PlayerData.PlayerFile.getBoolean("Scoreboard");
		 if(scoreboardVALUE == true)
		 {
		  ItemStack SBanzeigenVAl = ItemUtil.Stack("§aScoreboard anzeigen", Material.WOOL, "", 1, (short)5);
		  inv.setItem(26,SBanzeigenVAl);
		 }
		 else
		 {
			 ItemStack SBhidenVAl = ItemUtil.Stack("§cScoreboard verbergen", Material.WOOL, "", 1, (short)14);
			 inv.setItem(26,SBhidenVAl);
		 }
		
		
		// ShowPlayers selects one of three visibility states by number; any other value, including
		// the 0 that a missing key yields, puts a barrier item labelled ERROR in slot 8.
		int playershow = PlayerData.PlayerFile.getInt("ShowPlayers");
		
		if (playershow ==1) {
			ItemStack SichtbarVAl =  ItemUtil.Stack("§aJeden anzeigen", Material.WOOL, "", 1, (short)5);
			inv.setItem(8,SichtbarVAl);
		} else if (playershow ==2) {
			ItemStack SichtbarYTVAl =  ItemUtil.Stack("§5YTer und Teammitglieder anzeigen", Material.WOOL, "", 1, (short)10);
			inv.setItem(8,SichtbarYTVAl);
		} else if (playershow ==3) {
			ItemStack SichtbarniemandVAl = ItemUtil.Stack("§4Niemand anzeigen", Material.WOOL, "", 1, (short)14);
			inv.setItem(8,SichtbarniemandVAl);
		} else {
			ItemStack ERROR =  ItemUtil.Stack("§4ERROR", Material.BARRIER, "§7PlayerData verfälscht!", 1, (short)0);
			inv.setItem(8,ERROR);
		}
		
		// true puts the Hotbar item in slot 17 and false the GUI item, matching the two choices in
		// slots 10 and 11.
		boolean HubMenValue = PlayerData.PlayerFile.getBoolean("HubMenu");
		if(HubMenValue)
		{
			ItemStack Hotbarx = ItemUtil.Stack("§bHotbar", Material.WOOL, "", 1, (short)3);
			 inv.setItem(17,Hotbarx);
		}
		else
		{
			 ItemStack GUIx = ItemUtil.Stack("§3GUI", Material.WOOL, "", 1, (short)10);
			 inv.setItem(17,GUIx);
		}
		
		boolean SoundValue = PlayerData.PlayerFile.getBoolean("Sound");
		if(SoundValue)
		{
			ItemStack Onx = ItemUtil.Stack("§aSound an", Material.WOOL, "", 1, (short)5);
			inv.setItem(35,Onx);
		}
		else
		{
			ItemStack Offx = ItemUtil.Stack("§cSound aus", Material.WOOL, "", 1, (short)14);
			inv.setItem(35,Offx);
		}
		 
		return inv;
	}
}
