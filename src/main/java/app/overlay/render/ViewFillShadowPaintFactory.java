/*
 * Creates the backdrop fill paint for windows after the first. It uses the same fill colour as the
 * plain fill, plus a black shadow layer.
 */
package app.overlay.render;

import android.graphics.Color;
import android.graphics.Paint;

import app.sdk.lib.core.SdkConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewFillShadowPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final ViewFillShadowPaintFactory INSTANCE = new ViewFillShadowPaintFactory();

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setColor(SdkConfig.INSTANCE.getViewFillColor());
        paint.setStyle(Paint.Style.FILL);
        // Zero x and y offsets spread the shadow evenly on all sides, with its blur set by
        // SdkConfig's shadow radius.
        paint.setShadowLayer(SdkConfig.INSTANCE.getShadowRadius(), 0f, 0f, Color.BLACK);
        return paint;
    }

    public ViewFillShadowPaintFactory() {
        super(0);
    }
}
