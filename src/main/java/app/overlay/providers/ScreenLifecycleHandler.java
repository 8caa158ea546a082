package app.overlay.providers;

/**
 * The screen lifecycle service, handed out by ServiceLocator.getScreenLifecycleHandler().
 */
public class ScreenLifecycleHandler {
}
