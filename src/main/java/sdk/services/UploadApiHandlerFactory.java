/*
 * Stateless initializer for ServiceLocator.uploadApiHandler; the Lazy calls invoke once and
 * requireUploadApiHandler returns the stored UploadApiHandler afterwards.
 */
package sdk.services;

import base.recording.client.core.api.handlers.UploadApiHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UploadApiHandlerFactory extends Lambda<UploadApiHandler> implements Function0<UploadApiHandler> {
    public static final UploadApiHandlerFactory INSTANCE = new UploadApiHandlerFactory();

    public UploadApiHandlerFactory() {
        super(0);
    }

    @Override
    public final UploadApiHandler invoke() {
        return new UploadApiHandler();
    }
}
