/*
 * Reacts to every player move with two handlers sharing the plugin's collections. A shield holder
 * pushes other nearby players away, and a player with a chosen particle trail gets one particle at
 * their position.
 */
package me.fenlevex.lobby.main.listeners;

import me.fenlevex.lobby.main.Lobby;
import me.fenlevex.lobby.main.methods.Particles;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class PlayerMoveListener implements Listener {

	/**
	 * Static, set by the constructor; both handlers read schutzschild, silent and partikel through
	 * it.
	 */
	public static Lobby main;
	
	public PlayerMoveListener(Lobby main) {
		PlayerMoveListener.main = main;
	}
	
	/**
	 * Runs on each move of a shield holder, so nearby players are pushed again on every move while
	 * they stay in range.
	 */
	@EventHandler
	public void onShieldMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(main.schutzschild.contains(p)) {
			// The arguments are half-sizes, so the box spans 8 blocks along each axis, centred on
			// the holder.
			for(Entity entity : p.getNearbyEntities(4, 4, 4)) {
				if(entity instanceof Player) {
					Player target = (Player) entity;
					if(p != target) {
						// Players with this permission are never pushed.
						if(target.hasPermission("schutzschild.bypass")) {
							continue;
						}
						// A silent-hub player in range is skipped; the others are still pushed.
						if(main.silent.contains(target)) {
							continue;
						}
						double Ax = p.getLocation().getX();
						double Ay = p.getLocation().getY();
						double Az = p.getLocation().getZ();
						double Bx = target.getLocation().getX();
						double By = target.getLocation().getY();
						double Bz = target.getLocation().getZ();
						// Holder-to-target difference, so the push points away from the holder.
						double x = Bx - Ax;
						double y = By - Ay;
						double z = Bz - Az;
						// A target at the holder's very place has no direction: normalizing
						// (0, 0, 0) would give NaN.
						if(x == 0 && y == 0 && z == 0) {
							continue;
						}
						// Normalizing fixes the push at length 1 whatever the distance: a
						// difference of (3, 0, 4) has length 5 and becomes (0.6, 0, 0.8).
						Vector v = new Vector(x, y, z).normalize();
						// Replaces the target's velocity instead of adding to it.
						target.setVelocity(v);
					}
				}	
			}
		}
	}
	
	/**
	 * On each move, builds one particle at the mover's location and passes it to sendToPlayer for
	 * the mover. The stored name must match one below exactly, case included, or nothing is sent.
	 */
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(main.partikel.containsKey(p)) {
			String partikel = main.partikel.get(p);
			// Each name maps to one particle type; the checks are separate ifs, but a name matches
			// at most one.
			if (partikel.equals("Herzen")) {
				// The same numeric arguments are passed for every particle type below, so only the
				// type differs between names.
				Particles part = new Particles(EnumParticle.HEART, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Lava")) {
				Particles part = new Particles(EnumParticle.LAVA, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Noten")) {
				Particles part = new Particles(EnumParticle.NOTE, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Villager")) {
				Particles part = new Particles(EnumParticle.VILLAGER_ANGRY, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Monster")) {
				Particles part = new Particles(EnumParticle.SPELL_MOB_AMBIENT, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("GrueneFunken")) {
				Particles part = new Particles(EnumParticle.VILLAGER_HAPPY, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Criticals")) {
				Particles part = new Particles(EnumParticle.CRIT, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("WeisseFunken")) {
				Particles part = new Particles(EnumParticle.FIREWORKS_SPARK, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Dreck")) {
				Particles part = new Particles(EnumParticle.FOOTSTEP, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Wasserstrahl")) {
				Particles part = new Particles(EnumParticle.WATER_DROP, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("LilaFunken")) {
				Particles part = new Particles(EnumParticle.PORTAL, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Nebel")) {
				Particles part = new Particles(EnumParticle.SMOKE_NORMAL, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Flammen")) {
				Particles part = new Particles(EnumParticle.FLAME, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Schnee")) {
				Particles part = new Particles(EnumParticle.SNOW_SHOVEL, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Wellen")) {
				Particles part = new Particles(EnumParticle.WATER_SPLASH, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Schleim")) {
				Particles part = new Particles(EnumParticle.SLIME, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Enderstaub")) {
				Particles part = new Particles(EnumParticle.CLOUD, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Rauch")) {
				Particles part = new Particles(EnumParticle.SMOKE_LARGE, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Wasserspritzer")) {
				Particles part = new Particles(EnumParticle.WATER_BUBBLE, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Buchstaben")) {
				Particles part = new Particles(EnumParticle.SPELL_MOB, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Zauberei")) {
				Particles part = new Particles(EnumParticle.ENCHANTMENT_TABLE, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			if(partikel.equals("Redstonestaub")) {
				Particles part = new Particles(EnumParticle.REDSTONE, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			// Uses SPELL_MOB like Buchstaben, so both names show the same particle.
			if(partikel.equals("Bunt")) {
				Particles part = new Particles(EnumParticle.SPELL_MOB, p.getLocation(), 0, 0, 0, 1, 1);
				part.sendToPlayer(p);
			}
			
		} else {
			// Players without an entry in partikel are skipped.
			return;
		}
	}
	
}
