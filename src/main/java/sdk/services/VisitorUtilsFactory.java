/*
 * Initializer for ServiceLocator.visitorUtils; the Lazy calls invoke once and keeps that
 * VisitorUtils for every later getter call.
 */
package sdk.services;

import sdk.util.VisitorUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisitorUtilsFactory extends Lambda<VisitorUtils> implements Function0<VisitorUtils> {
    public static final VisitorUtilsFactory INSTANCE = new VisitorUtilsFactory();

    public VisitorUtilsFactory() {
        super(0);
    }

    @Override
    public final VisitorUtils invoke() {
        return new VisitorUtils();
    }
}
