// Stand-in for the Minecraft 1.8.8 server (Bukkit API), not the real one: see README, stubs/.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {

	public abstract Inventory getTopInventory();

	public abstract Inventory getBottomInventory();

	public abstract HumanEntity getPlayer();

	/**
	 * Raw slots count the top inventory first; below it come the player's 27 storage slots (9 to
	 * 35 of the player inventory) and then the hotbar (0 to 8).
	 */
	public ItemStack getItem(int slot) {
		int top = getTopInventory().getSize();
		if (slot < top) {
			return getTopInventory().getItem(slot);
		}
		return getBottomInventory().getItem(convertSlot(slot));
	}

	public int convertSlot(int rawSlot) {
		int top = getTopInventory().getSize();
		if (rawSlot < top) {
			return rawSlot;
		}
		int slot = rawSlot - top;
		return slot < 27 ? slot + 9 : slot - 27;
	}

	public final void close() {
		getPlayer().closeInventory();
	}
}
