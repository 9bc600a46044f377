/*
 * A remote task that does nothing in either step: onRequest logs nothing and execute leaves the
 * provisioning state untouched.
 */
package com.quatalin.hce.internal.remote.management.tasks;

import app.remote.management.WalletLogger;
import app.remote.management.ProvisioningState;

public class NoOpRemoteTask extends RemoteTask {
    public NoOpRemoteTask(WalletLogger callback) {
        super(callback);
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void execute(ProvisioningState state) throws Exception {

    }
}
