package sdk.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server to open a session, or to continue the visitor's or the current one.
 */
public final class SessionInitRequest {
    private final String apiKey;
    private final String visitorId;
    private final String sessionId;
    private final String appVersion;
    private final String userId;

    public SessionInitRequest(String apiKey, String visitorId, String sessionId, String appVersion, String userId) {
        this.apiKey = apiKey;
        this.visitorId = visitorId;
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.userId = userId;
    }

    /**
     * The request body; a null field is left out.
     */
    public final JSONObject toJson() throws JSONException {
        return new JSONObject()
                .putOpt("apiKey", apiKey)
                .putOpt("visitorId", visitorId)
                .putOpt("sessionId", sessionId)
                .putOpt("appVersion", appVersion)
                .putOpt("userId", userId);
    }
}
