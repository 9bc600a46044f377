package com.valbelix.cbp.remote;

import android.app.Application;

import com.quatalin.hce.internal.remote.management.tasks.RemoteTask;
import com.valbelix.cbp.dao.credentials.SingleUseKeyDcbp;
import com.valbelix.cbp.dao.profile.DigitizedCardProfileDCBP;

import app.remote.management.CardDatabase;
import app.remote.management.CardStore;
import app.remote.management.WalletCardStore;
import app.remote.management.WalletLogger;
import app.remote.management.ProvisioningState;

/**
 * Stand-in for the card-payments SDK's CardRemoteManager (outside code no registry serves): the
 * remote management tasks of the DCBP network. Digitizing a card and provisioning its single use
 * keys need the SDK's payment engine and are refused; the replenish task finds no keys to report.
 */
public class CardRemoteManager {
    private final WalletLogger logger;

    public CardRemoteManager(CardStore cardStore, CardDatabase database, WalletLogger logger, WalletCardStore storage,
                             Application application) {
        this.logger = logger;
    }

    public RemoteTask createDigitizeTask(DigitizedCardProfileDCBP profile) {
        return refused("Card digitization of the card-payments SDK is not available");
    }

    public RemoteTask createSukProvisionTask(SingleUseKeyDcbp key) {
        return refused("Single use key provisioning of the card-payments SDK is not available");
    }

    public RemoteTask createReplenishTask() {
        return new RemoteTask(logger) {
            @Override public void onRequest() { }

            @Override public void execute(ProvisioningState state) { }
        };
    }

    private RemoteTask refused(final String message) {
        return new RemoteTask(logger) {
            @Override public void onRequest() {
                throw new UnsupportedOperationException(message);
            }

            @Override public void execute(ProvisioningState state) {
                throw new UnsupportedOperationException(message);
            }
        };
    }
}
