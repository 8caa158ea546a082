package app.sdk.lib.core.util.layout;

import android.view.View;

/**
 * Tells a renderer which views to leave out and which to highlight.
 */
public interface ViewFilter {

    boolean isIgnored(View view);

    boolean isHighlighted(View view);
}
