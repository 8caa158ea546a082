/*
 * Stateless Function0 for ServiceLocator's wireframeScreenshotHandler; its Lazy runs invoke on the
 * first getWireframeScreenshotHandler call and returns the stored handler on every later call.
 */
package sdk.services;

import app.overlay.render.WireframeScreenshotHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WireframeScreenshotHandlerFactory extends Lambda<WireframeScreenshotHandler> implements Function0<WireframeScreenshotHandler> {
    public static final WireframeScreenshotHandlerFactory INSTANCE = new WireframeScreenshotHandlerFactory();

    public WireframeScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final WireframeScreenshotHandler invoke() {
        return new WireframeScreenshotHandler();
    }
}
