/*
 * Initializer for iconBlueprintScreenshotHandler in ServiceLocator, run on that field's first
 * access.
 */
package sdk.services;

import app.overlay.render.BoundsOverlayRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconBlueprintScreenshotHandlerFactory extends Lambda<BoundsOverlayRenderer> implements Function0<BoundsOverlayRenderer> {
    public static final IconBlueprintScreenshotHandlerFactory INSTANCE = new IconBlueprintScreenshotHandlerFactory();

    public IconBlueprintScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final BoundsOverlayRenderer invoke() {
        // The true argument is the only difference from BlueprintScreenshotHandlerFactory, which
        // passes false; each Lazy keeps its own renderer.
        return new BoundsOverlayRenderer(true);
    }
}
