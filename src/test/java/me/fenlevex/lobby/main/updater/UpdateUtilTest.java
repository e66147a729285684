/*
 * Runs the update check against a local HTTP server that answers with a changeable version line.
 * While the served version is 1.1, no update is reported. After switching it to 1.2, a later tick
 * is expected to re-check, set Lobby.updateavailable, log the notice and tell only ops when they
 * join.
 */
package me.fenlevex.lobby.main.updater;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import me.fenlevex.lobby.main.Lobby;
import me.fenlevex.lobby.main.TestServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class UpdateUtilTest {

	private static final String IMPORTANT = "[IMPORTANT] there is a new UPDATE online!";
	/**
	 * Counts answered requests, so the test knows when the first check has been served.
	 */
	private static final AtomicInteger requests = new AtomicInteger();
	private static volatile String version = "1.1";
	private static HttpServer http;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the system choose a free port, which is read back for the proxy setting.
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/Updates/Uhub/Updates.html", exchange -> {
			byte[] body = (version + "\n").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
			// The count rises only after the response is written and closed.
			requests.incrementAndGet();
		});
		http.start();
		TestServer.startWithSpawn();
		// Pointing the JVM's HTTP proxy at this server sends the update check's request here,
		// where it is matched by its path.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
	}

	@AfterAll
	static void stop() {
		http.stop(0);
	}

	@Test
	void anotherVersionIsReportedOnTheConsoleAndToOps() throws Exception {
		UpdateUtil.checkUpdate();
		waitFor(() -> requests.get() == 1);
		// A short pause so that the answer to the first check can be handled before the flag is
		// read.
		Thread.sleep(200);
		assertFalse(Lobby.updateavailable);
		assertFalse(TestServer.output().contains(IMPORTANT));

		version = "1.2";
		// Twenty ticks are expected to include a repeated check, which now reads 1.2.
		TestServer.run("tick 20");
		waitFor(() -> Lobby.updateavailable);
		assertTrue(TestServer.output().contains(IMPORTANT));
		List<String> out = TestServer.run("join Ann op", "join Bob");
		assertTrue(out.contains("[Ann] chat: §cEs ist ein neues Update draußen!"));
		assertFalse(out.contains("[Bob] chat: §cEs ist ein neues Update draußen!"));
	}

	/**
	 * Polls up to 50 times at 100 ms, about five seconds, then asserts the condition one last
	 * time.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		assertTrue(condition.getAsBoolean());
	}
}
