package sdk.analytics.tracking.events;

import sdk.api.model.CachedSession;
import sdk.util.LogAspect;
import sdk.util.Logger;

/**
 * Records in the log the flags the server set on a new session.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(CachedSession.SessionFlags flags) {
        Logger.log(LogAspect.PRIVATE, "EventTracker", "Session flags: blocked=" + flags.isBlocked());
    }
}
