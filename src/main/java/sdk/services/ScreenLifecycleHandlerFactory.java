/*
 * Stateless Function0 whose invoke creates a ScreenLifecycleHandler; ServiceLocator stores it in a
 * Lazy, so the handler is built at first getScreenLifecycleHandler call only.
 */
package sdk.services;

import app.overlay.providers.ScreenLifecycleHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenLifecycleHandlerFactory extends Lambda<ScreenLifecycleHandler> implements Function0<ScreenLifecycleHandler> {
    public static final ScreenLifecycleHandlerFactory INSTANCE = new ScreenLifecycleHandlerFactory();

    public ScreenLifecycleHandlerFactory() {
        super(0);
    }

    @Override
    public final ScreenLifecycleHandler invoke() {
        return new ScreenLifecycleHandler();
    }
}
