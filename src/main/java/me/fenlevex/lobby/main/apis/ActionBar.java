/*
 * Shows text above a player's hotbar by sending a JSON chat component in a chat packet with
 * position byte 2 over the player's connection.
 */
package me.fenlevex.lobby.main.apis;

import com.google.gson.JsonPrimitive;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBar {
	
	public static void setupPlayerActionBar(Player player, String message) {
		CraftPlayer p = (CraftPlayer) player;
		// JsonPrimitive quotes and escapes the message.
		IChatBaseComponent c = IChatBaseComponent.ChatSerializer.a("{\"text\": " + new JsonPrimitive(message) + "}");
		PacketPlayOutChat pt = new PacketPlayOutChat(c, (byte) 2);
		p.getHandle().playerConnection.sendPacket(pt);
	}
	
}
