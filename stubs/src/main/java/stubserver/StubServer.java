/*
 * Stand-in for the shop backend the app talks to (the Magento-style REST API, the customer and
 * loyalty API, the search service, the makeup-analysis upload and the PayU hash service). It runs
 * on the JDK's own HTTP server and keeps real state in memory: customers, tokens, OTPs, carts,
 * wish lists, orders and returns; the catalog comes from catalog.json beside this class.
 *
 * Start: java -cp <classes>:<gson> stubserver.StubServer [port]   (default port 8089)
 * The app reaches it when run with -Dhob.backend=http://127.0.0.1:<port>.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's REST calls from in-memory state that the Catalog, Accounts, Carts, Orders and
 * Content classes fill and register routes for: each request is matched in registration order on
 * method and normalised path, and its handler's result or refusal is written back as JSON. Unlike
 * Magento, which serves requests concurrently, every handler here runs under one shared lock, so
 * calls are answered one at a time even though the pool has four threads.
 */
public class StubServer {

    /** Answers one request (status 200) with a JSON element, String, Boolean or Number. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: answered with the status and {"message": ...}, as the backend reports errors. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Refuses the request with the status and message unless ok. */
    static void require(boolean ok, int status, String message) {
        if (!ok) {
            throw new Fail(status, message);
        }
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Object lock = new Object();
    private HttpServer server;
    private ExecutorService executor;

    public StubServer() {
        Catalog catalog = Catalog.load();
        Accounts accounts = new Accounts(catalog);
        Carts carts = new Carts(catalog, accounts);
        accounts.routes(this);
        carts.routes(this);
        new Orders(catalog, accounts, carts).routes(this);
        new Content(catalog, accounts, carts).routes(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer stub = new StubServer().start(port);
        System.out.println("Shop backend stand-in on http://127.0.0.1:" + stub.getPort()
                + "  (run the app with -Dhob.backend=http://127.0.0.1:" + stub.getPort() + ")");
    }

    /** Starts on the loopback interface; port 0 takes a free port (see {@link #getPort()}). */
    public synchronized StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    void on(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** The path as routes see it: slashes collapsed, no trailing slash, no store code after /rest. */
    static String normalise(String rawPath) {
        String p = rawPath.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        // Only the default and all store codes are removed, so a path under any other store code
        // keeps it and matches no route. Magento, by contrast, serves a path under any store code
        // that the shop defines.
        return p.replaceFirst("^/rest/(default|all)/", "/rest/");
    }

    private void serve(HttpExchange ex) throws IOException {
        // A path starting with "//" parses as an authority, so it is read from the raw URI text.
        URI uri = ex.getRequestURI();
        String path = normalise(uri.getScheme() != null ? uri.getRawPath() : uri.toString().split("\\?", 2)[0]);
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        int status = 200;
        JsonElement body;
        try {
            body = Json.el(dispatch(new Req(ex, method, path)));
        } catch (Fail f) {
            status = f.status;
            body = Json.obj("message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = Json.obj("message", "Internal error: " + e);
        }
        System.out.println("[stub] " + method + " " + path + " -> " + status);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Req req) throws Exception {
        // as the store does, a path served under another method only is no route either
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(req.path);
            if (route.method().equals(req.method) && m.matches()) {
                req.match = m;
                // Every handler holds this one lock, so handlers can share the in-memory state
                // without further locking, but a slow handler delays all other requests.
                synchronized (lock) {
                    return route.handler().handle(req);
                }
            }
        }
        throw new Fail(404, "Request does not match any route.");
    }

    /** One request: path groups, query, headers and body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final String body;
        Matcher match;
        private JsonObject json;

        Req(HttpExchange ex, String method, String path) throws IOException {
            this.method = method;
            this.path = path;
            parseForm(ex.getRequestURI().getRawQuery(), query);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        /** Path group i, URL-decoded. */
        String p(int i) {
            return decode(match.group(i));
        }

        String q(String key) {
            return query.get(key);
        }

        String header(String key) {
            return headers.get(key.toLowerCase(Locale.ROOT));
        }

        /** The token of the Authorization header: its last word ("Bearer abc" gives "abc"). */
        String token() {
            String auth = header("Authorization");
            if (auth == null || auth.isBlank()) {
                return null;
            }
            String[] words = auth.trim().split("\\s+");
            return words[words.length - 1];
        }

        /** The body as a JSON object ({} when empty); 400 when it is not one. */
        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                    if (!e.isJsonObject()) {
                        throw new Fail(400, "The request body must be a JSON object.");
                    }
                    json = e.getAsJsonObject();
                } catch (JsonParseException e) {
                    throw new Fail(400, "The request body is not valid JSON.");
                }
            }
            return json;
        }

        /** The body as form fields (application/x-www-form-urlencoded). */
        Map<String, String> form() {
            Map<String, String> fields = new LinkedHashMap<>();
            parseForm(body, fields);
            return fields;
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Decodes a path segment (a '+' in a path stays a '+'). */
    static String decode(String segment) {
        return segment == null ? null : URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
