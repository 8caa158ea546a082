package app.overlay.render;

/**
 * The wireframe screenshot service, handed out by ServiceLocator.getWireframeScreenshotHandler().
 */
public class WireframeScreenshotHandler {
}
