package sdk.recording.client.core.analytics.event;

/**
 * The event tracking service, handed out by ServiceLocator.getTracker().
 */
public class Tracker {
}
