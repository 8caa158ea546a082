package sdk.services;

import sdk.api.RestHandler;

/**
 * Holder of the recorder's REST handler: one RestHandler for the whole process.
 */
public final class RecorderServiceLocator {

    public static final RecorderServiceLocator INSTANCE = new RecorderServiceLocator();

    private final RestHandler restHandler = new RestHandler();

    private RecorderServiceLocator() {
    }

    public final RestHandler getRestHandler() {
        return restHandler;
    }
}
