/*
 * Function0 for ServiceLocator's videoCaptureHandler Lazy; invoke builds a new
 * VideoCaptureHandler, but only the first one is ever kept and shared.
 */
package sdk.services;

import app.overlay.providers.VideoCaptureHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoCaptureHandlerFactory extends Lambda<VideoCaptureHandler> implements Function0<VideoCaptureHandler> {
    public static final VideoCaptureHandlerFactory INSTANCE = new VideoCaptureHandlerFactory();

    public VideoCaptureHandlerFactory() {
        super(0);
    }

    @Override
    public final VideoCaptureHandler invoke() {
        return new VideoCaptureHandler();
    }
}
