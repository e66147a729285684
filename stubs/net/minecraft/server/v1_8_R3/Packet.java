// Stand-in for the Minecraft 1.8.8 server internals (v1_8_R3), not the real ones: see README, stubs/.
package net.minecraft.server.v1_8_R3;

public interface Packet<T> {
}
