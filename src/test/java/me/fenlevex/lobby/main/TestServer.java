package me.fenlevex.lobby.main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/**
 * The stand-in server with the plugin, started once per test JVM (surefire forks one per test
 * class) in the working folder target/server, after the plugins folder of an earlier run is
 * deleted.
 */
public final class TestServer {

	private static final ByteArrayOutputStream captured = new ByteArrayOutputStream();
	private static CraftServer server;

	private TestServer() {
	}

	/**
	 * Starts the server and returns what the start printed. The update check, one second after
	 * the start, goes through a proxy on this machine that takes no connection, unless a test
	 * points it elsewhere.
	 */
	public static List<String> start() throws Exception {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "9");
		delete(new File("plugins"));
		System.setOut(new PrintStream(captured, true, "UTF-8"));
		server = new CraftServer();
		server.start();
		return output();
	}

	/**
	 * Starts the server, and an op "Admin" sets the lobby spawn at world 0 64 0 and leaves.
	 */
	public static void startWithSpawn() throws Exception {
		start();
		run("join Admin op", "cmd Admin setspawn", "quit Admin");
	}

	/**
	 * Carries out the lines as the console does, and returns the lines they printed.
	 */
	public static List<String> run(String... lines) {
		captured.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return output();
	}

	public static void stop() {
		server.stop();
	}

	public static List<String> output() {
		List<String> out = new ArrayList<>();
		try {
			for (String line : captured.toString("UTF-8").split("\n")) {
				if (!line.isEmpty()) {
					out.add(line);
				}
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return out;
	}

	public static FileConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File("plugins/Lobby", name));
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			Arrays.stream(children).forEach(TestServer::delete);
		}
		file.delete();
	}
}
