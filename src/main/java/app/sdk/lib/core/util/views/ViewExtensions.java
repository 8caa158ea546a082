package app.sdk.lib.core.util.views;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class ViewExtensions {

    private ViewExtensions() {
    }

    /**
     * An ImageView's image, else the view's background, as a new copy from its constant state, so
     * that bounds and tint set on it never change what the live view shows. Null where the view has
     * no drawable that can be copied.
     */
    public static Drawable getDrawable(View view) {
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (drawable == null) {
            drawable = view.getBackground();
        }

        Drawable.ConstantState state = drawable != null ? drawable.getConstantState() : null;
        return state != null ? state.newDrawable().mutate() : null;
    }
}
