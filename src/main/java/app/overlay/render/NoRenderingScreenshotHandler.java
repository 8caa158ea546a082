package app.overlay.render;

/**
 * The no-rendering screenshot service, handed out by ServiceLocator.getNoRenderingScreenshotHandler().
 */
public class NoRenderingScreenshotHandler {
}
