package com.quatalin.hce.internal.card;

import android.os.Bundle;

/** Answers the terminal's APDUs of one contactless payment. */
public interface TransactionHandler {
    void onDeactivated(int reason);

    byte[] processCommandApdu(byte[] command, Bundle extras);
}
