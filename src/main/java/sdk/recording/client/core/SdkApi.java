package sdk.recording.client.core;

/**
 * The SDK's public API service, handed out by ServiceLocator.getSdkApi().
 */
public class SdkApi {
}
