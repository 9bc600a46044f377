/*
 * Resets the wallet to its installed state on a remote request. onRequest logs a debug line, and
 * execute deletes the wallet through WalletReset using the stored Context and then marks the
 * provisioning state as deleted.
 */
package com.quatalin.hce.internal.remote.management.tasks;

import android.content.Context;

import app.remote.management.WalletLogger;
import app.remote.management.ProvisioningState;
import app.remote.management.WalletReset;

public final class ResetMpaTask extends RemoteTask {
    private final WalletReset walletStore;
    private final Context context;

    public ResetMpaTask(WalletLogger callback, WalletReset walletStore, Context context) {
        super(callback);
        this.walletStore = walletStore;
        this.context = context;
    }

    @Override
    public void onRequest() {
        callback.d("Reset MPA to installed state requested");
    }

    @Override
    public void execute(ProvisioningState state) throws Exception{
        walletStore.deleteWallet(context, false);
        // Runs only if deleteWallet returns normally; if it throws, the state is not updated and
        // the exception reaches the caller.
        state.walletDeleted();
    }

}
