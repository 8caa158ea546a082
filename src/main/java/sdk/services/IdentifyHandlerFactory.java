/*
 * Function0 handed to LazyKt.lazy so that an IdentifyHandler is created only when
 * getIdentifyHandler first runs; the singleton INSTANCE holds no fields.
 */
package sdk.services;

import sdk.recording.client.core.analytics.identify.IdentifyHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdentifyHandlerFactory extends Lambda<IdentifyHandler> implements Function0<IdentifyHandler> {
    public static final IdentifyHandlerFactory INSTANCE = new IdentifyHandlerFactory();

    public IdentifyHandlerFactory() {
        super(0);
    }

    @Override
    public final IdentifyHandler invoke() {
        return new IdentifyHandler();
    }
}
