/*
 * Initializer for ServiceLocator.sdkApi; the Lazy runs invoke once and requireSdkApi returns that
 * SdkApi.
 */
package sdk.services;

import sdk.recording.client.core.SdkApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkApiFactory extends Lambda<SdkApi> implements Function0<SdkApi> {
    public static final SdkApiFactory INSTANCE = new SdkApiFactory();

    public SdkApiFactory() {
        super(0);
    }

    @Override
    public final SdkApi invoke() {
        return new SdkApi();
    }
}
