package app.overlay.render;

/**
 * The native screenshot service, handed out by ServiceLocator.getNativeScreenshotHandler().
 */
public class NativeScreenshotHandler {
}
