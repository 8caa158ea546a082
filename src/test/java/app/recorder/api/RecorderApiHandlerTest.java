/*
 * Tests, under Robolectric, how RecorderApiHandler opens, caches, syncs and restores sessions
 * against a RecordingServer started fresh for each test. The handler and SessionState are
 * singletons taken from ServiceLocator, so startServer resets the state fields the tests read
 * before any call, and stopServer closes the server afterwards. Each test drives createSession or
 * startRecording. It then checks the session id in SessionState, the handler's saved or cached
 * session, and the recording looked up for index "0".
 */
package app.recorder.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.sdk.lib.core.SdkConfig;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import recording.server.RecordingServer;
import sdk.api.model.CachedSession;
import sdk.api.model.RecordingResult;
import sdk.services.ServiceLocator;
import sdk.util.SessionState;

@RunWith(RobolectricTestRunner.class)
public class RecorderApiHandlerTest {

    /**
     * The same handler instance ServiceLocator gives every caller, so the tests act on the shared
     * object rather than a private copy.
     */
    private final RecorderApiHandler handler = ServiceLocator.INSTANCE.getRecorderApiHandler();
    /**
     * The name comes from the handler's own session handler, so createSession and the visitor id
     * lookup use the name that handler knows.
     */
    private final String sessionName = handler.getSessionHandler().getSessionName();
    private final SessionState state = SessionState.INSTANCE;
    private RecordingServer server;

    @Before
    public void startServer() throws Exception {
        server = new RecordingServer();
        // The server binds a free loopback port when it is created, so its URL has to be set again
        // after each new server.
        SdkConfig.INSTANCE.setServerUrl(server.getUrl());
        // A non-blank key matters: the server's init refuses a key that is empty after trimming.
        state.setApiKey("test-key");
        state.setAppVersion("1.0");
        state.setDeviceId("device-1");
        state.setSdkVersion("0.1");
        state.setMetadata(Map.of("plan", "free"));
        // Clearing the current session and the started flag stops a session left by an earlier
        // test from counting in this one.
        state.setCurrentSession(null);
        state.setSessionStarted(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void createSessionSavesItStartsItAndSavesTheFirstRecording() {
        // With false, the test expects a single call to init the session on the server, store its
        // id, mark it started and save the recording for index "0".
        handler.createSession(false, sessionName);

        String sessionId = state.getSessionId();
        assertNotNull(sessionId);
        assertEquals(sessionId, handler.getSession(false).getSessionId());
        assertEquals(sessionId, ServiceLocator.INSTANCE.getVisitorUtils().getSessionId(sessionName));
        assertTrue(state.isSessionActive());
        // The server answers a lookup only for a session id it opened, and it gives a new random
        // recordingId each time, so a non-null id shows the lookup reached that session.
        RecordingResult recording = handler.getRecordingBySession(false, "0", sessionName);
        assertNotNull(recording.getRecordingId());
        assertEquals(sessionId, recording.getSessionId());
    }

    @Test
    public void cacheOnlySessionGoesToTheCacheAndARefusedInitResetsIt() {
        handler.createSession(true, sessionName);
        CachedSession cached = handler.getSession(true);
        assertEquals(state.getSessionId(), cached.getSessionId());
        assertEquals(cached.getSessionId(), handler.getRecording(true, "0").getSessionId());

        // A blank key is refused with 400, and the test expects the handler to drop both the
        // cached session and its recording rather than keep the earlier ones.
        state.setApiKey(" ");
        handler.createSession(true, sessionName);
        assertNull(handler.getSession(true));
        assertNull(handler.getRecording(true, "0"));
    }

    @Test
    public void syncSessionClearsRestoreRequiredOnlyForAnActiveSession() {
        handler.createSession(false, sessionName);

        // The session still exists and only the started flag changes, so that flag alone decides
        // whether syncSession clears restoreRequired.
        state.setSessionStarted(false);
        state.setRestoreRequired(true);
        handler.syncSession();
        assertTrue(state.isRestoreRequired());

        state.setSessionStarted(true);
        handler.syncSession();
        assertFalse(state.isRestoreRequired());
    }

    @Test
    public void failedLookupWithACurrentSessionRestoresFourSecondsLater() {
        handler.createSession(false, sessionName);
        RecordingResult first = handler.getRecording(false, "0");

        // A null server URL makes the lookup inside startRecording fail. The URL is restored right
        // away so that the delayed restore can reach the server.
        SdkConfig.INSTANCE.setServerUrl(null);
        handler.startRecording(false, sessionName);
        SdkConfig.INSTANCE.setServerUrl(server.getUrl());
        // 3900 ms is just short of the 4000 ms delay, so nothing has run yet and the very same
        // recording object must still be returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertSame(first, handler.getRecording(false, "0"));

        // The extra 100 ms reaches 4000 ms, so the scheduled restore runs. Because the server
        // makes a fresh UUID per lookup, the new recording's id differs from the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(first.getRecordingId(), handler.getRecording(false, "0").getRecordingId());
        assertFalse(handler.getSessionHandler().isSessionPending());
    }

    @Test
    public void initAnswerWithoutSessionIdIsOnlyCachedOrFallsBackWhenExpired() throws Exception {
        // A one-element array lets the server lambda read whichever answer the test set last.
        String[] answer = new String[1];
        HttpServer tiny = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tiny.createContext("/", exchange -> {
            // Every request, whatever its path, gets 200 with the current answer, so answer[0] is
            // set before each createSession.
            byte[] bytes = answer[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        tiny.start();
        SdkConfig.INSTANCE.setServerUrl("http://127.0.0.1:" + tiny.getAddress().getPort());
        try {
            // Here the answer has no sessionId and is not expired. The test expects a cached
            // session with a null id, no visitor id and no started session.
            answer[0] = "{\"expired\":false}";
            handler.createSession(true, "unnamed");
            assertNull(handler.getSession(true).getSessionId());
            assertNull(ServiceLocator.INSTANCE.getVisitorUtils().getSessionId("unnamed"));
            assertFalse(state.isSessionActive());

            // When the answer is expired, the test expects no cached session at all.
            answer[0] = "{\"expired\":true}";
            handler.createSession(true, "unnamed");
            assertNull(handler.getSession(true));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            tiny.stop(0);
        }
    }
}
