/*
 * Singleton whose fields are plain values, set and read with no checks; before any setter runs,
 * readers get null or false. The current session's id and flags are read through currentSession
 * rather than stored apart, so replacing the session changes both at once.
 */
package sdk.util;

import java.util.Map;

import sdk.api.model.CachedSession;
import sdk.api.model.RecordingResult;

/**
 * Process-wide state of the recording: what the app set up, the current session and what became
 * of it.
 */
public final class SessionState {

    public static final SessionState INSTANCE = new SessionState();

    /**
     * Static unlike the other fields, so it is read and written through the class rather than
     * through INSTANCE.
     */
    private static RecordingResult lastRecording;

    private String apiKey;
    private String appVersion;
    private String deviceId;
    private String sdkVersion;
    /**
     * Stored as given with no copy, so later changes the caller makes to the map show here.
     */
    private Map<String, String> metadata;
    /**
     * Null until setCurrentSession runs; until then getSessionId and getFlags return null.
     */
    private CachedSession currentSession;
    private boolean sessionStarted;
    private boolean trackingPaused;
    /**
     * False until set.
     */
    private boolean restoreRequired;

    private SessionState() {
    }

    public static RecordingResult getLastRecording() {
        return lastRecording;
    }

    public static void setLastRecording(RecordingResult recording) {
        lastRecording = recording;
    }

    public final String getApiKey() {
        return apiKey;
    }

    public final void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getSdkVersion() {
        return sdkVersion;
    }

    public final void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public final Map<String, String> getMetadata() {
        return metadata;
    }

    public final void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public final void setCurrentSession(CachedSession session) {
        currentSession = session;
    }

    public final String getSessionId() {
        // Null both with no session and with a session whose id was null.
        return currentSession != null ? currentSession.getSessionId() : null;
    }

    public final CachedSession.SessionFlags getFlags() {
        return currentSession != null ? currentSession.getFlags() : null;
    }

    /**
     * Reports only the started flag and never looks at currentSession, so it can be true while no
     * session is set.
     */
    public final boolean isSessionActive() {
        return sessionStarted;
    }

    public final void setSessionStarted(boolean sessionStarted) {
        this.sessionStarted = sessionStarted;
    }

    public final boolean isTrackingPaused() {
        return trackingPaused;
    }

    public final void setTrackingPaused(boolean trackingPaused) {
        this.trackingPaused = trackingPaused;
    }

    public final boolean isRestoreRequired() {
        return restoreRequired;
    }

    public final void setRestoreRequired(boolean restoreRequired) {
        this.restoreRequired = restoreRequired;
    }
}
