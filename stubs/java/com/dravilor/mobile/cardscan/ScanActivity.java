// Stand-in for the card-scanner SDK's entry class (not in the project, no registry serves it under this package):
// holds the API key the callers set and reads a scanned card back from a result intent; the stand-in scanner returns none.
package com.dravilor.mobile.cardscan;

import android.content.Intent;

public class ScanActivity {
    public static String apiKey;

    /** Request code a scan is started for; the stand-in starts none. */
    public static final int SCAN_REQUEST_CODE = 51234;

    public static boolean isScanResult(int requestCode) {
        return requestCode == SCAN_REQUEST_CODE;
    }

    public static CreditCard creditCardFromResult(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra("creditCard");
    }
}
