// Stand-in for the app's backend: answers ApiService requests, the protocol pages and the update file on loopback.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One server per class loader. Endpoints are registered by name ({@link #api}) and reached at
 * "/api/&lt;name&gt;" with form fields (POST body or GET query); other paths are plain pages.
 */
public class StubServer {
    private static StubServer instance;
    private static final Gson GSON = new Gson();

    public final State state = new State();
    public final String baseUrl;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    public interface Endpoint {
        /** A {@link Reply} goes out as the JSON envelope, a String as HTML, anything else as JSON. */
        Object answer(Request request);
    }

    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    /** Reloads the data file and forgets everything that requests changed. */
    public static void reset() {
        StubServer server = start();
        synchronized (server) {
            server.state.load();
        }
    }

    private StubServer() throws IOException {
        state.load();
        new CoreApi(this);
        new BookCityApi(this);
        new ReaderApi(this);
        new ShelfApi(this);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        System.setProperty("readbook.baseUrl", baseUrl);
    }

    public void api(String name, Endpoint endpoint) {
        endpoints.put("api/" + name, endpoint);
    }

    public void page(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath().substring(1));
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            Object answer = endpoint == null ? null : endpoint.answer(new Request(exchange, state));
            if (answer == null) {
                status = 404;
                body = "";
            } else if (answer instanceof String) {
                type = "text/html; charset=utf-8";
                body = (String) answer;
            } else {
                body = GSON.toJson(answer);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** The form fields of one request and the user that its "token" header names (null when none). */
    public static class Request {
        public final Map<String, String> fields = new HashMap<>();
        public final String token;
        public final JsonObject user;

        Request(HttpExchange exchange, State state) throws IOException {
            parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            token = exchange.getRequestHeaders().getFirst("token");
            user = state.userByToken(token);
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        public String get(String name) {
            return fields.get(name);
        }

        /** The field as a number, or def when it is absent or not a number. */
        public int num(String name, int def) {
            try {
                return Integer.parseInt(fields.get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** The ApiResponse envelope: code 200 = ok, 300 = refused, 400 = not logged in, 600/601 = chapter not paid/VIP. */
    public static class Reply {
        final int code;
        final String msg;
        final Object data;

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply(200, "成功", data);
        }

        public static Reply fail(String msg) {
            return new Reply(300, msg, null);
        }

        public static Reply login() {
            return new Reply(400, "请先登录", null);
        }
    }
}
