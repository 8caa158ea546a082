/*
 * Holds one session's server answer and its recordings under a name fixed at construction.
 * SessionHandler creates one per name on first save through computeIfAbsent, so a SessionData can
 * exist with recordings but no session yet.
 */
package sdk.analytics;

import java.util.HashMap;
import java.util.Map;

import sdk.api.model.CachedSession;
import sdk.api.model.RecordingResult;

/**
 * One named session: the server's answer that opened it and its recordings by order.
 */
public final class SessionData {
    private final String sessionName;
    private final Map<String, RecordingResult> recordings = new HashMap<>();
    /**
     * Null until setCachedSession is called; it stays null if only recordings were saved.
     */
    private CachedSession cachedSession;

    public SessionData(String sessionName) {
        this.sessionName = sessionName;
    }

    public final String getSessionName() {
        return sessionName;
    }

    public final CachedSession getCachedSession() {
        return cachedSession;
    }

    public final void setCachedSession(CachedSession cachedSession) {
        this.cachedSession = cachedSession;
    }

    public final RecordingResult getRecording(String recordingOrder) {
        return recordings.get(recordingOrder);
    }

    /**
     * A recording saved under an order already present replaces the earlier one.
     */
    public final void saveRecording(RecordingResult recording, String recordingOrder) {
        recordings.put(recordingOrder, recording);
    }
}
