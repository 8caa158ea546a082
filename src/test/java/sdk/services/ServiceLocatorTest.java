/*
 * Checks that ServiceLocator gives out one fixed instance per service. Each of twenty getters must
 * return a non-null object and the same object on a second call, and all twenty must be distinct
 * by identity. The static require methods and the provider objects must return those same
 * instances, and the recorder handler must be wired to the locator's session and cache handlers.
 * NewDataProvider is the one exception: two invokes must give different objects.
 */
package sdk.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.overlay.providers.NativeScreenshotHandlerProvider;
import app.overlay.providers.NewDataProvider;
import app.overlay.providers.ScreenLifecycleHandlerProvider;
import app.overlay.providers.SessionHandlerProvider;
import app.overlay.providers.TrackerProvider;
import app.overlay.providers.UploadApiHandlerProvider;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {

    private final ServiceLocator locator = ServiceLocator.INSTANCE;

    @Test
    public void eachServiceIsOneSharedInstanceWhereverItIsAskedFor() {
        // Method references as suppliers let the loop call each getter twice and compare the
        // results.
        List<Supplier<Object>> getters = List.of(
                locator::getSdkApi, locator::getRecorderApiHandler, locator::getUploadApiHandler,
                locator::getCrashTrackingHandler, locator::getAnrTrackingHandler, locator::getTracker,
                locator::getScreenLifecycleHandler, locator::getVideoCaptureHandler,
                locator::getNoRenderingScreenshotHandler, locator::getNativeScreenshotHandler,
                locator::getBlueprintScreenshotHandler, locator::getIconBlueprintScreenshotHandler,
                locator::getWireframeScreenshotHandler, locator::getApplicationTimeInfoHandler,
                locator::getSessionHandler, locator::getCacheHandler, locator::getIdentifyHandler,
                locator::getVisitorUtils, locator::getInterceptHandler, locator::getConnectionTrackingHandler);
        // The set compares by identity, so overridden equals methods cannot merge two services; a
        // size of 20 means no two getters share an object.
        Set<Object> services = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Supplier<Object> getter : getters) {
            Object service = getter.get();
            assertNotNull(service);
            assertSame(service, getter.get());
            services.add(service);
        }
        // The 20 matches the number of getters in the list above, so adding a getter means raising
        // it.
        assertEquals(20, services.size());
        // The two blueprint handlers are separate instances that differ only in highlightViews;
        // Example draws with the icon one, which highlights.
        assertFalse(locator.getBlueprintScreenshotHandler().highlightViews);
        assertTrue(locator.getIconBlueprintScreenshotHandler().highlightViews);

        // The static require methods must hand back the very instances the getters return, not new
        // ones.
        assertSame(locator.getCacheHandler(), ServiceLocator.requireCacheHandler());
        assertSame(locator.getConnectionTrackingHandler(), ServiceLocator.requireConnectionTrackingHandler());
        assertSame(locator.getRecorderApiHandler(), ServiceLocator.requireRecorderApiHandler());
        assertSame(locator.getSessionHandler(), ServiceLocator.requireSessionHandler());
        assertSame(locator.getSdkApi(), ServiceLocator.requireSdkApi());
        assertSame(locator.getTracker(), ServiceLocator.requireTracker());
        assertSame(locator.getUploadApiHandler(), ServiceLocator.requireUploadApiHandler());
        assertSame(locator.getVideoCaptureHandler(), ServiceLocator.requireVideoCaptureHandler());
        assertSame(locator.getVisitorUtils(), ServiceLocator.requireVisitorUtils());

        // Each provider's invoke must also give the locator's instance, so both ways of reaching a
        // service share one object.
        assertSame(locator.getNativeScreenshotHandler(), NativeScreenshotHandlerProvider.INSTANCE.invoke());
        assertSame(locator.getScreenLifecycleHandler(), ScreenLifecycleHandlerProvider.INSTANCE.invoke());
        assertSame(locator.getSessionHandler(), SessionHandlerProvider.INSTANCE.invoke());
        assertSame(locator.getTracker(), TrackerProvider.INSTANCE.invoke());
        assertSame(locator.getUploadApiHandler(), UploadApiHandlerProvider.INSTANCE.invoke());
        // Unlike the other providers, NewDataProvider has to build a new object on every invoke.
        assertNotSame(NewDataProvider.INSTANCE.invoke(), NewDataProvider.INSTANCE.invoke());

        // The recorder handler holds the locator's own session and cache handlers, so state
        // changed through either path is seen by both.
        assertSame(locator.getSessionHandler(), locator.getRecorderApiHandler().getSessionHandler());
        assertSame(locator.getCacheHandler(), locator.getRecorderApiHandler().getCacheHandler());
    }
}
