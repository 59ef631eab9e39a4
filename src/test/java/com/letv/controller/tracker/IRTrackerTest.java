/*
 * Points IRTracker at a local HTTP server that queues each request's raw query, then checks the
 * GETs sent for a play and an end event.
 */
package com.letv.controller.tracker;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class IRTrackerTest {
	@Test
	public void sendsOneGetPerEvent() throws Exception {
		BlockingQueue<String> q = new LinkedBlockingQueue<>();
		// Port 0 takes any free port.
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Raw queries keep percent-encoding, so video "v 1" appears as v%201.
		s.createContext("/", x -> { q.add(x.getRequestURI().getRawQuery()); x.sendResponseHeaders(204, -1); x.close(); });
		s.start();
		System.setProperty("ir.server", "http://127.0.0.1:" + s.getAddress().getPort());
		System.setProperty("ir.uaid", "ua");
		IRTracker t = new IRTracker(RuntimeEnvironment.getApplication());
		t.sendVideoTracker(IRTracker.PLAY, 1, 1);
		t.setVideoUnique("v 1");
		t.newVideoPlayInfo();
		t.sendVideoTracker(IRTracker.PLAY, 90, 5);
		// The first query must be the 90/5 play, so the play sent before a video was set yields
		// none.
		String r = q.poll(9, TimeUnit.SECONDS);
		assertTrue(r, r.matches("uaid=ua&uid=[-0-9a-f]{36}&vid=v%201&cv=letv&action=play&ac=A-0-0&vl=90&pt=5"));
		t.sendVideoTracker(IRTracker.END, 90, 90);
		r = q.poll(9, TimeUnit.SECONDS);
		assertTrue(r, r.endsWith("action=end&ac=B-0-0&vl=90&pt=90"));
		s.stop(0);
	}
}
