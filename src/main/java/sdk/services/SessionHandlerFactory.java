/*
 * Zero-argument initializer whose invoke creates a SessionHandler; ServiceLocator's Lazy calls it
 * once, so requireSessionHandler always returns that first instance.
 */
package sdk.services;

import sdk.analytics.SessionHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionHandlerFactory extends Lambda<SessionHandler> implements Function0<SessionHandler> {
    public static final SessionHandlerFactory INSTANCE = new SessionHandlerFactory();

    public SessionHandlerFactory() {
        super(0);
    }

    @Override
    public final SessionHandler invoke() {
        return new SessionHandler();
    }
}
