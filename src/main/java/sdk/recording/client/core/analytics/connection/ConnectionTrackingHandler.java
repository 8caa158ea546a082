package sdk.recording.client.core.analytics.connection;

/**
 * The connection tracking service, handed out by ServiceLocator.getConnectionTrackingHandler().
 */
public class ConnectionTrackingHandler {
}
