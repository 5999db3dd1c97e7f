/*
 * Serves the ads on/off address from a local HTTP server that answers "Yes", and points the
 * descriptor's STATS property at it. It then checks that the start sent a POST and that the answer
 * was stored and turned ads on.
 */
package Class;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import static org.junit.Assert.*;

/** The ads on/off address, a server on this machine, answers Yes to the start's post. */
public class AdsSwitchTest {

    static HttpServer server;
    static String method;

    @BeforeClass
    public static void startGame() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the descriptor is
        // built.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/stats", exchange -> {
            method = exchange.getRequestMethod();
            // The declared length 3 matches the three bytes of "Yes".
            exchange.sendResponseHeaders(200, 3);
            OutputStream out = exchange.getResponseBody();
            out.write("Yes".getBytes("UTF-8"));
            out.close();
        });
        server.start();
        // The server is started first so the game's start-up request finds it.
        Emulator.start("STATS: http://localhost:" + server.getAddress().getPort() + "/stats");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void anAnswerOfYesTurnsAdsOnAndIsStored() throws Exception {
        assertEquals("POST", method);
        assertEquals("Yes", Configuration.Get("CheckADD"));
        assertEquals(GameMidlet.pasString, GameMidlet.isRFWP);
    }
}
