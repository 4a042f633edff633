package www.beloiptv.com;

import java.io.IOException;
import java.nio.file.Paths;

import stub.backend.BackendServer;

/** Starts the backend stand-in (stubs/server) once per test JVM, on the catalogue in stubs/. */
public final class StubBackend {
    /**
     * One server per test JVM, shared by all callers.
     */
    private static BackendServer server;

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                // Reads the catalogue from stubs/catalogue, relative to the working directory, and
                // listens on port 80.
                server = new BackendServer(Paths.get("stubs/catalogue"), 80).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Each start clears the logged requests, so a caller sees only its own.
        server.requests().clear();
        return server;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
