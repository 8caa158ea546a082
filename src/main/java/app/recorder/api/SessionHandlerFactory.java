/*
 * A zero-argument Kotlin function that fetches the session handler from the service locator. Its
 * shared INSTANCE is passed to LazyKt.lazy, which defers the lookup until first use.
 */
package app.recorder.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sdk.analytics.SessionHandler;
import sdk.services.ServiceLocator;

public final class SessionHandlerFactory extends Lambda<SessionHandler> implements Function0<SessionHandler> {

    public static final SessionHandlerFactory INSTANCE = new SessionHandlerFactory();

    public SessionHandlerFactory() {
        super(0);
    }

    @Override
    public final SessionHandler invoke() {
        return ServiceLocator.INSTANCE.getSessionHandler();
    }
}
