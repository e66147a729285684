/*
 * Sets a player's tab-list header and footer by building one header/footer packet and sending it
 * straight to that player's connection.
 */
package me.fenlevex.lobby.main.apis;

import java.lang.reflect.Field;

import com.google.gson.JsonPrimitive;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TabAPI {

	public static void setTab(Player player, String header, String footer) {
		// Wrapping the text in a Gson JsonPrimitive quotes and escapes it, so quotes or
		// backslashes in the header still give valid chat JSON.
		IChatBaseComponent h = IChatBaseComponent.ChatSerializer.a("{\"text\": " + new JsonPrimitive(header) + "}");
		IChatBaseComponent f = IChatBaseComponent.ChatSerializer.a("{\"text\": " + new JsonPrimitive(footer) + "}");
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(h);
		// The packet takes only the header in its constructor; the footer is its field "b".
		try {
			Field field = packet.getClass().getDeclaredField("b");
			field.setAccessible(true);
			field.set(packet, f);
		} catch (Exception e) {
			e.printStackTrace();
		}
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}

}
