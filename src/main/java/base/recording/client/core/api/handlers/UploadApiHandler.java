package base.recording.client.core.api.handlers;

/**
 * The recording upload service, handed out by ServiceLocator.getUploadApiHandler().
 */
public class UploadApiHandler {
}
