/*
 * A zero-argument Kotlin function that fetches the cache handler from the service locator. Its
 * shared INSTANCE is passed to LazyKt.lazy so the lookup waits until first use.
 */
package app.recorder.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sdk.analytics.CacheHandler;
import sdk.services.ServiceLocator;

public final class CacheHandlerFactory extends Lambda<CacheHandler> implements Function0<CacheHandler> {

    public static final CacheHandlerFactory INSTANCE = new CacheHandlerFactory();

    public CacheHandlerFactory() {
        super(0);
    }

    @Override
    public final CacheHandler invoke() {
        return ServiceLocator.INSTANCE.getCacheHandler();
    }
}
