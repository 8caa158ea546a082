/*
 * Builds a new CacheHandler on each invoke; ServiceLocator wraps it in a Lazy so
 * requireCacheHandler and getCacheHandler share the first one made.
 */
package sdk.services;

import sdk.analytics.CacheHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheHandlerFactory extends Lambda<CacheHandler> implements Function0<CacheHandler> {
    public static final CacheHandlerFactory INSTANCE = new CacheHandlerFactory();

    public CacheHandlerFactory() {
        super(0);
    }

    @Override
    public final CacheHandler invoke() {
        return new CacheHandler();
    }
}
