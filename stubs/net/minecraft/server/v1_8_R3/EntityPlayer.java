// Stand-in for the Minecraft 1.8.8 server internals (v1_8_R3), not the real ones: see README, stubs/.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	public PlayerConnection playerConnection;

	public EntityPlayer(String name) {
		this.playerConnection = new PlayerConnection(name);
	}
}
