/*
 * STAND-IN: a small working replacement for the app's backend server, which can't be had here.
 * It listens on loopback, keeps its own state in memory (StubState) and answers the paths the app
 * calls with the Status/Message/ErrorCode/Data envelope. One-time codes it would send by SMS or
 * e-mail it prints instead. Start it with: mvn -q exec:java (see README).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    /** Everything the app calls sits under this prefix of the server's address. */
    public static final String PREFIX = "/api/";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One server path's handler: it reads the request and returns the envelope. */
    public interface Route {
        JsonObject handle(Request request) throws Exception;
    }

    /** What a route sees of a request. */
    public static class Request {
        public String method;
        public String path;
        public Map<String, String> query = new HashMap<>();
        public Map<String, String> headers = new HashMap<>();
        public byte[] bytes;

        /** The body as JSON (an empty object when there is none). */
        public JsonObject json() {
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (text.isEmpty())
                return new JsonObject();
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    public final StubState state = new StubState();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        AccountRoutes.register(this);
        RegistrationRoutes.register(this);
        MainRoutes.register(this);
        ComplaintRoutes.register(this);
        ContentRoutes.register(this);
    }

    /** Paths are matched without their case, as the real server does. */
    public void route(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app is to be pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    // ----- envelopes -----

    public static JsonObject ok(Object data) {
        return envelope(true, "", 0, data);
    }

    public static JsonObject ok(Object data, String message) {
        return envelope(true, message, 0, data);
    }

    public static JsonObject fail(String message, int errorCode) {
        return envelope(false, message, errorCode, null);
    }

    public static JsonObject envelope(boolean status, String message, int errorCode, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Status", status);
        envelope.addProperty("Message", message);
        envelope.addProperty("ErrorCode", errorCode);
        envelope.add("Data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return envelope;
    }

    // ----- serving -----

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        request.path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null)
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                request.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        request.bytes = readAll(exchange.getRequestBody());

        int code = 200;
        JsonObject body;
        Route route = routes.get(request.path.toLowerCase());
        if (route == null) {
            code = 404;
            body = fail("Not found: " + request.path, 404);
        } else {
            try {
                synchronized (state) {
                    body = route.handle(request);
                }
            } catch (Exception e) {
                code = 500;
                body = fail("Server error: " + e, 500);
            }
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; )
            buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer stub = new StubServer(port).start();
        System.out.println("Stub server on " + stub.baseUrl());
    }
}
