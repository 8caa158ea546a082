/*
 * Checks the blueprint renderers from ServiceLocator by drawing a small laid-out window and
 * reading back pixels. Before each test, a 200x160 FrameLayout gets a button, an image view and a
 * Space at fixed margins; draw then asks the renderer's filter which children to keep, wraps the
 * kept ones with their rects after the root, and paints them on a larger bitmap. A last test
 * checks the filter on its own, away from any drawing.
 */
package app.overlay.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import app.sdk.lib.core.SdkConfig;
import app.sdk.lib.core.util.layout.RenderedView;
import app.sdk.lib.core.util.layout.ViewFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import sdk.services.ServiceLocator;

/**
 * Native graphics mode makes Bitmap and Canvas really paint, so getPixel returns the drawn
 * colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoundsOverlayRendererTest {

    /**
     * A bare View subclass with no behaviour of its own; the filter test expects it highlighted
     * while a plain View is not.
     */
    static class TestMapView extends View {
        TestMapView(Context context) {
            super(context);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private FrameLayout root;
    private Button button;
    private ImageView imageView;

    @Before
    public void layOutWindow() {
        root = new FrameLayout(context);
        button = new Button(context);
        imageView = new ImageView(context);
        // Gives the image view a drawable whose bounds and colour filter the first test later
        // checks are left unchanged.
        imageView.setImageDrawable(new ColorDrawable(Color.RED));
        // With these margins the button spans (10,10)-(90,60), the image view (100,10)-(190,90)
        // and the Space (10,100)-(50,140).
        add(button, 10, 10, 80, 50);
        add(imageView, 100, 10, 90, 80);
        add(new Space(context), 10, 100, 40, 40);
        // Exact specs fix the root at 200x160, so each child lands at its margins with its given
        // size.
        root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 200, 160);
    }

    private void add(View view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        root.addView(view, params);
    }

    private Bitmap draw(BoundsOverlayRenderer renderer, int windowIndex) {
        ViewFilter filter = renderer.createFilter();
        List<RenderedView> rendered = new ArrayList<>();
        // The root goes first with the full window rect, as the backdrop that the children are
        // drawn over.
        rendered.add(new RenderedView(root, new Rect(0, 0, 200, 160)));
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Children the filter ignores, here the Space, never reach draw.
            if (!filter.isIgnored(child)) {
                rendered.add(new RenderedView(child, new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom())));
            }
        }
        // Twenty pixels wider and taller than the window, so a shadow just past its right edge,
        // such as at x=203, still falls inside the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(220, 180, Bitmap.Config.ARGB_8888);
        renderer.draw(bitmap, new Canvas(bitmap), windowIndex, rendered);
        return bitmap;
    }

    @Test
    public void drawsFilledOutlinedBoxesAndIconsOnlyInTheIconVariant() {
        // Copied before drawing, because getBounds can return the drawable's own Rect object,
        // which a later change would alter.
        Rect imageBounds = new Rect(imageView.getDrawable().getBounds());

        Bitmap blueprint = draw(ServiceLocator.INSTANCE.getBlueprintScreenshotHandler(), 0);
        // (30,30) lies inside the button away from its edges and shows fill; (10,35) lies on its
        // left edge at x=10 and shows stroke; (145,50) lies inside the image view, which the plain
        // variant fills like any other box.
        assertEquals(SdkConfig.INSTANCE.getViewFillColor(), blueprint.getPixel(30, 30));
        assertEquals(SdkConfig.INSTANCE.getViewStrokeColor(), blueprint.getPixel(10, 35));
        assertEquals(SdkConfig.INSTANCE.getViewFillColor(), blueprint.getPixel(145, 50));

        Bitmap icons = draw(ServiceLocator.INSTANCE.getIconBlueprintScreenshotHandler(), 0);
        // In the icon variant the same point inside the image view is expected to be white instead
        // of the fill colour.
        assertEquals(Color.WHITE, icons.getPixel(145, 50));
        // The icon is a copy: the live view keeps its own bounds and colour.
        assertEquals(imageBounds, imageView.getDrawable().getBounds());
        // A null colour filter shows that no tint reached the live view's drawable.
        assertNull(imageView.getDrawable().getColorFilter());
    }

    @Test
    public void onlyWindowsAboveTheFirstCastAShadowAroundTheirBackdrop() {
        BoundsOverlayRenderer renderer = ServiceLocator.INSTANCE.getBlueprintScreenshotHandler();
        // (203,80) is three pixels right of the 200-wide window at mid-height: index 0 leaves it
        // fully transparent, index 1 must paint some alpha there.
        assertEquals(0, Color.alpha(draw(renderer, 0).getPixel(203, 80)));
        assertNotEquals(0, Color.alpha(draw(renderer, 1).getPixel(203, 80)));
    }

    @Test
    public void filterIgnoresSpacesAndHighlightsWidgetsAndMapViews() {
        // The filter comes straight from a new renderer rather than from ServiceLocator.
        ViewFilter filter = new BoundsOverlayRenderer(false).createFilter();
        assertTrue(filter.isIgnored(new Space(context)));
        assertFalse(filter.isIgnored(button));
        assertTrue(filter.isHighlighted(button));
        assertTrue(filter.isHighlighted(new TestMapView(context)));
        assertFalse(filter.isHighlighted(new View(context)));
    }
}
