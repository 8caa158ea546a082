package sdk.api.model;

import org.json.JSONObject;

/**
 * The server's answer to a lookup request: the recording's id and the id of its session.
 */
public final class RecordingResult {
    private final String recordingId;
    private final String sessionId;

    public RecordingResult(String recordingId, String sessionId) {
        this.recordingId = recordingId;
        this.sessionId = sessionId;
    }

    public static RecordingResult fromJson(JSONObject json) {
        return new RecordingResult(
                json.optString("recordingId", null),
                json.optString("sessionId", null)
        );
    }

    public final String getRecordingId() {
        return recordingId;
    }

    public final String getSessionId() {
        return sessionId;
    }
}
