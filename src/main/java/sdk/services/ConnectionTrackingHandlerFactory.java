/*
 * Lazy initializer for the connection tracking service: the locator's Lazy calls invoke at most
 * once and keeps the ConnectionTrackingHandler it returns for requireConnectionTrackingHandler.
 */
package sdk.services;

import sdk.recording.client.core.analytics.connection.ConnectionTrackingHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectionTrackingHandlerFactory extends Lambda<ConnectionTrackingHandler> implements Function0<ConnectionTrackingHandler> {
    public static final ConnectionTrackingHandlerFactory INSTANCE = new ConnectionTrackingHandlerFactory();

    public ConnectionTrackingHandlerFactory() {
        // Arity 0, matching Function0's empty invoke.
        super(0);
    }

    @Override
    public final ConnectionTrackingHandler invoke() {
        return new ConnectionTrackingHandler();
    }
}
