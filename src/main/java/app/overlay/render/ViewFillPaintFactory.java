/*
 * Builds the solid fill paint for view bounds in SdkConfig's view fill colour. As a Function0
 * singleton, it serves as the initializer of BoundsOverlayRenderer's lazy viewFillPaint.
 */
package app.overlay.render;

import android.graphics.Paint;

import app.sdk.lib.core.SdkConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewFillPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final ViewFillPaintFactory INSTANCE = new ViewFillPaintFactory();

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setColor(SdkConfig.INSTANCE.getViewFillColor());
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    public ViewFillPaintFactory() {
        super(0);
    }
}
