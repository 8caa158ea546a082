/*
 * Drives the recorder's network calls: creating a session, syncing it, sending recording metadata
 * and looking up recordings. Each is sent through the REST handler with a listener that routes the
 * reply. A successful session creation chains into sendRecordingData, saving the session, and
 * startRecording, whose lookup stores the returned recording. SessionState and VisitorUtils hold
 * shared state read by several methods. On failure, the cache path resets the cache while the
 * session path schedules a restore after DELAY_MILLIS.
 */
package app.recorder.api;

import android.os.Handler;

import sdk.util.LogAspect;

import sdk.analytics.SessionData;
import sdk.analytics.tracking.events.EventTracker;
import sdk.api.ResponseHandler;
import sdk.api.RestHandler;
import sdk.api.model.ApiResponse;
import sdk.api.model.CachedSession;
import sdk.api.model.CachedSession.SessionMetadata;
import sdk.api.model.LookupRequest;
import sdk.api.model.RecordRequest;
import sdk.api.model.RecordingResult;
import sdk.api.model.SessionInitRequest;
import sdk.api.model.SessionStartRequest;
import sdk.util.AnalyticsTracker;
import sdk.util.Logger;
import sdk.util.RequestPayloadBuilder;
import sdk.util.SessionState;
import sdk.util.VisitorUtils;
import app.recorder.model.query.QueryParam;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RecorderApiHandler extends BaseRecorderHandler {

    /**
     * Four seconds, i.e. 4000 ms, waited before a fallback restore runs.
     */
    public static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(4);
    public final Lazy<RestHandler> restHandler = LazyKt.lazy(RestHandlerFactory.INSTANCE);
    public final Lazy<VisitorUtils> visitorUtils = LazyKt.lazy(VisitorUtilsFactory.INSTANCE);

    public RecorderApiHandler() {
    }

    /**
     * Returns false only when every check passes: a non-empty visitor id is stored for the current
     * session name, the SessionState session id is non-empty, tracking is not paused, and flags
     * are not blocked. Null flags count as not blocked. Any failing check leaves skip true.
     */
    private boolean shouldSkipRecordingData() {
        VisitorUtils visitorUtils = getVisitorUtils();
        String sessionName = getSessionHandler().getSessionName();
        CharSequence visitorId = visitorUtils.getSessionId(sessionName);
        boolean skip = true;
        if (!(visitorId == null || visitorId.length() == 0)) {
            CharSequence sessionId = SessionState.INSTANCE.getSessionId();
            if (!(sessionId == null || sessionId.length() == 0) && !SessionState.INSTANCE.isTrackingPaused()) {
                CachedSession.SessionFlags sessionFlags = SessionState.INSTANCE.getFlags();
                if (!(sessionFlags != null ? sessionFlags.isBlocked() : false)) {
                    skip = false;
                }
            }
        }

        return skip;
    }

    /**
     * Sends an init request carrying the API key, the visitor id for sessionName, the current
     * session id and the app version. The reply decides between caching only, falling back, or
     * full session handling.
     */
    public final void createSession(final boolean isCacheOnly, final String sessionName) {
        String userId = "";
        if (StringsKt.isBlank(userId)) {
            userId = null;
        }

        SessionInitRequest sessionInitRequest = new SessionInitRequest(SessionState.INSTANCE.getApiKey(), getVisitorUtils().getSessionId(sessionName), SessionState.INSTANCE.getSessionId(), SessionState.INSTANCE.getAppVersion(), userId);

        getRestHandler().send(sessionInitRequest, new ResponseHandler<CachedSession>(new ResponseHandler.ResponseListener<CachedSession>() {

            @Override
            public void onSuccess(CachedSession responseBody) {
                // There are three outcomes. No session id and not expired only updates the stored
                // session. No session id and expired takes the same fallback as a network error.
                // Any session id takes the full path, which also sends data and starts recording.
                if (responseBody.getSessionId() == null && !responseBody.isExpired()) {
                    updateSessionCache(responseBody, isCacheOnly);
                } else if (responseBody.getSessionId() == null) {
                    handleRestCheckFailed(isCacheOnly);
                } else {
                    handleSessionResponse(isCacheOnly, responseBody, sessionName);
                }
            }

            @Override
            public void onError() {
                handleRestCheckFailed(isCacheOnly);
            }
        }));
    }

    /**
     * Nothing is sent when the session is inactive or absent, or when its name or id is empty.
     */
    public final void syncSession() {
        SessionData session = getSessionHandler().getCurrentSession();
        if (isSessionMissing(session)) {
            return;
        }

        SessionStartRequest startRequest = buildSessionStartRequest(session);
        if (startRequest != null) {
            getRestHandler().send(startRequest, new ResponseHandler<ApiResponse>(new SessionRestoreCallback()));
        }
    }

    private boolean isSessionMissing(SessionData sessionData) {
        // The || chain short-circuits, so getCachedSession is never called on null data.
        // buildSessionStartRequest relies on this.
        return !SessionState.INSTANCE.isSessionActive() || sessionData == null || sessionData.getCachedSession() == null;
    }

    /**
     * Expects a non-null cached session, which isSessionMissing has already checked. Returns null
     * when the name or the session id is empty.
     */
    private SessionStartRequest buildSessionStartRequest(SessionData sessionData) {
        String sessionName = sessionData.getSessionName();
        String sid = sessionData.getCachedSession().getSessionId();

        boolean nameValid = !(sessionName == null || sessionName.length() == 0);
        boolean sidValid = !(sid == null || sid.length() == 0);

        if (nameValid && sidValid) {
            return new SessionStartRequest(sid, sessionName, SessionState.INSTANCE.getDeviceId(), SessionState.INSTANCE.getSdkVersion());
        }

        return null;
    }

    /**
     * Builds the payload from SessionState metadata and the app version, then sends it with the
     * visitor id and session id. shouldSkipRecordingData has already required a non-empty visitor
     * id for the same session name.
     */
    public final void sendRecordingData() {
        if (shouldSkipRecordingData()) return;

        JSONObject requestPayload = RequestPayloadBuilder.INSTANCE.build(SessionState.INSTANCE.getMetadata(), SessionState.INSTANCE.getAppVersion(), true);

        VisitorUtils visitorUtils = getVisitorUtils();
        String sessionName = getSessionHandler().getSessionName();
        String visitorId = visitorUtils.getSessionId(sessionName);
        if (visitorId == null)
            throw null;

        RecordRequest recordRequest = new RecordRequest(visitorId, SessionState.INSTANCE.getSessionId(), requestPayload);

        getRestHandler().send(recordRequest, new ResponseHandler<ApiResponse>(new SessionStartCallback()));

    }

    /**
     * Returns null when no session is available or no visitor id is stored for sessionName. On the
     * session-handler path, a missing sid falls back to the last recording's sid, so one lookup's
     * result feeds the next. The cache path has no such fallback.
     */
    private Pair<LookupRequest, List<QueryParam>> buildLookupRequest(boolean isCacheOnly, String sessionName) {
        CachedSession session = getSession(isCacheOnly);
        if (session == null)
            return null;

        String sid = isCacheOnly ? getCacheHandler().getCachedSessionId() : getSessionHandler().getSessionId();
        if (sid == null && !isCacheOnly) {
            RecordingResult lastRecording = SessionState.getLastRecording();
            sid = lastRecording != null ? lastRecording.getSessionId() : null;
        }

        String apiKey = SessionState.INSTANCE.getApiKey();
        String visitorId = getVisitorUtils().getSessionId(sessionName);
        if (visitorId == null)
            return null;

        SessionMetadata metadata = session.getMetadata();
        LookupRequest lookupRequest = new LookupRequest(apiKey, visitorId, metadata != null ? metadata.getId() : null);
        // The query carries lookup=find and the sid, which is empty when none was found.
        List<QueryParam> queryParams = CollectionsKt.listOf(
                new QueryParam("lookup", "find"),
                new QueryParam("sid", sid != null ? sid : "")
        );

        return new Pair<>(lookupRequest, queryParams);
    }

    /**
     * Sends nothing when buildLookupRequest returns null. A reply counts only if it has both a
     * recording id and a session id; otherwise the failure is retried with the same recordOrder.
     * Transport errors take the restore fallback with order 0.
     */
    public final void sendRecordRequest(boolean isCacheOnly, final String sessionName, final String recordOrder) {
        Pair<LookupRequest, List<QueryParam>> request = buildLookupRequest(isCacheOnly, sessionName);
        if (request != null) {
            getRestHandler().send(request.getFirst(), request.getSecond(), new ResponseHandler<RecordingResult>(new ResponseHandler.ResponseListener<RecordingResult>() {
                @Override
                public void onSuccess(RecordingResult responseBody) {
                    if ((responseBody.getRecordingId() != null) && (responseBody.getSessionId() != null)) {
                        // sid that was sent with the lookup request
                        List<QueryParam> queryParams = request.getSecond();
                        String lastSentSid = null;
                        // Reads the sid from this request's own query list, so the comparison uses
                        // what was actually sent rather than state that may have changed while the
                        // call was in flight.
                        for (QueryParam queryParam : queryParams) {
                            if (Intrinsics.areEqual(queryParam.getName(), "sid")) {
                                lastSentSid = queryParam.getValue();
                                break;
                            }
                        }

                        handleRecordingResponse(isCacheOnly, recordOrder, responseBody, lastSentSid);
                    } else {
                        handleInitFailure(isCacheOnly, recordOrder);
                    }
                }

                @Override
                public void onError() {
                    handleRestCheckFailed(isCacheOnly);
                }
            }));
        }
    }

    public final void startRecording(final boolean isCacheOnly, final String sessionName) {
        sendRecordRequest(isCacheOnly, sessionName, "0");
    }

    /**
     * Order matters here. The session becomes current and its id is stored for sessionName before
     * sendRecordingData reads that state. The session is saved before startRecording reads it back
     * through getSession. getFlags must be non-null, because isBlocked is called on it directly.
     */
    private void handleSessionResponse(boolean isCacheOnly, CachedSession responseBody, String sessionName) {
        SessionState.INSTANCE.setCurrentSession(responseBody);
        String sid = responseBody.getSessionId();
        if (sid != null)
            getVisitorUtils().storeSessionId(sid, sessionName);

        EventTracker.track(responseBody.getFlags());
        AnalyticsTracker.INSTANCE.track(responseBody.getFlags().isBlocked());
        sendRecordingData();

        if (!isCacheOnly) {
            getSessionHandler().saveSession(responseBody);
        } else {
            getCacheHandler().saveSession(responseBody);
        }

        startRecording(isCacheOnly, sessionName);
    }

    /**
     * Stores the reply as current and saves it, without sending data or starting recording.
     */
    private void updateSessionCache(CachedSession responseBody, boolean isCacheOnly) {
        SessionState.INSTANCE.setCurrentSession(responseBody);

        if (!isCacheOnly) {
            getSessionHandler().saveSession(responseBody);
        } else {
            getCacheHandler().saveSession(responseBody);
        }
    }

    /**
     * The cache path resets the cache immediately. The session path schedules a restore only when
     * a current session exists and none is pending; otherwise it does nothing.
     */
    private void handleRestCheckFailed(boolean isCacheOnly) {
        Logger.log(LogAspect.PRIVATE, "RecorderApiHandler", "Check rest call failed and trying to fallback!");

        if (isCacheOnly) {
            getCacheHandler().resetCache();
        } else if (getSessionHandler().getCurrentSession() != null && !getSessionHandler().isSessionPending()) {
            runDelayed(createFallbackTask());
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the caller's thread must have one or
     * the constructor throws. The task runs on that thread after DELAY_MILLIS.
     */
    private void runDelayed(Runnable task) {
        Handler handler = new Handler();
        handler.postDelayed(task, DELAY_MILLIS);
    }

    /**
     * The conditions are checked again when the task runs, since the session may have changed or
     * become pending during the delay.
     */
    private Runnable createFallbackTask() {
        return new Runnable() {
            @Override
            public final void run() {
                if ((getSessionHandler().getCurrentSession() != null)
                        && !getSessionHandler().isSessionPending()) {
                    getSessionHandler().restoreSession("0");
                }

            }
        };
    }

    /**
     * Same branching as handleRestCheckFailed, but the delayed restore keeps the failed record
     * order, e.g. order 0 from startRecording.
     */
    private void handleInitFailure(boolean isCacheOnly, String recordOrder) {
        Logger.log(LogAspect.PRIVATE, "RecorderApiHandler", "Init rest call failed and trying to fallback!");

        if (isCacheOnly) {
            getCacheHandler().resetCache();
        } else if (getSessionHandler().getCurrentSession() != null && !getSessionHandler().isSessionPending()) {
            runDelayed(createRetryTask(recordOrder));
        }
    }

    /**
     * A differing sid is only logged; the reply is still saved. The session-handler path also
     * keeps it as the last recording, which buildLookupRequest falls back on when no sid is
     * available.
     */
    private void handleRecordingResponse(boolean isCacheOnly, String recordOrder, RecordingResult responseBody, String lastSentSid) {
        if (!Intrinsics.areEqual(lastSentSid, responseBody.getSessionId()))
            Logger.log(LogAspect.REST, "RecorderApiHandler", "Server returned different SID: lastSid=[" + lastSentSid + "] newSid=[" + responseBody.getSessionId() + "]");

        if (!isCacheOnly) {
            SessionState.setLastRecording(responseBody);
            getSessionHandler().saveRecording(responseBody, recordOrder);
        } else {
            getCacheHandler().saveRecording(responseBody, recordOrder);
        }
    }

    /**
     * Rechecks the session when it runs, then restores with the given record order.
     */
    private Runnable createRetryTask(final String recordOrder) {
        return new Runnable() {
            @Override
            public final void run() {
                if (getSessionHandler().getCurrentSession() != null
                        && !getSessionHandler().isSessionPending()) {
                    getSessionHandler().restoreSession(recordOrder);
                }

            }
        };
    }

    private RestHandler getRestHandler() {
        return restHandler.getValue();
    }

    private VisitorUtils getVisitorUtils() {
        return visitorUtils.getValue();
    }

}
