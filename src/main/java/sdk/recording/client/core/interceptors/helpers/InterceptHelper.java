package sdk.recording.client.core.interceptors.helpers;

/**
 * The network interception service, handed out by ServiceLocator.getInterceptHandler().
 */
public class InterceptHelper {
}
