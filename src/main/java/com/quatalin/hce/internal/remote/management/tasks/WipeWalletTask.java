/*
 * Wipes the wallet's cards on a remote request. onRequest logs a debug line, and execute deletes
 * the cards through WalletReset and then records that in the provisioning state.
 */
package com.quatalin.hce.internal.remote.management.tasks;

import app.remote.management.WalletLogger;
import app.remote.management.ProvisioningState;
import app.remote.management.WalletReset;

public final class WipeWalletTask extends RemoteTask {
    private final WalletReset walletStore;

    public WipeWalletTask(WalletLogger callback, WalletReset walletStore) {
        super(callback);
        this.walletStore = walletStore;
    }

    @Override
    public void onRequest() {
        callback.d("Remote wipe wallet requested");
    }

    @Override
    public void execute(ProvisioningState state) throws Exception{
        walletStore.deleteCards(false);
        state.cardsDeleted();
    }
}
