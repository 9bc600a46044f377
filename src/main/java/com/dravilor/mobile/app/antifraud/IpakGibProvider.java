/*
 * Extends the SDK's GibProvider so that initProviderName reports the fixed PROVIDER_NAME value.
 */
package com.dravilor.mobile.app.antifraud;

import com.lormero.sdk.provider.GibProvider;

public class IpakGibProvider extends GibProvider {

    public static final String PROVIDER_NAME = "com.dravilor.mobile.gib";

    @Override
    protected String initProviderName() {
        return PROVIDER_NAME;
    }
}
