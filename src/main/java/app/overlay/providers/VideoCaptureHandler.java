package app.overlay.providers;

/**
 * The video capture service, handed out by ServiceLocator.getVideoCaptureHandler().
 */
public class VideoCaptureHandler {
}
