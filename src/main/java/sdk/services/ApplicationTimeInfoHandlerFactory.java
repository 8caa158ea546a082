/*
 * Zero-argument function given to LazyKt.lazy in ServiceLocator; each invoke makes a new
 * ApplicationTimeInfoHandler, but the Lazy calls it once, so the locator hands out one shared
 * instance.
 */
package sdk.services;

import app.overlay.providers.ApplicationTimeInfoHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationTimeInfoHandlerFactory extends Lambda<ApplicationTimeInfoHandler> implements Function0<ApplicationTimeInfoHandler> {
    public static final ApplicationTimeInfoHandlerFactory INSTANCE = new ApplicationTimeInfoHandlerFactory();

    public ApplicationTimeInfoHandlerFactory() {
        super(0);
    }

    @Override
    public final ApplicationTimeInfoHandler invoke() {
        return new ApplicationTimeInfoHandler();
    }
}
