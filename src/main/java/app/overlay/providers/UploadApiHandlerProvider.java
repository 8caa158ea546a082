/*
 * Hands out the upload API handler through a stateless Function0 singleton. Each invoke does a
 * fresh ServiceLocator lookup instead of keeping the handler.
 */
package app.overlay.providers;

import sdk.services.ServiceLocator;
import base.recording.client.core.api.handlers.UploadApiHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UploadApiHandlerProvider extends Lambda<UploadApiHandler> implements Function0<UploadApiHandler> {
    public static final UploadApiHandlerProvider INSTANCE = new UploadApiHandlerProvider();

    @Override
    public final UploadApiHandler invoke() {
        return ServiceLocator.INSTANCE.getUploadApiHandler();
    }

    public UploadApiHandlerProvider() {
        // Zero is the arity Kotlin's Lambda base records for a no-argument function.
        super(0);
    }
}
