/*
 * Stores the time of the last CDCVM authentication in an app-private SharedPreferences file, using
 * -1 to mean none. The stored time is cleared when a completed transaction reports
 * WALLET_ACTION_REQUIRED.
 */
package com.dravilor.mobile.screen.nfcpayment.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatalin.hce.dao.CompletedTransactionOutcome;

public class CdCvmValidator {

    private static final String LAST_AUTH_TIME = "LastAuthTime";
    protected static final String PREFERENCES_FILE = "SharedCvmPlugin";

    protected final SharedPreferences preferences;

    /**
     * @return time of the last successful CDCVM authentication, or '-1' if there is none.
     */
    public long getTimeOfLastSuccessfulCdCvm() {
        // Any negative stored value, for example -5, is reported as -1, so callers see a single
        // sentinel for "no authentication".
        if (getLastAuthTime() < 0L) {
            return -1L;
        }
        return getLastAuthTime();
    }

    /**
     * Resets the authentication status when the transaction ends with a wallet action required.
     */
    public void onTransactionCompleted(CompletedTransactionOutcome outcome) {
        // A null outcome makes this enum switch throw NullPointerException. Every outcome other
        // than WALLET_ACTION_REQUIRED leaves the stored time untouched.
        switch (outcome) {
            case WALLET_ACTION_REQUIRED:
                resetAuthStatus();
                return;
            default:
                return;
        }
    }

    protected void resetAuthStatus() {
        setLastAuthTime(-1L);
    }

    public CdCvmValidator(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    protected void setLastAuthTime(long timestamp) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following getLong already sees the new time.
        preferences.edit().putLong(LAST_AUTH_TIME, timestamp).apply();
    }

    private long getLastAuthTime() {
        return preferences.getLong(LAST_AUTH_TIME, -1L);
    }

}
