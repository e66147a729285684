// Stand-in for the Minecraft 1.8.8 server (CraftBukkit), not the real one: see README, stubs/.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Slots 0 to 8 are the hotbar, 9 to 35 the storage; the armour is kept apart, boots first.
 */
public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {

	private final ItemStack[] armor = new ItemStack[4];
	private int held;

	public CraftInventoryPlayer() {
		super(36, "container.inventory");
	}

	@Override
	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	@Override
	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < armor.length; i++) {
			setArmor(i, items != null && i < items.length ? items[i] : null);
		}
	}

	private void setArmor(int index, ItemStack item) {
		armor[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		setArmor(3, helmet);
	}

	@Override
	public void setChestplate(ItemStack chestplate) {
		setArmor(2, chestplate);
	}

	@Override
	public void setLeggings(ItemStack leggings) {
		setArmor(1, leggings);
	}

	@Override
	public void setBoots(ItemStack boots) {
		setArmor(0, boots);
	}

	@Override
	public ItemStack getItemInHand() {
		ItemStack item = items[held];
		return item == null ? new ItemStack(Material.AIR, 0) : item;
	}

	@Override
	public int getHeldItemSlot() {
		return held;
	}

	/**
	 * Only the slot number changes here; CraftBukkit also sends the client a held-item-slot
	 * packet.
	 */
	@Override
	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
		}
		held = slot;
	}
}
