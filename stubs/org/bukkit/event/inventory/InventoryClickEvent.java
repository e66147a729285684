// Stand-in for the Minecraft 1.8.8 server (Bukkit API), not the real one: see README, stubs/.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent implements Cancellable {

	private boolean cancel;
	private final SlotType slot_type;
	private final ClickType click;
	private final InventoryAction action;
	private final int rawSlot;

	public InventoryClickEvent(InventoryView view, SlotType type, int slot, ClickType click, InventoryAction action) {
		super(view);
		this.slot_type = type;
		this.rawSlot = slot;
		this.click = click;
		this.action = action;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	public HumanEntity getWhoClicked() {
		return getView().getPlayer();
	}

	public Inventory getClickedInventory() {
		if (slot_type == SlotType.OUTSIDE) {
			return null;
		}
		return rawSlot < getView().getTopInventory().getSize() ? getView().getTopInventory() : getView().getBottomInventory();
	}

	public ItemStack getCurrentItem() {
		if (slot_type == SlotType.OUTSIDE) {
			return null;
		}
		return getView().getItem(rawSlot);
	}
}
