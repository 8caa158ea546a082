/*
 * Initializer for ServiceLocator's blueprintScreenshotHandler Lazy, run only on that field's first
 * access.
 */
package sdk.services;

import app.overlay.render.BoundsOverlayRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlueprintScreenshotHandlerFactory extends Lambda<BoundsOverlayRenderer> implements Function0<BoundsOverlayRenderer> {
    public static final BlueprintScreenshotHandlerFactory INSTANCE = new BlueprintScreenshotHandlerFactory();

    public BlueprintScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final BoundsOverlayRenderer invoke() {
        // Passes false, while IconBlueprintScreenshotHandlerFactory builds the same renderer type
        // with true; the two Lazy fields therefore hold separate instances.
        return new BoundsOverlayRenderer(false);
    }
}
