/*
 * Paints a wireframe of a window's rendered views onto an overlay canvas. Each view's bounds are
 * filled and outlined, and when enabled, recognised widget types get a white icon centred in their
 * box. createFilter makes the layout pass skip Space views and mark as highlighted the same widget
 * types that draw later picks out. The three paints are built lazily by the factory singletons on
 * first use and then reused for every draw call, so SdkConfig colours and sizes are read once per
 * renderer.
 */
package app.overlay.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.VideoView;

import app.sdk.lib.core.SdkConfig;
import app.sdk.lib.core.util.layout.RenderedView;
import app.sdk.lib.core.util.layout.ViewFilter;
import app.sdk.lib.core.util.views.DrawableExtensions;
import app.sdk.lib.core.util.views.ViewExtensions;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BoundsOverlayRenderer extends OverlayRenderer {
    /**
     * Controls only the icon drawing in draw; the filter's isHighlighted reports widget types
     * whatever this flag is.
     */
    public final boolean highlightViews;
    public final Lazy viewStrokePaint;
    public final Lazy viewFillPaint;
    public final Lazy viewFillShadowPaint;

    public BoundsOverlayRenderer(boolean highlightViews) {
        this.highlightViews = highlightViews;
        // LazyKt.lazy uses synchronized initialisation by default, so each paint is created at
        // most once per renderer even if draw runs on several threads.
        viewStrokePaint = LazyKt.lazy(ViewStrokePaintFactory.INSTANCE);
        viewFillPaint = LazyKt.lazy(ViewFillPaintFactory.INSTANCE);
        viewFillShadowPaint = LazyKt.lazy(ViewFillShadowPaintFactory.INSTANCE);
    }

    @Override
    public ViewFilter createFilter() {
        return new ViewFilter() {
            @Override
            public boolean isIgnored(View view) {
                return view instanceof Space;
            }

            @Override
            public boolean isHighlighted(View view) {
                return shouldHighlight(view);
            }
        };
    }

    @Override
    public void draw(Bitmap bitmap, Canvas canvas, int windowIndex, List<RenderedView> renderData) {
        // Draws the first rendered view as a backdrop before the loop. Window 0 gets the plain
        // fill, and any later window gets the shadowed fill, which casts a shadow around that
        // first rect. CollectionsKt.first throws on an empty list, so renderData must hold at
        // least one view.
        canvas.drawRect(
                CollectionsKt.first(renderData).getRect(),
                windowIndex == 0 ? getViewFillPaint() : getViewFillShadowPaint()
        );

        for (RenderedView item : renderData) {
            // Fill comes before stroke so the outline is not covered by its own fill.
            canvas.drawRect(item.getRect(), getViewFillPaint());
            canvas.drawRect(item.getRect(), getViewStrokePaint());

            if (highlightViews && shouldHighlight(item.getView())) {
                Rect iconRect = new Rect();
                // Centres an iconSize square in the view's rect, with iconSize truncated to int
                // first. For example, rect (0,0,200,100) with iconSize 48 gives iconRect
                // (76,26,124,74).
                Gravity.apply(
                        Gravity.CENTER,
                        (int) SdkConfig.INSTANCE.getIconSize(),
                        (int) SdkConfig.INSTANCE.getIconSize(),
                        item.getRect(),
                        iconRect
                );
                Drawable drawable = ViewExtensions.getDrawable(item.getView());

                // Views that get no drawable from ViewExtensions keep only their filled and
                // outlined box.
                if (drawable != null) {
                    drawable.setBounds(iconRect);
                    // Tinted white before drawing, whatever colours the source drawable had.
                    DrawableExtensions.tint(drawable, Color.WHITE);
                    drawable.draw(canvas);
                }
            }
        }
    }

    // Widgets and well-known content views that get an icon drawn over their bounds
    private boolean shouldHighlight(View view) {
        // instanceof also matches subclasses, so custom widgets derived from these types are
        // highlighted too.
        try {
            if (view instanceof WebView
                    || view instanceof Button
                    || view instanceof TextView
                    || view instanceof ImageView
                    || view instanceof EditText
                    || view instanceof Switch
                    || view instanceof DatePicker
                    || view instanceof TimePicker
                    || view instanceof ProgressBar
                    || view instanceof VideoView
                    || view instanceof TextureView
                    || view instanceof SurfaceView
                    || view instanceof CalendarView
                    || view instanceof RatingBar
                    || view instanceof ImageButton
                    || view instanceof Spinner) {
                return true;
            }
            // This is a case-sensitive substring match on the simple class name: CustomMapView
            // matches, but mapview does not.
            return StringsKt.contains(view.getClass().getSimpleName(), "AdView", false)
                    || StringsKt.contains(view.getClass().getSimpleName(), "MapView", false)
                    || view instanceof FloatingActionButton
                    || view instanceof Chip
                    || view instanceof ChipGroup;
        } catch (Throwable error) {
            // Any Throwable from the checks, Errors included, yields false, so a type check cannot
            // abort drawing.
            return false;
        }
    }

    /**
     * Each getter forces its Lazy on the first call and returns the cached Paint after that. The
     * cast is needed because the fields are raw Lazy.
     */
    private Paint getViewFillPaint() {
        return (Paint) viewFillPaint.getValue();
    }

    private Paint getViewFillShadowPaint() {
        return (Paint) viewFillShadowPaint.getValue();
    }

    private Paint getViewStrokePaint() {
        return (Paint) viewStrokePaint.getValue();
    }
}
