/*
 * Initializer behind ServiceLocator.interceptHandler: invoke returns a new InterceptHelper, the
 * type getInterceptHandler casts to, and the locator's Lazy keeps the first one.
 */
package sdk.services;

import sdk.recording.client.core.interceptors.helpers.InterceptHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterceptHandlerFactory extends Lambda<InterceptHelper> implements Function0<InterceptHelper> {
    public static final InterceptHandlerFactory INSTANCE = new InterceptHandlerFactory();

    public InterceptHandlerFactory() {
        super(0);
    }

    @Override
    public final InterceptHelper invoke() {
        return new InterceptHelper();
    }
}
