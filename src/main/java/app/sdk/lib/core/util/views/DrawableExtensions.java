package app.sdk.lib.core.util.views;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableExtensions {

    private DrawableExtensions() {
    }

    /**
     * Paints every visible pixel of the drawable in the colour, keeping its shape.
     */
    public static void tint(Drawable drawable, int color) {
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
