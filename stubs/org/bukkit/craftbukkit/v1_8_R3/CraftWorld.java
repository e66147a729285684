// Stand-in for the Minecraft 1.8.8 server (CraftBukkit), not the real one: see README, stubs/.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;

public class CraftWorld implements World {

	private final String name;
	private final Map<String, CraftBlock> blocks = new HashMap<>();

	public CraftWorld(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public CraftBlock getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		CraftBlock block = blocks.get(key);
		// Blocks exist only here; any unvisited position starts as air, with no terrain.
		if (block == null) {
			block = new CraftBlock(this, x, y, z);
			blocks.put(key, block);
		}
		return block;
	}

	@Override
	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}
}
