package sdk.util;

/**
 * Records in the log whether the server blocked the session.
 */
public final class AnalyticsTracker {

    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public final void track(boolean blocked) {
        Logger.log(LogAspect.PRIVATE, "AnalyticsTracker", "Session blocked by the server: " + blocked);
    }
}
