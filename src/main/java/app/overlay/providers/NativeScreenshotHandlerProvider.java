/*
 * Supplies the native screenshot handler as a no-argument Kotlin function, so callers can put off
 * the lookup until they invoke it. Each call asks ServiceLocator again, and this object keeps no
 * reference.
 */
package app.overlay.providers;

import app.overlay.render.NativeScreenshotHandler;
import sdk.services.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeScreenshotHandlerProvider extends Lambda<NativeScreenshotHandler> implements Function0<NativeScreenshotHandler> {
    public static final NativeScreenshotHandlerProvider INSTANCE = new NativeScreenshotHandlerProvider();

    @Override
    public final NativeScreenshotHandler invoke() {
        return ServiceLocator.INSTANCE.getNativeScreenshotHandler();
    }

    public NativeScreenshotHandlerProvider() {
        super(0);
    }
}
