/*
 * Gives a lobby player the standard hotbar of right-click items after clearing the inventory and
 * setting the armor contents. Every player gets settings, jump and run, teleporter, extras and
 * secrets items. Players with the lobby.yter permission also get the SilentHub and Schutzschild
 * items.
 */
package me.fenlevex.lobby.main.methods;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerInv {

	public static void setupPlayerInv(Player p)
	{
		//ITEMS
		 ItemStack compass = ItemUtil.Stack("§cTeleporter §7(Rechtsklick)", Material.COMPASS, "", 1, (short)0);
		 ItemStack kosmetik = ItemUtil.Stack("§fExtras §7(Rechtsklick)", Material.ARMOR_STAND, "",1,(short)0);
		 ItemStack secrets = ItemUtil.Stack("§fSecrets §7(Rechtsklick)", Material.EMERALD, "", 1, (short)0);
		 ItemStack jumps = ItemUtil.Stack("§fJumpAndRun §7(Rechtsklick)", Material.NETHER_STAR, "", 1, (short)0);
		 ItemStack einstellungen = ItemUtil.Stack("§fEinstellungen §7(Rechtsklick)", Material.REDSTONE, "",1,(short)0);
		 ItemStack silenthub = ItemUtil.Stack("§5SilentHub §7(Rechtsklick)", Material.TNT, "", 1, (short)0);
		 ItemStack schild = ItemUtil.Stack("§5Schutzschild §7(Rechtsklick)", Material.EYE_OF_ENDER, "",1,(short)0);
		
		//Berechtigungs berechnungen
			if(p.hasPermission("lobby.yter"))
			{
				//DEN YTER WAS SETZEN
	
				//YTerR Inv
				p.getInventory().clear();
				// Both branches use slots 0, 1, 4, 7 and 8; the permission branch adds slots 3 and
				// 5 around the compass, so the compass stays in the middle slot 4 either way.
				p.getInventory().setItem(0, einstellungen);
				p.getInventory().setItem(1, jumps);
				p.getInventory().setItem(3, silenthub);
				p.getInventory().setItem(4, compass);
				p.getInventory().setItem(5,schild);
				p.getInventory().setItem(7, kosmetik);
				p.getInventory().setItem(8, secrets);
				p.getInventory().setArmorContents(null);
			}
			else
			{
				//NORMALE ITEMS SETZEN
		
				p.getInventory().clear();
				p.getInventory().setItem(0, einstellungen);
				p.getInventory().setItem(1, jumps);
				p.getInventory().setItem(4, compass);
				p.getInventory().setItem(7, kosmetik);
				p.getInventory().setItem(8, secrets);
				p.getInventory().setArmorContents(null);
			}
		}	 
}
