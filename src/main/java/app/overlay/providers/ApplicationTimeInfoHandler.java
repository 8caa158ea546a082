package app.overlay.providers;

/**
 * The application time info service, handed out by ServiceLocator.getApplicationTimeInfoHandler().
 */
public class ApplicationTimeInfoHandler {
}
