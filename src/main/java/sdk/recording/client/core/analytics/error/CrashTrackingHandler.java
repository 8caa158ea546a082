package sdk.recording.client.core.analytics.error;

/**
 * The crash tracking service, handed out by ServiceLocator.getCrashTrackingHandler().
 */
public class CrashTrackingHandler {
}
