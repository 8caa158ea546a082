package sdk.analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import sdk.api.model.CachedSession;
import sdk.api.model.RecordingResult;
import sdk.services.ServiceLocator;

/**
 * Keeps the sessions of this process in memory by name. The current one is named when the handler
 * is created.
 */
public final class SessionHandler {
    private final String sessionName = UUID.randomUUID().toString();
    private final Map<String, SessionData> sessions = new HashMap<>();
    private boolean sessionPending;

    public final String getSessionName() {
        return sessionName;
    }

    /**
     * Null until a session is saved under the current name.
     */
    public final SessionData getCurrentSession() {
        return sessions.get(sessionName);
    }

    public final SessionData getMemoryCachedSession(String name) {
        return sessions.get(name);
    }

    public final void saveSession(CachedSession session) {
        sessions.computeIfAbsent(sessionName, SessionData::new).setCachedSession(session);
    }

    public final void saveRecording(RecordingResult recording, String recordingOrder) {
        sessions.computeIfAbsent(sessionName, SessionData::new).saveRecording(recording, recordingOrder);
    }

    public final CachedSession getCachedSession() {
        SessionData current = getCurrentSession();
        return current != null ? current.getCachedSession() : null;
    }

    public final String getSessionId() {
        CachedSession session = getCachedSession();
        return session != null ? session.getSessionId() : null;
    }

    public final RecordingResult getRecording(String recordingOrder) {
        SessionData current = getCurrentSession();
        return current != null ? current.getRecording(recordingOrder) : null;
    }

    public final boolean isSessionPending() {
        return sessionPending;
    }

    /**
     * Asks the server again for the current session's recording of that order. The session stays
     * pending while the request runs, so a failure inside it schedules no second restore.
     */
    public final void restoreSession(String recordingOrder) {
        sessionPending = true;
        try {
            ServiceLocator.requireRecorderApiHandler().sendRecordRequest(false, sessionName, recordingOrder);
        } finally {
            sessionPending = false;
        }
    }
}
