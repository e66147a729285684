// Stand-in for the Minecraft 1.8.8 server internals (v1_8_R3), not the real ones: see README, stubs/.
package net.minecraft.server.v1_8_R3;

/**
 * Unlike the server's packet, this stub has no read, write or handle methods.
 */
public class PacketPlayOutTitle implements Packet<Object> {

	EnumTitleAction a;
	IChatBaseComponent b;
	int c;
	int d;
	int e;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		this(action, text, -1, -1, -1);
	}

	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
		this(EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut);
	}

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
		this.a = action;
		this.b = text;
		this.c = fadeIn;
		this.d = stay;
		this.e = fadeOut;
	}

	public enum EnumTitleAction {
		TITLE, SUBTITLE, TIMES, CLEAR, RESET
	}
}
