// Stand-in for the Minecraft 1.8.8 server internals (v1_8_R3), not the real ones: see README, stubs/.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public interface IChatBaseComponent {

	String getText();

	class ChatSerializer {

		/**
		 * Reads a JSON chat component: a string, or an object with "text".
		 */
		public static IChatBaseComponent a(String json) {
			JsonElement element = new JsonParser().parse(json);
			if (element.isJsonObject()) {
				element = element.getAsJsonObject().get("text");
			}
			return new ChatComponentText(element == null ? "" : element.getAsString());
		}
	}
}
