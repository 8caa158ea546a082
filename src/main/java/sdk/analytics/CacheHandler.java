/*
 * Holds at most one CachedSession and a map of recordings keyed by their order string, in memory
 * only. saveSession replaces the session but leaves earlier recordings in place, so only
 * resetCache clears both together.
 */
package sdk.analytics;

import java.util.HashMap;
import java.util.Map;

import sdk.api.model.CachedSession;
import sdk.api.model.RecordingResult;

/**
 * The single session of cache-only mode and its recordings by order.
 */
public final class CacheHandler {
    /**
     * A second saveRecording with the same order replaces the first one.
     */
    private final Map<String, RecordingResult> recordings = new HashMap<>();
    private CachedSession cachedSession;

    public final CachedSession getCachedSession() {
        return cachedSession;
    }

    public final String getCachedSessionId() {
        // Null both when no session is saved and when the saved session carries a null id.
        return cachedSession != null ? cachedSession.getSessionId() : null;
    }

    public final void saveSession(CachedSession session) {
        cachedSession = session;
    }

    public final RecordingResult getRecording(String recordingOrder) {
        return recordings.get(recordingOrder);
    }

    public final void saveRecording(RecordingResult recording, String recordingOrder) {
        recordings.put(recordingOrder, recording);
    }

    /**
     * Forgets the session and all its recordings.
     */
    public final void resetCache() {
        cachedSession = null;
        recordings.clear();
    }
}
