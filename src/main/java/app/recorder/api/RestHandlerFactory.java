/*
 * A zero-argument Kotlin function that fetches the REST handler from RecorderServiceLocator. Its
 * shared INSTANCE is passed to LazyKt.lazy, which defers the lookup until first use.
 */
package app.recorder.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sdk.api.RestHandler;
import sdk.services.RecorderServiceLocator;

public final class RestHandlerFactory extends Lambda<RestHandler> implements Function0<RestHandler> {

    public static final RestHandlerFactory INSTANCE = new RestHandlerFactory();
    public RestHandlerFactory() {
        super(0);
    }

    @Override
    public final RestHandler invoke() {
        return RecorderServiceLocator.INSTANCE.getRestHandler();
    }
}
