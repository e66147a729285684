/*
 * Item builders that all go through Stack, which sets material, amount, damage value, name and
 * lore; the other builders call it, then cast the meta to the skull or leather-armour type and set
 * the owner or colour.
 */
package me.fenlevex.lobby.main.methods;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds the items of the hotbars and windows. Display name and lore are set exactly as passed,
 * because the click handlers compare them.
 */
public class ItemUtil {

	public static ItemStack Stack(String displayName, Material material, String lore, int amount, short data) {
		ItemStack stack = new ItemStack(material, amount, data);
		ItemMeta meta = stack.getItemMeta();
		meta.setDisplayName(displayName);
		List<String> lines = new ArrayList<>();
		// The lore is always exactly one line, holding the string passed in.
		lines.add(lore);
		meta.setLore(lines);
		stack.setItemMeta(meta);
		return stack;
	}

	@SuppressWarnings("deprecation")
	public static ItemStack IDStack(String displayName, int id, String lore, int amount, short data) {
		return Stack(displayName, Material.getMaterial(id), lore, amount, data);
	}

	public static ItemStack Skull(String displayName, Material material, String lore, int amount, short data, String owner) {
		ItemStack stack = Stack(displayName, material, lore, amount, data);
		// The cast holds only when the material's meta is a SkullMeta, as with the SKULL_ITEM that
		// SimpleHead passes; any other material makes it throw ClassCastException.
		SkullMeta meta = (SkullMeta) stack.getItemMeta();
		meta.setOwner(owner);
		stack.setItemMeta(meta);
		return stack;
	}

	public static ItemStack SimpleHead(String displayName, String owner, String lore) {
		return Skull(displayName, Material.SKULL_ITEM, lore, 1, (short)3, owner);
	}

	public static ItemStack colorArmor(String displayName, Material material, String lore, int amount, short data, int r, int g, int b) {
		ItemStack stack = Stack(displayName, material, lore, amount, data);
		LeatherArmorMeta meta = (LeatherArmorMeta) stack.getItemMeta();
		// Color.fromRGB throws IllegalArgumentException when r, g or b lies outside 0 to 255.
		meta.setColor(Color.fromRGB(r, g, b));
		stack.setItemMeta(meta);
		return stack;
	}

}
