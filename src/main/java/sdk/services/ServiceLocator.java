/*
 * Process-wide registry of the SDK's services: each one sits in a static Kotlin Lazy built from a
 * stateless factory in this package, so its constructor runs only on first access and later
 * accesses return that same object. Typed getters on INSTANCE unwrap and cast the Lazy values, and
 * static require methods forward to some of those getters. The static initializer fills
 * propertyRefs, then creates INSTANCE, then assigns the Lazy fields; it stores factory references
 * only and builds no service itself.
 */
package sdk.services;

import app.recorder.api.RecorderApiHandler;
import base.recording.client.core.api.handlers.UploadApiHandler;
import sdk.recording.client.core.SdkApi;
import sdk.analytics.CacheHandler;
import sdk.analytics.SessionHandler;
import sdk.recording.client.core.analytics.connection.ConnectionTrackingHandler;
import sdk.recording.client.core.analytics.error.AnrTrackingHandler;
import sdk.recording.client.core.analytics.error.CrashTrackingHandler;
import sdk.recording.client.core.analytics.event.Tracker;
import sdk.recording.client.core.analytics.identify.IdentifyHandler;
import app.overlay.providers.ApplicationTimeInfoHandler;
import app.overlay.providers.ScreenLifecycleHandler;
import app.overlay.providers.VideoCaptureHandler;
import app.overlay.render.BoundsOverlayRenderer;
import app.overlay.render.NativeScreenshotHandler;
import app.overlay.render.NoRenderingScreenshotHandler;
import app.overlay.render.WireframeScreenshotHandler;
import sdk.recording.client.core.interceptors.helpers.InterceptHelper;
import sdk.util.VisitorUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Holds no instance state; INSTANCE exists so callers can reach the getters, which all read the
 * static Lazy fields.
 */
public final class ServiceLocator {

    // Property references of the lazily created services, indexed as in the static initializer
    public static final KProperty[] propertyRefs;

    /**
     * Created after propertyRefs but before any Lazy field is assigned, so none of its getters may
     * run inside the static block before the matching assignment, or it would read null.
     */
    public static final ServiceLocator INSTANCE;
    /**
     * Each Lazy comes from LazyKt.lazy with a factory, which uses the synchronized mode:
     * concurrent first calls build one instance, and a constructor that throws leaves the value
     * unset so the next getValue tries again.
     */
    public static final Lazy sdkApi;
    public static final Lazy recorderApiHandler;

    public static final Lazy uploadApiHandler;

    public static final Lazy crashTrackingHandler;

    public static final Lazy anrTrackingHandler;

    public static final Lazy tracker;

    public static final Lazy screenLifecycleHandler;
    public static final Lazy videoCaptureHandler;
    public static final Lazy noRenderingScreenshotHandler;
    public static final Lazy nativeScreenshotHandler;

    /**
     * Holds the same type as iconBlueprintScreenshotHandler, but the two factories pass false and
     * true, so these are two distinct renderer objects.
     */
    public static final Lazy blueprintScreenshotHandler;

    public static final Lazy iconBlueprintScreenshotHandler;

    public static final Lazy wireframeScreenshotHandler;
    public static final Lazy applicationTimeInfoHandler;
    public static final Lazy sessionHandler;
    public static final Lazy cacheHandler;
    public static final Lazy identifyHandler;
    public static final Lazy visitorUtils;
    public static final Lazy interceptHandler;

    public static final Lazy connectionTrackingHandler;

    /**
     * Every getter follows this pattern: getValue runs the factory on the first call, and the cast
     * relies on the factory returning the matching type, so a mismatch would show up as
     * ClassCastException here, not at class load.
     */
    public final AnrTrackingHandler getAnrTrackingHandler() {
        return (AnrTrackingHandler) anrTrackingHandler.getValue();
    }

    public final ApplicationTimeInfoHandler getApplicationTimeInfoHandler() {
        return (ApplicationTimeInfoHandler) applicationTimeInfoHandler.getValue();
    }

    /**
     * Returns the renderer built with false; getIconBlueprintScreenshotHandler returns a different
     * one built with true.
     */
    public final BoundsOverlayRenderer getBlueprintScreenshotHandler() {
        return (BoundsOverlayRenderer) blueprintScreenshotHandler.getValue();
    }

    public final CacheHandler getCacheHandler() {
        return (CacheHandler) cacheHandler.getValue();
    }

    public final ConnectionTrackingHandler getConnectionTrackingHandler() {
        return (ConnectionTrackingHandler) connectionTrackingHandler.getValue();
    }

    public final CrashTrackingHandler getCrashTrackingHandler() {
        return (CrashTrackingHandler) crashTrackingHandler.getValue();
    }

    /**
     * Same class as getBlueprintScreenshotHandler but a separate instance from its own Lazy.
     */
    public final BoundsOverlayRenderer getIconBlueprintScreenshotHandler() {
        return (BoundsOverlayRenderer) iconBlueprintScreenshotHandler.getValue();
    }

    public final IdentifyHandler getIdentifyHandler() {
        return (IdentifyHandler) identifyHandler.getValue();
    }

    /**
     * Return type is InterceptHelper, as produced by InterceptHandlerFactory.
     */
    public final InterceptHelper getInterceptHandler() {
        return (InterceptHelper) interceptHandler.getValue();
    }

    public final NativeScreenshotHandler getNativeScreenshotHandler() {
        return (NativeScreenshotHandler) nativeScreenshotHandler.getValue();
    }

    public final NoRenderingScreenshotHandler getNoRenderingScreenshotHandler() {
        return (NoRenderingScreenshotHandler) noRenderingScreenshotHandler.getValue();
    }

    public final RecorderApiHandler getRecorderApiHandler() {
        return (RecorderApiHandler) recorderApiHandler.getValue();
    }

    public final ScreenLifecycleHandler getScreenLifecycleHandler() {
        return (ScreenLifecycleHandler) screenLifecycleHandler.getValue();
    }

    public final SessionHandler getSessionHandler() {
        return (SessionHandler) sessionHandler.getValue();
    }

    /**
     * Backed by the sdkApi field, whose reference sits at index 0 of propertyRefs.
     */
    public final SdkApi getSdkApi() {
        return (SdkApi) sdkApi.getValue();
    }

    public final Tracker getTracker() {
        return (Tracker) tracker.getValue();
    }

    public final UploadApiHandler getUploadApiHandler() {
        return (UploadApiHandler) uploadApiHandler.getValue();
    }

    public final VideoCaptureHandler getVideoCaptureHandler() {
        return (VideoCaptureHandler) videoCaptureHandler.getValue();
    }

    public final VisitorUtils getVisitorUtils() {
        return (VisitorUtils) visitorUtils.getValue();
    }

    public final WireframeScreenshotHandler getWireframeScreenshotHandler() {
        return (WireframeScreenshotHandler) wireframeScreenshotHandler.getValue();
    }

    /**
     * Static shortcuts exist for nine services only: cache, connection tracking, recorder API,
     * session, SDK API, tracker, upload, video capture and visitor utilities; the others are
     * reached through INSTANCE. Each forwards to the matching getter, so calling one can trigger
     * lazy creation.
     */
    public static final CacheHandler requireCacheHandler() {
        return INSTANCE.getCacheHandler();
    }

    /**
     * Like the other require methods, adds nothing beyond the getter except not needing INSTANCE
     * at the call site.
     */
    public static final ConnectionTrackingHandler requireConnectionTrackingHandler() {
        return INSTANCE.getConnectionTrackingHandler();
    }

    public static final RecorderApiHandler requireRecorderApiHandler() {
        return INSTANCE.getRecorderApiHandler();
    }

    public static final SessionHandler requireSessionHandler() {
        return INSTANCE.getSessionHandler();
    }

    /**
     * First call here constructs SdkApi through SdkApiFactory if no getter did so earlier.
     */
    public static final SdkApi requireSdkApi() {
        return INSTANCE.getSdkApi();
    }

    public static final Tracker requireTracker() {
        return INSTANCE.getTracker();
    }

    /**
     * Forwards to getUploadApiHandler; the instance comes from UploadApiHandlerFactory.
     */
    public static final UploadApiHandler requireUploadApiHandler() {
        return INSTANCE.getUploadApiHandler();
    }

    public static final VideoCaptureHandler requireVideoCaptureHandler() {
        return INSTANCE.getVideoCaptureHandler();
    }

    /**
     * Forwards to getVisitorUtils, sharing the one VisitorUtils held by the Lazy.
     */
    public static final VisitorUtils requireVisitorUtils() {
        return INSTANCE.getVisitorUtils();
    }

    static {
        // Twenty slots, one per Lazy field and in the same order as their declarations: index 0 is
        // sdkApi and index 19 is connectionTrackingHandler.
        KProperty[] refs = new KProperty[20];
        // Each reference pairs ServiceLocator's Kotlin class with a property name and a getter
        // signature string; the result of Reflection.property1 is not kept, and the reference
        // built here is what goes into the array.
        PropertyReference1Impl sdkApiRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "smartlookApi", "getSmartlookApi()Lcom/smartlook/sdk/smartlook/SmartlookApi;");
        Reflection.property1(sdkApiRef);
        refs[0] = sdkApiRef;
        PropertyReference1Impl recorderApiHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "recorderApiHandler", "getRecorderApiHandler()Lcom/smartlook/sdk/smartlook/api/handlers/RecorderApiHandler;");
        Reflection.property1(recorderApiHandlerRef);
        refs[1] = recorderApiHandlerRef;
        PropertyReference1Impl uploadApiHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "uploadApiHandler", "getUploadApiHandler()Lcom/smartlook/sdk/smartlook/api/handlers/UploadApiHandler;");
        Reflection.property1(uploadApiHandlerRef);
        refs[2] = uploadApiHandlerRef;
        PropertyReference1Impl crashTrackingHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "crashTrackingHandler", "getCrashTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/error/CrashTrackingHandler;");
        Reflection.property1(crashTrackingHandlerRef);
        refs[3] = crashTrackingHandlerRef;
        PropertyReference1Impl anrTrackingHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "anrTrackingHandler", "getAnrTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/error/ANRTrackingHandler;");
        Reflection.property1(anrTrackingHandlerRef);
        refs[4] = anrTrackingHandlerRef;
        PropertyReference1Impl trackerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "tracker", "getTracker()Lcom/smartlook/sdk/smartlook/analytics/event/TrackingHandler;");
        Reflection.property1(trackerRef);
        refs[5] = trackerRef;
        PropertyReference1Impl screenLifecycleHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "screenLifecycleHandler", "getScreenLifecycleHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/ScreenLifecycleHandler;");
        Reflection.property1(screenLifecycleHandlerRef);
        refs[6] = screenLifecycleHandlerRef;
        PropertyReference1Impl videoCaptureHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "videoCaptureHandler", "getVideoCaptureHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/VideoCaptureHandler;");
        Reflection.property1(videoCaptureHandlerRef);
        // Index 7 begins the run of screen capture entries, which ends at
        // wireframeScreenshotHandler in slot 12.
        refs[7] = videoCaptureHandlerRef;
        PropertyReference1Impl noRenderingScreenshotHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "noRenderingScreenshotHandler", "getNoRenderingScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/NoRenderingScreenshotHandler;");
        Reflection.property1(noRenderingScreenshotHandlerRef);
        refs[8] = noRenderingScreenshotHandlerRef;
        PropertyReference1Impl nativeScreenshotHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "nativeScreenshotHandler", "getNativeScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/NativeScreenshotHandler;");
        Reflection.property1(nativeScreenshotHandlerRef);
        refs[9] = nativeScreenshotHandlerRef;
        PropertyReference1Impl blueprintScreenshotHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "blueprintScreenshotHandler", "getBlueprintScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/BlueprintScreenshotHandler;");
        Reflection.property1(blueprintScreenshotHandlerRef);
        refs[10] = blueprintScreenshotHandlerRef;
        PropertyReference1Impl iconBlueprintScreenshotHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "iconBlueprintScreenshotHandler", "getIconBlueprintScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/BlueprintScreenshotHandler;");
        Reflection.property1(iconBlueprintScreenshotHandlerRef);
        refs[11] = iconBlueprintScreenshotHandlerRef;
        PropertyReference1Impl wireframeScreenshotHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "wireframeScreenshotHandler", "getWireframeScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/WireframeScreenshotHandler;");
        Reflection.property1(wireframeScreenshotHandlerRef);
        refs[12] = wireframeScreenshotHandlerRef;
        PropertyReference1Impl applicationTimeInfoHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "applicationTimeInfoHandler", "getApplicationTimeInfoHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/ApplicationTimeInfoHandler;");
        Reflection.property1(applicationTimeInfoHandlerRef);
        refs[13] = applicationTimeInfoHandlerRef;
        PropertyReference1Impl sessionHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "sessionHandler", "getSessionHandler()Lcom/smartlook/sdk/smartlook/analytics/SessionHandler;");
        Reflection.property1(sessionHandlerRef);
        refs[14] = sessionHandlerRef;
        PropertyReference1Impl cacheHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "cacheHandler", "getCacheHandler()Lcom/smartlook/sdk/smartlook/analytics/CacheHandler;");
        Reflection.property1(cacheHandlerRef);
        refs[15] = cacheHandlerRef;
        PropertyReference1Impl identifyHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "identifyHandler", "getIdentifyHandler()Lcom/smartlook/sdk/smartlook/analytics/identify/IdentifyHandler;");
        Reflection.property1(identifyHandlerRef);
        refs[16] = identifyHandlerRef;
        PropertyReference1Impl visitorUtilsRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "visitorUtils", "getVisitorUtils()Lcom/smartlook/sdk/smartlook/util/VisitorUtils;");
        Reflection.property1(visitorUtilsRef);
        refs[17] = visitorUtilsRef;
        PropertyReference1Impl interceptHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "interceptHandler", "getInterceptHandler()Lcom/smartlook/sdk/smartlook/interceptors/helpers/InterceptHelper;");
        Reflection.property1(interceptHandlerRef);
        refs[18] = interceptHandlerRef;
        PropertyReference1Impl connectionTrackingHandlerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServiceLocator.class), "connectionTrackingHandler", "getConnectionTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/connection/ConnectionTrackingHandler;");
        Reflection.property1(connectionTrackingHandlerRef);
        refs[19] = connectionTrackingHandlerRef;
        // Assigned only after all twenty slots are filled, so readers never see a partly built
        // array.
        propertyRefs = refs;
        // Created before the Lazy fields below; its getters become usable only once this static
        // block has finished.
        INSTANCE = new ServiceLocator();
        // LazyKt.lazy stores the factory without calling it, so class initialization constructs no
        // service; SdkApi is built on the first getSdkApi or requireSdkApi call.
        sdkApi = LazyKt.lazy(SdkApiFactory.INSTANCE);
        recorderApiHandler = LazyKt.lazy(RecorderApiHandlerFactory.INSTANCE);
        uploadApiHandler = LazyKt.lazy(UploadApiHandlerFactory.INSTANCE);
        crashTrackingHandler = LazyKt.lazy(CrashTrackingHandlerFactory.INSTANCE);
        anrTrackingHandler = LazyKt.lazy(AnrTrackingHandlerFactory.INSTANCE);
        tracker = LazyKt.lazy(TrackerFactory.INSTANCE);
        screenLifecycleHandler = LazyKt.lazy(ScreenLifecycleHandlerFactory.INSTANCE);
        videoCaptureHandler = LazyKt.lazy(VideoCaptureHandlerFactory.INSTANCE);
        // Screen capture services get five separate Lazies here and on the next four lines, so
        // each is created independently on its own first use.
        noRenderingScreenshotHandler = LazyKt.lazy(NoRenderingScreenshotHandlerFactory.INSTANCE);
        nativeScreenshotHandler = LazyKt.lazy(NativeScreenshotHandlerFactory.INSTANCE);
        // Blueprint and icon blueprint use different factories, which yields two renderer
        // instances even though both getters return BoundsOverlayRenderer.
        blueprintScreenshotHandler = LazyKt.lazy(BlueprintScreenshotHandlerFactory.INSTANCE);
        iconBlueprintScreenshotHandler = LazyKt.lazy(IconBlueprintScreenshotHandlerFactory.INSTANCE);
        wireframeScreenshotHandler = LazyKt.lazy(WireframeScreenshotHandlerFactory.INSTANCE);
        applicationTimeInfoHandler = LazyKt.lazy(ApplicationTimeInfoHandlerFactory.INSTANCE);
        sessionHandler = LazyKt.lazy(SessionHandlerFactory.INSTANCE);
        cacheHandler = LazyKt.lazy(CacheHandlerFactory.INSTANCE);
        identifyHandler = LazyKt.lazy(IdentifyHandlerFactory.INSTANCE);
        visitorUtils = LazyKt.lazy(VisitorUtilsFactory.INSTANCE);
        interceptHandler = LazyKt.lazy(InterceptHandlerFactory.INSTANCE);
        // Last assignment; when the block ends, the JVM publishes the fully initialized class, and
        // any thread may then call the getters.
        connectionTrackingHandler = LazyKt.lazy(ConnectionTrackingHandlerFactory.INSTANCE);
    }
}
