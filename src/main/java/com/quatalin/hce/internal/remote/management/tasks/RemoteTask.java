/*
 * Base for remote management tasks: onRequest reports that a request arrived, and execute does the
 * work on a ProvisioningState and may throw. getResult returns null unless a subclass overrides
 * it.
 */
package com.quatalin.hce.internal.remote.management.tasks;

import app.remote.management.WalletLogger;
import app.remote.management.ProvisioningState;

public abstract class RemoteTask {
    protected final WalletLogger callback;

    protected RemoteTask(WalletLogger callback) {
        this.callback = callback;
    }

    public abstract void onRequest();
    public abstract void execute(ProvisioningState state) throws Exception;
    public Object getResult() {
        return null;
    }
}
