/*
 * Listener for the session start request sent by syncSession. A successful reply clears the
 * restore-required flag; errors leave it unchanged.
 */
package app.recorder.api;

import sdk.api.ResponseHandler;
import sdk.api.model.ApiResponse;
import sdk.util.SessionState;

public final class SessionRestoreCallback implements ResponseHandler.ResponseListener<ApiResponse> {
    @Override
    public void onSuccess(ApiResponse responseBody) {
        SessionState.INSTANCE.setRestoreRequired(false);
    }

    @Override
    public void onError() {
    }
}
