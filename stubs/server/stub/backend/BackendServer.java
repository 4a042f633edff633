/*
 * Stand-in for the app's backend, which is an outside server that can't be had here. A small HTTP
 * server (JDK HttpServer) started on this machine; it is not part of the app. The app reaches it
 * through its own host names, which stubs/hosts points at this machine
 * (-Djdk.net.hosts.file=stubs/hosts).
 *
 * Every answer is computed from the request's fields and a catalogue folder of data files
 * (stubs/catalogue by default): live.json, movies.json, series.json, music.json, radio.json.
 * The activation (licence) check always refuses.
 *
 * Run alone: java -cp <test class path> stub.backend.BackendServer [catalogue-folder] [port]
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** The host name of R.string.url. */
    public static final String HOST = "api.beloiptv.example";

    private final Path catalogue;
    private final HttpServer server;
    /** Each request's form fields, in arrival order, for whoever started the server. */
    private final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

    /** Binds to the address that the app's host name resolves to (stubs/hosts), on {@code port}. */
    public BackendServer(Path catalogue, int port) throws IOException {
        this.catalogue = catalogue;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        server.createContext("/AndroidPrimeV2.php", this::handleApi);
        server.createContext("/", new LegacyHandler(catalogue));
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public List<Map<String, String>> requests() {
        return requests;
    }

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/catalogue");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        new BackendServer(dir, port).start();
        System.out.println("backend stand-in on port " + port + ", catalogue " + dir.toAbsolutePath());
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        requests.add(form);
        JsonElement answer;
        try {
            answer = answer(form);
        } catch (NotFound e) {
            send(exchange, 404, error(e.getMessage()));
            return;
        }
        send(exchange, 200, answer);
    }

    /** The answer to one call, by its mode. */
    JsonElement answer(Map<String, String> form) throws IOException {
        String mode = form.getOrDefault("mode", "");
        switch (mode) {
            case "active":
                // The licence check: always refused.
                JsonObject refusal = new JsonObject();
                refusal.addProperty("status", false);
                refusal.addProperty("message", "Activation code " + form.getOrDefault("ac", "")
                        + " is not active for device " + form.getOrDefault("ma", ""));
                return refusal;
            case "cat_channels":
                return read("live.json").getAsJsonArray("categories");
            case "get_channel_list":
                return itemsOfCategory("live.json", "channels", form);
            case "cat_movies":
                return read("movies.json").getAsJsonArray("categories");
            case "movies_list":
                return itemsOfCategory("movies.json", "movies", form);
            case "movies_info":
                return only(filter(read("movies.json").getAsJsonArray("movies"), "id", field(form, "movie_id")), "movie");
            case "cat_series":
                return read("series.json").getAsJsonArray("categories");
            case "series_list":
                return without(itemsOfCategory("series.json", "series", form), "seasons");
            case "series_season_list":
                return without(seasons(form), "episodes");
            case "series_info": {
                JsonArray out = new JsonArray();
                JsonArray seasons = seasons(form);
                String seasonNum = field(form, "season_num");
                JsonArray chosen = filter(seasons, "season_num", seasonNum);
                if (chosen.size() == 0) {
                    throw new NotFound("unknown season " + seasonNum);
                }
                for (JsonElement season : chosen) {
                    for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                        JsonObject copy = episode.getAsJsonObject().deepCopy();
                        copy.add("season_num", season.getAsJsonObject().get("season_num"));
                        out.add(copy);
                    }
                }
                return out;
            }
            case "get_music_list":
                return read("music.json").getAsJsonArray("categories");
            case "get_radio_list":
                return read("radio.json").getAsJsonObject("category");
            default:
                throw new NotFound("unknown mode " + mode);
        }
    }

    /** The items of {@code list} in {@code file} whose category is the request's catid ("ALL": every item). */
    private JsonArray itemsOfCategory(String file, String list, Map<String, String> form) throws IOException {
        JsonObject section = read(file);
        String catid = field(form, "catid");
        requireCategory(section.getAsJsonArray("categories"), "category_id", catid);
        return filter(section.getAsJsonArray(list), "category_id", catid);
    }

    /** Copies of the items without their nested {@code key} list. */
    private static JsonArray without(JsonArray items, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            copy.remove(key);
            out.add(copy);
        }
        return out;
    }

    /** The seasons of the series that the request's series_id names. */
    private JsonArray seasons(Map<String, String> form) throws IOException {
        JsonArray serie = filter(read("series.json").getAsJsonArray("series"), "num", field(form, "series_id"));
        return only(serie, "series").getAsJsonObject().getAsJsonArray("seasons");
    }

    private static JsonElement only(JsonArray found, String what) {
        if (found.size() == 0) {
            throw new NotFound("unknown " + what);
        }
        return found.get(0);
    }

    JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(catalogue.resolve(file))).getAsJsonObject();
    }

    /** The items of {@code list} whose {@code key} equals {@code value}; "ALL" keeps every item. */
    static JsonArray filter(JsonArray list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement item : list) {
            if ("ALL".equals(value) || value.equals(text(item.getAsJsonObject(), key))) {
                out.add(item);
            }
        }
        return out;
    }

    /** Fails with a 404 unless {@code categories} has one whose {@code key} is {@code id} (or id is "ALL"). */
    static void requireCategory(JsonArray categories, String key, String id) {
        if (!"ALL".equals(id) && filter(categories, key, id).size() == 0) {
            throw new NotFound("unknown category " + id);
        }
    }

    static String text(JsonObject item, String key) {
        JsonElement e = item.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String field(Map<String, String> form, String name) {
        String v = form.get(name);
        if (v == null) {
            throw new NotFound("missing field " + name);
        }
        return v;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        return o;
    }

    /** The fields of a form body or a URL query ("a=1&b=2"); none for null. */
    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null) {
            return form;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    static class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }
}
