/*
 * Produces the outline paint for view bounds, taking colour and width from SdkConfig at the moment
 * invoke runs. BoundsOverlayRenderer calls it once through its lazy viewStrokePaint.
 */
package app.overlay.render;

import android.graphics.Paint;

import app.sdk.lib.core.SdkConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewStrokePaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final ViewStrokePaintFactory INSTANCE = new ViewStrokePaintFactory();

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setColor(SdkConfig.INSTANCE.getViewStrokeColor());
        // STROKE draws only the rect's edges, leaving the fill drawn beneath it visible.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(SdkConfig.INSTANCE.getViewStrokeWidth());
        return paint;
    }

    public ViewStrokePaintFactory() {
        super(0);
    }
}
