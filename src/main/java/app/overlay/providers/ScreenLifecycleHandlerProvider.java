/*
 * Wraps the ServiceLocator lookup of the screen lifecycle handler in a shared zero-argument Kotlin
 * function. Nothing is cached here, so each invoke returns whatever the locator gives at that
 * moment.
 */
package app.overlay.providers;

import sdk.services.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenLifecycleHandlerProvider extends Lambda<ScreenLifecycleHandler> implements Function0<ScreenLifecycleHandler> {
    public static final ScreenLifecycleHandlerProvider INSTANCE = new ScreenLifecycleHandlerProvider();

    @Override
    public final ScreenLifecycleHandler invoke() {
        return ServiceLocator.INSTANCE.getScreenLifecycleHandler();
    }

    public ScreenLifecycleHandlerProvider() {
        super(0);
    }
}
