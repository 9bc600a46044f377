package com.valbelix.cbp.transaction;

import android.os.Bundle;

import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.valbelix.cbp.init.ReplenishmentChecker;

import app.remote.management.CardDatabase;
import app.remote.management.PaymentState;
import app.remote.management.WalletLogger;

/**
 * Stand-in for the card-payments SDK's TransactionApduHandler (outside code no registry serves), the
 * contactless payment engine. It is not rebuilt: every command APDU is answered with status word
 * 6A82 (application not found), so the terminal sees no payment application and no transaction runs.
 */
public class TransactionApduHandler {
    private static final byte[] SW_APPLICATION_NOT_FOUND = {(byte) 0x6A, (byte) 0x82};

    private final WalletLogger logger;

    public TransactionApduHandler(TransactionConsentProvider consentProvider, PaymentState cardState,
                                  TransactionListener transactionListener, CardListener cardListener,
                                  CardDatabase database, ReplenishmentChecker replenishmentChecker, WalletLogger logger) {
        this.logger = logger;
    }

    public byte[] processApdu(byte[] apdu, Bundle extras) {
        logger.log("Contactless payment engine not available: APDU declined");
        return SW_APPLICATION_NOT_FOUND.clone();
    }

    public void onDeactivated(int reason) {
    }
}
