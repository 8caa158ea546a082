/*
 * Each public send picks an endpoint path and a parser and passes both to call. call turns the
 * request into JSON, post builds the URL from SdkConfig's base, the path and any query params,
 * writes the body and returns the answer text, and call parses that text and reports to the
 * handler. Everything runs synchronously, so a caller blocks for the whole network round trip.
 */
package sdk.api;

import app.recorder.model.query.QueryParam;
import app.sdk.lib.core.SdkConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.api.model.ApiResponse;
import sdk.api.model.CachedSession;
import sdk.api.model.LookupRequest;
import sdk.api.model.RecordRequest;
import sdk.api.model.RecordingResult;
import sdk.api.model.SessionInitRequest;
import sdk.api.model.SessionStartRequest;
import sdk.util.LogAspect;
import sdk.util.Logger;

/**
 * Posts each request as JSON to the server at SdkConfig's URL and hands the outcome to the
 * handler on the calling thread before it returns. A 2xx JSON answer goes to success; any other
 * status, an I/O error, an answer that is no JSON object or a missing URL goes to error.
 */
public final class RestHandler {

    /**
     * Lets request::toJson be passed as the body, even though toJson throws the checked
     * JSONException.
     */
    private interface Body {
        JSONObject toJson() throws JSONException;
    }

    /**
     * Turns the answer object into the handler's type; the start and record endpoints ignore the
     * JSON content.
     */
    private interface Parser<T> {
        T parse(JSONObject json);
    }

    public final void send(SessionInitRequest request, ResponseHandler<CachedSession> handler) {
        call("/session/init", request::toJson, Collections.emptyList(), handler, CachedSession::fromJson);
    }

    public final void send(SessionStartRequest request, ResponseHandler<ApiResponse> handler) {
        // The answer must still parse as a JSON object even though its content is dropped; a 2xx
        // body that is not JSON goes to error.
        call("/session/start", request::toJson, Collections.emptyList(), handler, json -> new ApiResponse());
    }

    public final void send(RecordRequest request, ResponseHandler<ApiResponse> handler) {
        call("/record", request::toJson, Collections.emptyList(), handler, json -> new ApiResponse());
    }

    /**
     * Only lookup sends query params; the other endpoints pass an empty list, so their URL gets no
     * '?'.
     */
    public final void send(LookupRequest request, List<QueryParam> queryParams, ResponseHandler<RecordingResult> handler) {
        call("/lookup", request::toJson, queryParams, handler, RecordingResult::fromJson);
    }

    private <T> void call(String path, Body body, List<QueryParam> queryParams, ResponseHandler<T> handler, Parser<T> parser) {
        T responseBody;
        try {
            // A JSONException here can come from toJson or from the answer text not being a JSON
            // object.
            responseBody = parser.parse(new JSONObject(post(path, body.toJson(), queryParams)));
        } catch (IOException | JSONException e) {
            Logger.log(LogAspect.REST, "RestHandler", "Request " + path + " failed: " + e);
            handler.error();
            return;
        }
        // Reached only after a successful parse, so the handler gets either success or error for a
        // call, not both.
        handler.success(responseBody);
    }

    private String post(String path, JSONObject body, List<QueryParam> queryParams) throws IOException {
        String serverUrl = SdkConfig.INSTANCE.getServerUrl();
        if (serverUrl == null) {
            // Thrown as an IOException so that call reports a missing URL the same way as a
            // network failure.
            throw new IOException("No server URL set in SdkConfig");
        }

        StringBuilder url = new StringBuilder(serverUrl).append(path);
        // The first param gets '?' and later ones '&': with a=1 and b="x y" the URL ends
        // "/lookup?a=1&b=x+y", since URLEncoder turns a space into '+'.
        char separator = '?';
        for (QueryParam queryParam : queryParams) {
            url.append(separator)
                    .append(URLEncoder.encode(queryParam.getName(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(queryParam.getValue(), "UTF-8"));
            separator = '&';
        }

        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // Closing the stream before getResponseCode finishes writing the body.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }

            int status = connection.getResponseCode();
            // Integer division keeps only the hundreds digit: 204 gives 2 and passes, 302 gives 3
            // and throws.
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " from " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                // Reads the whole answer into memory and decodes it as UTF-8.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on every path, including the thrown status error.
            connection.disconnect();
        }
    }
}
