/*
 * Stand-in for the older app version's servers (activity/, asynctask/ classes), which are outside
 * servers that can't be had here; not part of the app. Registered on BackendServer at "/", so it
 * answers every GET on the .example hosts that stubs/hosts points at this machine:
 *
 * - the licence server's activation path (R.string.activation_path): the activation request
 *   (?code=..&mac=..&sn=..) and the update text (?update=..). Both always refuse. The answer is
 *   computed from the request; it is not encrypted, since no key exists, so the app's decryption
 *   fails and its check refuses.
 * - any other path: the data file <catalogue>/old/<Host header>/<path> (e.g. the service switch
 *   old/xml.streamhost.example/iptv/system.xml), or 404 when there is none.
 */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;

public class LegacyHandler implements HttpHandler {

    /** The path of R.string.url + R.string.activation_path on the licence server. */
    static final String ACTIVATION_PATH = "/iptv/activation.php";

    private final Path root;

    public LegacyHandler(Path catalogue) {
        this.root = catalogue.resolve("old").toAbsolutePath().normalize();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (ACTIVATION_PATH.equals(path)) {
            Map<String, String> query = BackendServer.parseForm(exchange.getRequestURI().getRawQuery());
            String refusal = query.containsKey("update")
                    ? "No update for an unlicensed client"
                    : "Activation code " + query.getOrDefault("code", "") + " is not active for device "
                    + query.getOrDefault("sn", "");
            BackendServer.send(exchange, 200, "text/plain", Base64.getEncoder().encode(refusal.getBytes(StandardCharsets.UTF_8)));
            return;
        }
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        Path file = root.resolve(host).resolve(path.replaceFirst("^/+", "")).normalize();
        if (!file.startsWith(root.resolve(host)) || !Files.isRegularFile(file)) {
            BackendServer.send(exchange, 404, "text/plain", ("not found: " + host + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".xml") ? "text/xml; charset=utf-8"
                : name.endsWith(".json") ? "application/json; charset=utf-8" : "application/octet-stream";
        BackendServer.send(exchange, 200, type, Files.readAllBytes(file));
    }
}
