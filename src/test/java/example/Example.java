/*
 * Runs the SDK end to end as an app would: it points the SDK at a local RecordingServer, fills
 * SessionState, creates and syncs a session, then prints the ids it got, or a refusal line if no
 * recording came back. It then lays out a 400 by 300 vertical window holding a button, a text, a
 * red image and a space. It collects the window and each child that the renderer's filter keeps,
 * with their bounds, has the icon blueprint renderer paint them into a bitmap, and writes that
 * bitmap to target/blueprint.png. The server is stopped in a finally before the drawing part,
 * which needs no server.
 */
package example;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.overlay.render.BoundsOverlayRenderer;
import app.recorder.api.RecorderApiHandler;
import app.sdk.lib.core.SdkConfig;
import app.sdk.lib.core.util.layout.RenderedView;
import app.sdk.lib.core.util.layout.ViewFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import recording.server.RecordingServer;
import sdk.analytics.SessionHandler;
import sdk.api.model.RecordingResult;
import sdk.services.ServiceLocator;
import sdk.util.SessionState;

/**
 * Plays the app's part: opens a recording session against the stand-in server, then paints a
 * small window as a blueprint. Run it with `mvn -B test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    @Test
    public void run() throws Exception {
        // Robolectric's log goes to standard output, so the SDK's log lines appear next to the
        // printed results.
        ShadowLog.stream = System.out;
        RecordingServer server = new RecordingServer();
        try {
            SdkConfig.INSTANCE.setServerUrl(server.getUrl());
            SessionState.INSTANCE.setApiKey("example-api-key");
            SessionState.INSTANCE.setAppVersion("1.0.0");
            SessionState.INSTANCE.setDeviceId("example-device");
            SessionState.INSTANCE.setSdkVersion("0.1.0");
            SessionState.INSTANCE.setMetadata(Map.of("plan", "free", "locale", "en"));

            RecorderApiHandler recorder = ServiceLocator.INSTANCE.getRecorderApiHandler();
            SessionHandler sessionHandler = ServiceLocator.INSTANCE.getSessionHandler();
            // One name serves both createSession and the visitor id printed below, so both refer
            // to the same session.
            String sessionName = sessionHandler.getSessionName();
            recorder.createSession(false, sessionName);
            recorder.syncSession();

            RecordingResult recording = recorder.getRecording(false, "0");
            // The server answers a lookup for a session id it never opened with 400, which is
            // taken here as a refused session.
            if (recording == null) {
                System.out.println("The server refused the session.");
            } else {
                System.out.println("Session id: " + SessionState.INSTANCE.getSessionId());
                System.out.println("Visitor id: " + ServiceLocator.INSTANCE.getVisitorUtils().getSessionId(sessionName));
                System.out.println("Session started: " + SessionState.INSTANCE.isSessionActive());
                System.out.println("Recording 0: id " + recording.getRecordingId() + ", session " + recording.getSessionId());
            }
        } finally {
            // The server is stopped here because the drawing below makes no server calls.
            server.stop();
        }

        Context context = RuntimeEnvironment.getApplication();
        LinearLayout window = new LinearLayout(context);
        window.setOrientation(LinearLayout.VERTICAL);
        Button button = new Button(context);
        button.setText("Record");
        window.addView(button);
        TextView text = new TextView(context);
        text.setText("Session recorder");
        window.addView(text);
        ImageView image = new ImageView(context);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        // The image and the space get fixed sizes. The button and the text get addView's default
        // params, which for a vertical LinearLayout are full width and content height.
        window.addView(image, new LinearLayout.LayoutParams(120, 80));
        window.addView(new Space(context), new LinearLayout.LayoutParams(40, 40));
        // Measuring with EXACTLY and then calling layout gives every child its position; without
        // both steps, getLeft and the other bounds would all read 0.
        window.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 400, 300);

        BoundsOverlayRenderer renderer = ServiceLocator.INSTANCE.getIconBlueprintScreenshotHandler();
        ViewFilter filter = renderer.createFilter();
        List<RenderedView> rendered = new ArrayList<>();
        // The window comes first with the full 400 by 300 rectangle, followed by its kept children
        // in child order.
        rendered.add(new RenderedView(window, new Rect(0, 0, 400, 300)));
        for (int i = 0; i < window.getChildCount(); i++) {
            View view = window.getChildAt(i);
            if (!filter.isIgnored(view)) {
                // Child bounds are relative to the window, and the window sits at 0,0, so they are
                // also bitmap coordinates.
                rendered.add(new RenderedView(view, new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom())));
            }
        }
        // The bitmap matches the 400 by 300 layout, so every rectangle fits inside it.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        renderer.draw(bitmap, new Canvas(bitmap), 0, rendered);

        // A relative path resolves against the working directory, which is the project root under
        // Maven. The target folder has to exist for the stream to open.
        File file = new File("target/blueprint.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Blueprint written to " + file.getAbsolutePath());
    }
}
