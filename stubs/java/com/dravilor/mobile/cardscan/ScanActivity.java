// Stand-in for the card-scanner SDK's entry class (not in the project, no registry serves it under this package):
// holds the API key the callers set and reads a scanned card back from a result intent; the stand-in scanner returns none.
package com.dravilor.mobile.cardscan;

import android.content.Intent;

public class ScanActivity {
    public static String apiKey;

    public static CreditCard creditCardFromResult(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra("creditCard");
    }
}
