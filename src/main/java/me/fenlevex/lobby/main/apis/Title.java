/*
 * Shows a title and subtitle to one player as three packets on the player's connection: first the
 * fade-in, stay and fade-out times, then the title text, then the subtitle text.
 */
package me.fenlevex.lobby.main.apis;

import com.google.gson.JsonPrimitive;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Title {

	public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
		// The times come first, so the title and subtitle below use them.
		connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
		// Each text goes through a JsonPrimitive, so it is escaped into a valid JSON string before
		// the chat serializer parses it.
		IChatBaseComponent t = IChatBaseComponent.ChatSerializer.a("{\"text\": " + new JsonPrimitive(title) + "}");
		connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, t));
		IChatBaseComponent s = IChatBaseComponent.ChatSerializer.a("{\"text\": " + new JsonPrimitive(subtitle) + "}");
		connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, s));
	}

}
