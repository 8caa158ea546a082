package sdk.util;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds the payload of a record request.
 */
public final class RequestPayloadBuilder {

    public static final RequestPayloadBuilder INSTANCE = new RequestPayloadBuilder();

    private RequestPayloadBuilder() {
    }

    /**
     * The app version and, when includeMetadata is set, each metadata entry.
     */
    public final JSONObject build(Map<String, String> metadata, String appVersion, boolean includeMetadata) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (includeMetadata && metadata != null) {
            values.putAll(metadata);
        }
        values.put("appVersion", appVersion);
        return new JSONObject(values);
    }
}
