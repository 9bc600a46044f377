// Stand-in for the card-scanner SDK's camera base activity (the SDK's camera and recognition code is not in the project
// and no registry serves it under this package): it scans nothing and closes at once as cancelled.
package com.beldalio.cardscan.base;

import android.app.Activity;
import android.os.Bundle;

public abstract class ScanBaseActivity extends Activity {
    public static final String DELAY_SHOWING_EXPIRATION = "delayShowingExpiration";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
