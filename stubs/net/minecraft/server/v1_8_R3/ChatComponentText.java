// Stand-in for the Minecraft 1.8.8 server internals (v1_8_R3), not the real ones: see README, stubs/.
package net.minecraft.server.v1_8_R3;

public class ChatComponentText implements IChatBaseComponent {

	private final String b;

	public ChatComponentText(String text) {
		this.b = text;
	}

	@Override
	public String getText() {
		return b;
	}
}
