package sdk.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the visitor id, the session id the server gave, of each session name.
 */
public final class VisitorUtils {
    private final Map<String, String> sessionIds = new HashMap<>();

    /**
     * Null until a session id is stored for the name.
     */
    public final String getSessionId(String sessionName) {
        return sessionIds.get(sessionName);
    }

    public final void storeSessionId(String sessionId, String sessionName) {
        sessionIds.put(sessionName, sessionId);
    }
}
