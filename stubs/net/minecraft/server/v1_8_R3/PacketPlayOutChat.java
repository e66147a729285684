// Stand-in for the Minecraft 1.8.8 server internals (v1_8_R3), not the real ones: see README, stubs/.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet<Object> {

	IChatBaseComponent a;
	byte b;

	public PacketPlayOutChat(IChatBaseComponent component, byte position) {
		this.a = component;
		this.b = position;
	}
}
