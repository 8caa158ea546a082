package app.sdk.lib.core.util.layout;

import android.graphics.Rect;
import android.view.View;

/**
 * A view and its rect in the window's coordinates.
 */
public final class RenderedView {
    private final View view;
    private final Rect rect;

    public RenderedView(View view, Rect rect) {
        this.view = view;
        this.rect = rect;
    }

    public final View getView() {
        return view;
    }

    public final Rect getRect() {
        return rect;
    }
}
