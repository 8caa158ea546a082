/*
 * Immutable value of a session init answer, with nested immutable flags and metadata values.
 * fromJson always supplies a flags object, while metadata can be null, so readers must check
 * metadata but not flags.
 */
package sdk.api.model;

import org.json.JSONObject;

/**
 * The server's answer to a session init request. The session id is null when the server gave
 * none.
 */
public final class CachedSession {
    private final String sessionId;
    private final boolean expired;
    private final SessionFlags flags;
    private final SessionMetadata metadata;

    public CachedSession(String sessionId, boolean expired, SessionFlags flags, SessionMetadata metadata) {
        this.sessionId = sessionId;
        this.expired = expired;
        this.flags = flags;
        this.metadata = metadata;
    }

    /**
     * A missing flags object reads as not blocked; a missing metadata object stays null.
     */
    public static CachedSession fromJson(JSONObject json) {
        // optJSONObject gives null when the key is absent or holds no object, for example "flags":
        // true.
        JSONObject flags = json.optJSONObject("flags");
        JSONObject metadata = json.optJSONObject("metadata");
        // A missing "sessionId" stays null rather than becoming an empty string, and a missing
        // "expired" reads as false.
        return new CachedSession(
                json.optString("sessionId", null),
                json.optBoolean("expired"),
                new SessionFlags(flags != null && flags.optBoolean("blocked")),
                metadata != null ? new SessionMetadata(metadata.optString("id", null)) : null
        );
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final boolean isExpired() {
        return expired;
    }

    public final SessionFlags getFlags() {
        return flags;
    }

    public final SessionMetadata getMetadata() {
        return metadata;
    }

    /**
     * Holds only whether the server blocked the session; EventTracker logs it.
     */
    public static final class SessionFlags {
        private final boolean blocked;

        public SessionFlags(boolean blocked) {
            this.blocked = blocked;
        }

        public final boolean isBlocked() {
            return blocked;
        }
    }

    /**
     * The id is null when the metadata object has no "id" key.
     */
    public static final class SessionMetadata {
        private final String id;

        public SessionMetadata(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }
    }
}
