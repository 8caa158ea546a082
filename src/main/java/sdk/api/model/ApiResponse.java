package sdk.api.model;

/**
 * The answer to a session start or record request, which carries nothing beyond its success.
 */
public final class ApiResponse {
}
