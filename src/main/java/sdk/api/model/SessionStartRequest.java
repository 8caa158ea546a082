package sdk.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the server that a known session is running again on this device.
 */
public final class SessionStartRequest {
    private final String sessionId;
    private final String sessionName;
    private final String deviceId;
    private final String sdkVersion;

    public SessionStartRequest(String sessionId, String sessionName, String deviceId, String sdkVersion) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.deviceId = deviceId;
        this.sdkVersion = sdkVersion;
    }

    /**
     * The request body; a null field is left out.
     */
    public final JSONObject toJson() throws JSONException {
        return new JSONObject()
                .putOpt("sessionId", sessionId)
                .putOpt("sessionName", sessionName)
                .putOpt("deviceId", deviceId)
                .putOpt("sdkVersion", sdkVersion);
    }
}
