/*
 * Five handlers cancel events: damage and food-level changes always, and block breaking, block
 * placing and item dropping unless the player is an op.
 */
package me.fenlevex.lobby.main.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

/**
 * Keeps the lobby as it is: no damage, no hunger, and only ops break, place or drop.
 */
public class PreventListener implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// This applies to every entity, not only players, so mobs take no damage either.
		e.setCancelled(true);
	}

	@EventHandler
	public void onHunger(FoodLevelChangeEvent e) {
		// Cancelling stops food gain as well as loss, so the food level stays where it is.
		e.setCancelled(true);
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (!e.getPlayer().isOp()) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (!e.getPlayer().isOp()) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if (!e.getPlayer().isOp()) {
			e.setCancelled(true);
		}
	}

}
