package app.sdk.lib.core.recording.overlay.data;

/**
 * The overlay data that NewDataProvider creates anew on each call.
 */
public class OverlayData {
}
