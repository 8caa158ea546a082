// Stand-in for the SDK's recording server, which can't be had here: it serves RestHandler's four
// calls on 127.0.0.1 at a free port and keeps the sessions it opened in memory.
package recording.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordingServer {

    private interface Route {
        JSONObject answer(JSONObject body, String query) throws JSONException;
    }

    private final HttpServer server;
    // The id of each session that init opened.
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();

    public RecordingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        route("/session/init", (body, query) -> {
            if (body.optString("apiKey").trim().isEmpty()) {
                return null;
            }
            String sessionId = UUID.randomUUID().toString();
            sessions.add(sessionId);
            return new JSONObject()
                    .put("sessionId", sessionId)
                    .put("expired", false)
                    .put("flags", new JSONObject().put("blocked", false))
                    .put("metadata", new JSONObject().put("id", UUID.randomUUID().toString()));
        });
        route("/session/start", (body, query) -> known(body.optString("sessionId")) ? new JSONObject() : null);
        route("/record", (body, query) -> known(body.optString("sessionId")) ? new JSONObject() : null);
        route("/lookup", (body, query) -> {
            String sid = queryValue(query, "sid");
            return known(sid) ? new JSONObject().put("recordingId", UUID.randomUUID().toString()).put("sessionId", sid) : null;
        });
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private boolean known(String sessionId) {
        return sessionId != null && sessions.contains(sessionId);
    }

    private static String queryValue(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && pair.substring(0, equals).equals(name)) {
                return URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /**
     * A null answer is refused with 400, as is a body that is no JSON object.
     */
    private void route(String path, Route route) {
        server.createContext(path, exchange -> {
            JSONObject answer;
            try (InputStream in = exchange.getRequestBody()) {
                answer = route.answer(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)), exchange.getRequestURI().getRawQuery());
            } catch (JSONException e) {
                answer = null;
            }
            respond(exchange, answer);
        });
    }

    private static void respond(HttpExchange exchange, JSONObject answer) throws IOException {
        byte[] bytes = (answer != null ? answer.toString() : "{\"error\":\"refused\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer != null ? 200 : 400, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
