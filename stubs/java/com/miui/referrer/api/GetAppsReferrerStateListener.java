package com.miui.referrer.api;

/**
 * Stand-in for the MIUI install-referrer library's listener type (the library is not served). Only this type: the
 * AppsFlyer SDK's MIUI referrer code names it, and the JVM loads it when it checks that code (a phone does not).
 * GetAppsReferrerClient is absent, so the SDK finds no MIUI referrer and skips it, as on a phone without the library.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
