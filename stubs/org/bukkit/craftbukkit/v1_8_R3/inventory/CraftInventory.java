// Stand-in for the Minecraft 1.8.8 server (CraftBukkit), not the real one: see README, stubs/.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftInventory implements Inventory {

	protected final ItemStack[] items;
	private final String title;

	/**
	 * Any size from 0 up is taken here, while CraftBukkit's createInventory rejects a chest size
	 * that is not a multiple of 9.
	 */
	public CraftInventory(int size, String title) {
		if (size < 0) {
			throw new IllegalArgumentException("Size must be positive");
		}
		this.items = new ItemStack[size];
		this.title = title;
	}

	@Override
	public int getSize() {
		return items.length;
	}

	@Override
	public String getName() {
		return title;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
	}

	@Override
	public void clear() {
		Arrays.fill(items, null);
	}
}
