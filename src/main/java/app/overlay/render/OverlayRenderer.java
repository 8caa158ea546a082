package app.overlay.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.sdk.lib.core.util.layout.RenderedView;
import app.sdk.lib.core.util.layout.ViewFilter;

import java.util.List;

/**
 * Paints one window's rendered views onto a canvas. The filter tells which views are left out and
 * which are highlighted.
 */
public abstract class OverlayRenderer {

    public abstract ViewFilter createFilter();

    public abstract void draw(Bitmap bitmap, Canvas canvas, int windowIndex, List<RenderedView> renderData);
}
