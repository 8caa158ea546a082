package sdk.recording.client.core.analytics.identify;

/**
 * The user identification service, handed out by ServiceLocator.getIdentifyHandler().
 */
public class IdentifyHandler {
}
