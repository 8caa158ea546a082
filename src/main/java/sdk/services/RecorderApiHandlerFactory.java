/*
 * Zero-argument initializer for the recorder API service; requireRecorderApiHandler triggers it
 * through the Lazy once, and later calls reuse that RecorderApiHandler.
 */
package sdk.services;

import app.recorder.api.RecorderApiHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecorderApiHandlerFactory extends Lambda<RecorderApiHandler> implements Function0<RecorderApiHandler> {
    public static final RecorderApiHandlerFactory INSTANCE = new RecorderApiHandlerFactory();

    public RecorderApiHandlerFactory() {
        super(0);
    }

    @Override
    public final RecorderApiHandler invoke() {
        return new RecorderApiHandler();
    }
}
