package sdk.recording.client.core.analytics.error;

/**
 * The ANR tracking service, handed out by ServiceLocator.getAnrTrackingHandler().
 */
public class AnrTrackingHandler {
}
