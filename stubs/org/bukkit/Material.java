// Stand-in for the Minecraft 1.8.8 server (Bukkit API), not the real one: see README, stubs/.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

/**
 * The 1.8 materials that the plugin, its Messages.yml and the stand-in's commands name, with
 * their numeric ids.
 */
public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), BEDROCK(7), NOTE_BLOCK(25), WEB(30), WOOL(35), RED_ROSE(38), TNT(46),
	OBSIDIAN(49), MOB_SPAWNER(52), DIAMOND_BLOCK(57), FURNACE(61), SIGN_POST(63), WALL_SIGN(68), WATER_LILY(111),
	ENCHANTMENT_TABLE(116), DRAGON_EGG(122), BARRIER(166), IRON_SWORD(267), FEATHER(288), LEATHER_CHESTPLATE(299),
	LEATHER_LEGGINGS(300), LEATHER_BOOTS(301), CHAINMAIL_CHESTPLATE(303), CHAINMAIL_LEGGINGS(304),
	CHAINMAIL_BOOTS(305), IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309), DIAMOND_CHESTPLATE(311),
	DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313), GOLD_CHESTPLATE(315), GOLD_LEGGINGS(316), GOLD_BOOTS(317),
	GOLDEN_APPLE(322), SIGN(323), WATER_BUCKET(326), LAVA_BUCKET(327), REDSTONE(331), SNOW_BALL(332),
	SUGAR_CANE(338), SLIME_BALL(341), COMPASS(345), GLOWSTONE_DUST(348), RAW_FISH(349), INK_SACK(351), BED(355),
	ENDER_PEARL(368), EYE_OF_ENDER(381), MONSTER_EGG(383), FIREBALL(385), EMERALD(388), SKULL_ITEM(397),
	NETHER_STAR(399), ARMOR_STAND(416), NAME_TAG(421), BANNER(425);

	private static final Map<Integer, Material> BY_ID = new HashMap<>();

	static {
		for (Material material : values()) {
			BY_ID.put(material.id, material);
		}
	}

	private final int id;

	Material(int id) {
		this.id = id;
	}

	@Deprecated
	public int getId() {
		return id;
	}

	@Deprecated
	public static Material getMaterial(int id) {
		return BY_ID.get(id);
	}

	/**
	 * Bukkit's matchMaterial also turns spaces into underscores and drops non-word characters
	 * before the name lookup; here only a listed numeric id or the exact enum name matches, and
	 * anything else gives null.
	 */
	public static Material matchMaterial(String name) {
		try {
			return getMaterial(Integer.parseInt(name));
		} catch (NumberFormatException e) {
			try {
				return valueOf(name.toUpperCase());
			} catch (IllegalArgumentException unknown) {
				return null;
			}
		}
	}
}
