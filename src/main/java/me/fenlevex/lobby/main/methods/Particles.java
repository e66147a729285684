/*
 * Holds one particle effect's type, position, spread, speed and count, and sends it as a
 * world-particles packet to a single player, so only that player sees it.
 */
package me.fenlevex.lobby.main.methods;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Particles {

	private EnumParticle type;
	private Location loc;
	private float offsetX;
	private float offsetY;
	private float offsetZ;
	private float speed;
	private int count;

	public Particles(EnumParticle type, Location loc, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		this.type = type;
		this.loc = loc;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
		this.speed = speed;
		this.count = count;
	}

	public void sendToPlayer(Player player) {
		// The true flag asks the client to draw the particles at long range; the coordinates are
		// narrowed from double to float because the packet takes floats.
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(type, true, (float) loc.getX(), (float) loc.getY(),
				(float) loc.getZ(), offsetX, offsetY, offsetZ, speed, count);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}

}
