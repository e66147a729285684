/*
 * Stores a player's position under a name through LocationData, then reads it back from
 * Locations.yml. It also checks the confirmation sent to the player and what an unknown name
 * returns.
 */
package me.fenlevex.lobby.main.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.fenlevex.lobby.main.TestServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.junit.jupiter.api.Test;

class LocationDataTest {

	@Test
	void aLocationComesBackAsStored() throws Exception {
		TestServer.start();
		TestServer.run("join Jan", "move Jan 1.5 70 -2.25");

		LocationData.createLocation("Turm", Bukkit.getPlayer("Jan"));
		// The confirmation is taken from the server output, because createLocation is called
		// directly rather than through a script command.
		List<String> out = TestServer.output();
		Location turm = LocationData.getLocation("Turm");
		// An unknown name gives a Location with a null world and zero coordinates, not null.
		Location nowhere = LocationData.getLocation("Nirgends");

		assertTrue(out.contains("[Jan] chat: §3Lobby §8» §7Position §eTurm §7gesetzt."), out.toString());
		assertEquals("world", turm.getWorld().getName());
		assertEquals(1.5, turm.getX());
		assertEquals(70.0, turm.getY());
		assertEquals(-2.25, turm.getZ());
		assertEquals(1.5, TestServer.file("Locations.yml").getDouble("Turm.x"));
		assertNull(nowhere.getWorld());
		assertEquals(0.0, nowhere.getX());
	}
}
