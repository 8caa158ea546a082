/*
 * Factory function that yields OverlayData when invoked, for code that takes a Function0 rather
 * than building the object itself.
 */
package app.overlay.providers;

import app.sdk.lib.core.recording.overlay.data.OverlayData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewDataProvider extends Lambda<OverlayData> implements Function0<OverlayData> {
    public static final NewDataProvider INSTANCE = new NewDataProvider();

    // Creates a fresh instance on every call
    @Override
    public final OverlayData invoke() {
        return new OverlayData();
    }

    public NewDataProvider() {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
    }
}
