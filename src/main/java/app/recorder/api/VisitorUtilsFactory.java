/*
 * A zero-argument Kotlin function that fetches the visitor utilities from the service locator. Its
 * shared INSTANCE is passed to LazyKt.lazy, deferring the lookup until first use.
 */
package app.recorder.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sdk.util.VisitorUtils;
import sdk.services.ServiceLocator;

public final class VisitorUtilsFactory extends Lambda<VisitorUtils> implements Function0<VisitorUtils> {

    public static final VisitorUtilsFactory INSTANCE = new VisitorUtilsFactory();

    public VisitorUtilsFactory() {
        super(0);
    }

    @Override
    public final VisitorUtils invoke() {
        return ServiceLocator.INSTANCE.getVisitorUtils();
    }
}
