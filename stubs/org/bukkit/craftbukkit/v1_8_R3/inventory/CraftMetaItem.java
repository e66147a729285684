// Stand-in for the Minecraft 1.8.8 server (CraftBukkit), not the real one: see README, stubs/.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class CraftMetaItem implements ItemMeta {

	private String displayName;
	private List<String> lore;

	public static ItemMeta forMaterial(Material material) {
		switch (material) {
		case SKULL_ITEM:
			return new Skull();
		case LEATHER_CHESTPLATE:
		case LEATHER_LEGGINGS:
		case LEATHER_BOOTS:
			return new LeatherArmor();
		case BANNER:
			return new Banner();
		// AIR lands here too, where Bukkit's item factory gives null, and so does LEATHER_HELMET,
		// which Bukkit gives leather armour meta.
		default:
			return new CraftMetaItem();
		}
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		this.displayName = name;
	}

	@Override
	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public CraftMetaItem clone() {
		try {
			CraftMetaItem meta = (CraftMetaItem) super.clone();
			meta.lore = getLore();
			return meta;
		} catch (CloneNotSupportedException e) {
			throw new Error(e);
		}
	}

	@Override
	public String toString() {
		String text = displayName == null ? "" : " \"" + displayName + "\"";
		if (lore != null && !String.join("", lore).isEmpty()) {
			text += " lore \"" + String.join("\" \"", lore) + "\"";
		}
		return text;
	}

	public static class Skull extends CraftMetaItem implements SkullMeta {

		private String owner;

		@Override
		public boolean setOwner(String owner) {
			// Any name is accepted; Bukkit returns false for one longer than 16 characters.
			this.owner = owner;
			return true;
		}

		@Override
		public Skull clone() {
			return (Skull) super.clone();
		}

		@Override
		public String toString() {
			return super.toString() + (owner == null ? "" : " owner " + owner);
		}
	}

	public static class LeatherArmor extends CraftMetaItem implements LeatherArmorMeta {

		private Color color;

		@Override
		public void setColor(Color color) {
			this.color = color;
		}

		@Override
		public LeatherArmor clone() {
			return (LeatherArmor) super.clone();
		}

		@Override
		public String toString() {
			return super.toString() + (color == null ? "" : " colour " + color);
		}
	}

	public static class Banner extends CraftMetaItem implements BannerMeta {

		private DyeColor base;

		@Override
		public void setBaseColor(DyeColor color) {
			this.base = color;
		}

		@Override
		public Banner clone() {
			return (Banner) super.clone();
		}

		@Override
		public String toString() {
			return super.toString() + (base == null ? "" : " base " + base);
		}
	}
}
