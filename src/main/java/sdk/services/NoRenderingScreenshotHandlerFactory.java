/*
 * Supplies the NoRenderingScreenshotHandler for ServiceLocator's Lazy, which calls invoke on first
 * access only and returns the cached object afterwards.
 */
package sdk.services;

import app.overlay.render.NoRenderingScreenshotHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoRenderingScreenshotHandlerFactory extends Lambda<NoRenderingScreenshotHandler> implements Function0<NoRenderingScreenshotHandler> {
    public static final NoRenderingScreenshotHandlerFactory INSTANCE = new NoRenderingScreenshotHandlerFactory();

    public NoRenderingScreenshotHandlerFactory() {
        // 0 is the arity passed to Lambda, matching the parameterless invoke.
        super(0);
    }

    @Override
    public final NoRenderingScreenshotHandler invoke() {
        return new NoRenderingScreenshotHandler();
    }
}
