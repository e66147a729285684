// Stand-in for the Minecraft 1.8.8 server (CraftBukkit), not the real one: see README, stubs/.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryView;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

/**
 * A player of the stand-in: what reaches the player is printed as a line "[NAME] ...".
 */
public class CraftPlayer implements Player {

	private final String name;
	private final UUID uuid;
	private final boolean op;
	private final Set<String> permissions = new HashSet<>();
	private final EntityPlayer handle;
	private final CraftInventoryPlayer inventory = new CraftInventoryPlayer();
	private final Inventory crafting = new CraftInventory(5, "container.crafting");
	private final Set<Player> hidden = new HashSet<>();
	private Location location;
	private Inventory window;
	private Scoreboard scoreboard;
	private double health = 20;
	private int food = 20;
	private int teleports;

	public CraftPlayer(String name, boolean op, List<String> permissions, Location location) {
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.op = op;
		for (String permission : permissions) {
			this.permissions.add(permission.toLowerCase(Locale.ROOT));
		}
		this.location = location;
		this.handle = new EntityPlayer(name);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public void print(String text) {
		System.out.println("[" + name + "] " + text);
	}

	@Override
	public void sendMessage(String message) {
		print("chat: " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	/**
	 * As on a server with no permission plugin: ops hold every permission.
	 */
	@Override
	public boolean hasPermission(String permission) {
		// Bukkit gives ops only the permissions whose default allows it; here a permission
		// defaulting to false is granted too.
		return op || permissions.contains(permission.toLowerCase(Locale.ROOT));
	}

	@Override
	public UUID getUniqueId() {
		return uuid;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	public void setLocation(Location location) {
		this.location = location.clone();
	}

	/**
	 * How often the player was teleported, so that a move does not undo a teleport made while it
	 * was handled.
	 */
	public int getTeleports() {
		return teleports;
	}

	@Override
	public boolean teleport(Location location) {
		// Always succeeds and fires no PlayerTeleportEvent, unlike CraftBukkit.
		teleports++;
		setLocation(location);
		print("teleport: " + location);
		return true;
	}

	@Override
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<>();
		// Only other online players count; CraftBukkit also returns mobs, items and other entities
		// in the box.
		for (Player other : Bukkit.getOnlinePlayers()) {
			Location there = other.getLocation();
			if (other != this && there.getWorld() == location.getWorld() && Math.abs(there.getX() - location.getX()) <= x
					&& Math.abs(there.getY() - location.getY()) <= y && Math.abs(there.getZ() - location.getZ()) <= z) {
				nearby.add(other);
			}
		}
		return nearby;
	}

	@Override
	public void setVelocity(Vector velocity) {
		// Only printed here; the player's location does not change.
		print(String.format(Locale.ROOT, "velocity: %.2f %.2f %.2f", velocity.getX(), velocity.getY(), velocity.getZ()));
	}

	@Override
	public void showPlayer(Player player) {
		if (player != this && hidden.remove(player)) {
			print("player shown: " + player.getName());
		}
	}

	@Override
	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player)) {
			print("player hidden: " + player.getName());
		}
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound: " + sound);
	}

	@Override
	public void playEffect(Location loc, Effect effect, int data) {
		print("effect: " + effect);
	}

	@Override
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
		print("sidebar: " + ((CraftScoreboard) scoreboard).describeSidebar());
	}

	@Override
	public void setHealth(double health) {
		// The limit is fixed at 20 rather than the maximum health, and 0 does not kill the player
		// as it does in CraftBukkit.
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20");
		}
		this.health = health;
	}

	public double getHealth() {
		return health;
	}

	@Override
	public void setFoodLevel(int value) {
		this.food = value;
	}

	public int getFoodLevel() {
		return food;
	}

	/**
	 * Empty here; CraftBukkit resends the inventory to the client.
	 */
	@Override
	public void updateInventory() {
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	@Override
	public InventoryView getOpenInventory() {
		return new CraftInventoryView(this, window == null ? crafting : window);
	}

	public boolean hasWindow() {
		return window != null;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		// Fires no InventoryOpenEvent, and no close event for a window already open, unlike
		// CraftBukkit.
		window = inventory;
		print("window: " + inventory.getTitle() + " (" + inventory.getSize() + " slots)");
		printSlots("  ", inventory);
		return getOpenInventory();
	}

	@Override
	public void closeInventory() {
		if (window != null) {
			window = null;
			print("window closed");
		}
	}

	public void printSlots(String indent, Inventory inventory) {
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				print(indent + "slot " + slot + ": " + inventory.getItem(slot));
			}
		}
	}

	/**
	 * What "look" prints: place, hand, inventory, armour, window and sidebar.
	 */
	public void look() {
		print("at " + location + ", holding slot " + inventory.getHeldItemSlot() + ", health " + health + ", food " + food);
		printSlots("", inventory);
		String[] armor = { "boots", "leggings", "chestplate", "helmet" };
		for (int i = 3; i >= 0; i--) {
			if (inventory.getArmorContents()[i] != null) {
				print(armor[i] + ": " + inventory.getArmorContents()[i]);
			}
		}
		print("window: " + (window == null ? "none" : window.getTitle()));
		print("sidebar: " + (scoreboard == null ? "none" : ((CraftScoreboard) scoreboard).describeSidebar()));
	}
}
