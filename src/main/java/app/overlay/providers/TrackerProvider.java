/*
 * Puts off fetching the analytics Tracker from ServiceLocator until invoke is called, packaged as
 * a stateless Function0 singleton.
 */
package app.overlay.providers;

import sdk.recording.client.core.analytics.event.Tracker;
import sdk.services.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackerProvider extends Lambda<Tracker> implements Function0<Tracker> {
    public static final TrackerProvider INSTANCE = new TrackerProvider();

    @Override
    public final Tracker invoke() {
        return ServiceLocator.INSTANCE.getTracker();
    }

    public TrackerProvider() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }
}
