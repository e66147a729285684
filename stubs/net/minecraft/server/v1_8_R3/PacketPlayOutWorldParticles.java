// Stand-in for the Minecraft 1.8.8 server internals (v1_8_R3), not the real ones: see README, stubs/.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutWorldParticles implements Packet<Object> {

	EnumParticle a;
	float b;
	float c;
	float d;
	float e;
	float f;
	float g;
	float h;
	int i;
	boolean j;
	int[] k;

	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z, float offsetX,
			float offsetY, float offsetZ, float speed, int count, int... data) {
		this.a = particle;
		this.j = longDistance;
		this.b = x;
		this.c = y;
		this.d = z;
		this.e = offsetX;
		this.f = offsetY;
		this.g = offsetZ;
		this.h = speed;
		this.i = count;
		this.k = data;
	}
}
