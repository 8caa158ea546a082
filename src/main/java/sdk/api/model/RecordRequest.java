package sdk.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the recording data of the visitor's session.
 */
public final class RecordRequest {
    private final String visitorId;
    private final String sessionId;
    private final JSONObject payload;

    public RecordRequest(String visitorId, String sessionId, JSONObject payload) {
        this.visitorId = visitorId;
        this.sessionId = sessionId;
        this.payload = payload;
    }

    /**
     * The request body; a null field is left out.
     */
    public final JSONObject toJson() throws JSONException {
        return new JSONObject()
                .putOpt("visitorId", visitorId)
                .putOpt("sessionId", sessionId)
                .putOpt("payload", payload);
    }
}
