// Stand-in for the Minecraft 1.8.8 server (Bukkit API), not the real one: see README, stubs/.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public interface Entity {

	Location getLocation();

	boolean teleport(Location location);

	List<Entity> getNearbyEntities(double x, double y, double z);

	void setVelocity(Vector velocity);

	UUID getUniqueId();
}
