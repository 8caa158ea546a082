/*
 * Gives recorder handlers one place to fetch sessions and recordings. In each getter, the
 * isCacheOnly flag picks either the cache handler or the session handler as the source. Both
 * handlers are lazy, so the service locator is asked only on first access and the same instance is
 * reused afterward.
 */
package app.recorder.api;

import sdk.analytics.CacheHandler;
import sdk.analytics.SessionHandler;
import sdk.api.model.CachedSession;
import sdk.api.model.RecordingResult;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseRecorderHandler {

    /**
     * Built on the first getValue call through the factory's invoke. Kotlin's default lazy is
     * synchronized, so concurrent first calls still produce one value.
     */
    public final Lazy<SessionHandler> sessionHandler = LazyKt.lazy(SessionHandlerFactory.INSTANCE);
    public final Lazy<CacheHandler> cacheHandler = LazyKt.lazy(CacheHandlerFactory.INSTANCE);

    public final CachedSession getSession(boolean isCacheOnly) {
        return isCacheOnly ? getCacheHandler().getCachedSession() : getSessionHandler().getCachedSession();
    }

    /**
     * On the cache path sessionName is unused. The session-handler path first looks up the
     * in-memory session for that name.
     */
    public final CachedSession getSessionByName(boolean isCacheOnly, String sessionName) {
        return isCacheOnly
                ? getCacheHandler().getCachedSession()
                : getSessionHandler().getMemoryCachedSession(sessionName).getCachedSession();
    }

    public final RecordingResult getRecording(boolean isCacheOnly, String recordingOrder) {
        return isCacheOnly
                ? getCacheHandler().getRecording(recordingOrder)
                : getSessionHandler().getRecording(recordingOrder);
    }

    public final RecordingResult getRecordingBySession(boolean isCacheOnly, String recordingOrder, String sessionName) {
        return isCacheOnly
                ? getCacheHandler().getRecording(recordingOrder)
                : getSessionHandler().getMemoryCachedSession(sessionName).getRecording(recordingOrder);
    }

    public final CacheHandler getCacheHandler() {
        return cacheHandler.getValue();
    }

    public final SessionHandler getSessionHandler() {
        return sessionHandler.getValue();
    }
}
