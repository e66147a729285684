/*
 * Checks that a quit sends no output to anyone, the remaining player included.
 */
package me.fenlevex.lobby.main.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import me.fenlevex.lobby.main.TestServer;

import org.junit.jupiter.api.Test;

class PlayerQuitListenerTest {

	@Test
	void othersAreNotToldThatAPlayerLeft() throws Exception {
		TestServer.startWithSpawn();
		TestServer.run("join Ann", "join Bob");
		assertEquals(Collections.emptyList(), TestServer.run("quit Ann"));
	}
}
