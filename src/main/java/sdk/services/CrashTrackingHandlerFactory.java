/*
 * Stateless Function0 whose invoke constructs a CrashTrackingHandler; ServiceLocator defers that
 * constructor until getCrashTrackingHandler is first called and then reuses the result.
 */
package sdk.services;

import sdk.recording.client.core.analytics.error.CrashTrackingHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CrashTrackingHandlerFactory extends Lambda<CrashTrackingHandler> implements Function0<CrashTrackingHandler> {
    public static final CrashTrackingHandlerFactory INSTANCE = new CrashTrackingHandlerFactory();

    public CrashTrackingHandlerFactory() {
        super(0);
    }

    @Override
    public final CrashTrackingHandler invoke() {
        return new CrashTrackingHandler();
    }
}
