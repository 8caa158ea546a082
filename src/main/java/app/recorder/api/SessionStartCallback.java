/*
 * Listener for the record request sent by sendRecordingData. A success marks the session as
 * started; an error changes nothing.
 */
package app.recorder.api;

import sdk.api.ResponseHandler;
import sdk.api.model.ApiResponse;
import sdk.util.SessionState;

public final class SessionStartCallback implements ResponseHandler.ResponseListener<ApiResponse> {
    @Override
    public void onSuccess(ApiResponse responseBody) {
        SessionState.INSTANCE.setSessionStarted(true);
    }

    @Override
    public void onError() {
    }
}
