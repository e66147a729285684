// Stand-in for the Minecraft 1.8.8 server (CraftBukkit), not the real one: see README, stubs/.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;

public class CraftBlock implements Block {

	private final World world;
	private final int x;
	private final int y;
	private final int z;
	private Material type = Material.AIR;
	private String[] lines = { "", "", "", "" };

	public CraftBlock(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public Material getType() {
		return type;
	}

	@Override
	public void setType(Material type) {
		this.type = type;
		this.lines = new String[] { "", "", "", "" };
	}

	@Override
	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public void setLines(String[] lines) {
		this.lines = lines.clone();
	}

	/**
	 * A snapshot of the block; for a sign, with its lines.
	 */
	@Override
	public BlockState getState() {
		if (type != Material.SIGN_POST && type != Material.WALL_SIGN) {
			// Other blocks get a state holding only the block, with no captured type, unlike
			// CraftBukkit's CraftBlockState.
			return () -> this;
		}
		final String[] snapshot = lines.clone();
		return new Sign() {
			@Override
			public Block getBlock() {
				return CraftBlock.this;
			}

			@Override
			public String[] getLines() {
				return snapshot.clone();
			}

			@Override
			public String getLine(int index) {
				return snapshot[index];
			}

			@Override
			public void setLine(int index, String line) {
				snapshot[index] = line;
			}
		};
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z + ": " + type + (getState() instanceof Sign ? " " + String.join(" | ", lines) : "");
	}
}
