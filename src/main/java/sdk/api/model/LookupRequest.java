package sdk.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server for the recording of a session; the session id goes in the query string.
 */
public final class LookupRequest {
    private final String apiKey;
    private final String visitorId;
    private final String metadataId;

    public LookupRequest(String apiKey, String visitorId, String metadataId) {
        this.apiKey = apiKey;
        this.visitorId = visitorId;
        this.metadataId = metadataId;
    }

    /**
     * The request body; a null field is left out.
     */
    public final JSONObject toJson() throws JSONException {
        return new JSONObject()
                .putOpt("apiKey", apiKey)
                .putOpt("visitorId", visitorId)
                .putOpt("metadataId", metadataId);
    }
}
