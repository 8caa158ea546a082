/*
 * Stateless initializer that ServiceLocator passes to LazyKt.lazy; its invoke builds a new
 * AnrTrackingHandler, so that construction waits until getAnrTrackingHandler is first called.
 */
package sdk.services;

import sdk.recording.client.core.analytics.error.AnrTrackingHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnrTrackingHandlerFactory extends Lambda<AnrTrackingHandler> implements Function0<AnrTrackingHandler> {
    public static final AnrTrackingHandlerFactory INSTANCE = new AnrTrackingHandlerFactory();

    public AnrTrackingHandlerFactory() {
        super(0);
    }

    @Override
    public final AnrTrackingHandler invoke() {
        return new AnrTrackingHandler();
    }
}
