/*
 * Stands in for the two servers the app talks to and that can't be had here: the home router's web
 * interface at http://fritz.box (see Router) and the provider's speed-test server at
 * http://speedtest.provider.example/app/upload.php (jspeedtest's fixed download and upload).
 * Both names resolve to a loopback address through the hosts file beside this file
 * (-Djdk.net.hosts.file=stubs/standin/hosts); one HTTP server there answers both, split by path.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandIn {

    public static final String DEFAULT_PASSWORD = "boxpass";
    public static final String DEFAULT_MODEL = "FRITZ!Box 7490";
    public static final String DEFAULT_FIRMWARE = "113.07.21";
    public static final String DEFAULT_LANGUAGE = "en";

    /** What a download offers: more than the client reads in its fixed time (jspeedtest takes an int length). */
    static final long DOWNLOAD_LENGTH = Integer.MAX_VALUE;

    public final Router router;
    private final int port;
    private HttpServer server;
    private ExecutorService threads;

    public StandIn(int port, String password, String model, String firmware, String language) {
        this.port = port;
        this.router = new Router(password, model, firmware, language);
    }

    public StandIn(int port, String password) {
        this(port, password, DEFAULT_MODEL, DEFAULT_FIRMWARE, DEFAULT_LANGUAGE);
    }

    public synchronized void start() throws IOException {
        // It listens where the box's name points (the hosts file: a loopback address).
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("fritz.box"), port), 50);
        server.createContext("/", router);
        server.createContext("/app/upload.php", StandIn::speedTest);
        // Several logins and a streaming download run at once: one thread per exchange.
        threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(threads);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            threads.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return port;
    }

    /**
     * Download (GET): a large Content-Length, then bytes until the client has read enough and closes.
     * Upload (POST): the whole body is read (or until the client closes), then 200 with no body.
     */
    static void speedTest(HttpExchange exchange) {
        try {
            if (exchange.getRequestMethod().equals("POST")) {
                byte[] buffer = new byte[65536];
                try (InputStream in = exchange.getRequestBody()) {
                    while (in.read(buffer) >= 0) {
                    }
                } catch (IOException clientClosed) {
                }
                exchange.sendResponseHeaders(200, -1);
            } else {
                byte[] buffer = new byte[65536];
                new Random().nextBytes(buffer);
                exchange.sendResponseHeaders(200, DOWNLOAD_LENGTH);
                OutputStream out = exchange.getResponseBody();
                for (long left = DOWNLOAD_LENGTH; left > 0; left -= buffer.length) {
                    out.write(buffer, 0, (int) Math.min(buffer.length, left));
                }
            }
        } catch (IOException clientClosed) {
            // The client stops reading when its test time is over.
        } finally {
            exchange.close();
        }
    }

    /** Arguments: [password [port [model [firmware [language]]]]]; the password also from ROUTER_PASSWORD. */
    public static void main(String[] args) throws Exception {
        String env = System.getenv("ROUTER_PASSWORD");
        String password = args.length > 0 ? args[0] : env != null ? env : DEFAULT_PASSWORD;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        StandIn standIn = new StandIn(port, password,
                args.length > 2 ? args[2] : DEFAULT_MODEL,
                args.length > 3 ? args[3] : DEFAULT_FIRMWARE,
                args.length > 4 ? args[4] : DEFAULT_LANGUAGE);
        standIn.start();
        System.out.println("Router and speed-test stand-in on " + InetAddress.getByName("fritz.box").getHostAddress() + ":" + port);
        Thread.currentThread().join();
    }
}
