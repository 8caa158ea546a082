/*
 * Stateless initializer for ServiceLocator's nativeScreenshotHandler; invoke makes a new
 * NativeScreenshotHandler each time, and the Lazy that owns this function calls it only once.
 */
package sdk.services;

import app.overlay.render.NativeScreenshotHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeScreenshotHandlerFactory extends Lambda<NativeScreenshotHandler> implements Function0<NativeScreenshotHandler> {
    public static final NativeScreenshotHandlerFactory INSTANCE = new NativeScreenshotHandlerFactory();

    public NativeScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final NativeScreenshotHandler invoke() {
        return new NativeScreenshotHandler();
    }
}
