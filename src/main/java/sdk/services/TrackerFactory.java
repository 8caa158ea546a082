/*
 * Builds a Tracker on invoke; ServiceLocator stores this function in a Lazy, so getTracker and
 * requireTracker share one Tracker made on first use.
 */
package sdk.services;

import sdk.recording.client.core.analytics.event.Tracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackerFactory extends Lambda<Tracker> implements Function0<Tracker> {
    public static final TrackerFactory INSTANCE = new TrackerFactory();

    public TrackerFactory() {
        super(0);
    }

    @Override
    public final Tracker invoke() {
        return new Tracker();
    }
}
