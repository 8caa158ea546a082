/*
 * Zero-argument Kotlin function that returns the session handler from ServiceLocator at call time.
 * The single INSTANCE holds no state, so one object serves every caller.
 */
package app.overlay.providers;

import sdk.analytics.SessionHandler;
import sdk.services.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionHandlerProvider extends Lambda<SessionHandler> implements Function0<SessionHandler> {
    public static final SessionHandlerProvider INSTANCE = new SessionHandlerProvider();

    @Override
    public final SessionHandler invoke() {
        return ServiceLocator.INSTANCE.getSessionHandler();
    }

    public SessionHandlerProvider() {
        super(0);
    }
}
