/*
 * Remote client for two wallet operations. Each method wraps the session's getCmsMpaId value in a
 * ResetRequest and posts it asynchronously to its own path, reporting the outcome to the caller's
 * callback.
 */
package app.remote.management;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.internal.remote.RemoteClient;

import javax.inject.Inject;

public class WalletRemoteApi extends RemoteClient {
    private final DeviceKeys session;

    @Inject
    WalletRemoteApi(HTTPClient client, DeviceKeys session, WalletLogger logger) {
        super(client, logger);
        this.session = session;
    }

    public void resetApi(HTTPCallback callback) {
        // The id is read on each call, not when the client is built.
        ResetRequest request = new ResetRequest(this.session.getCmsMpaId());
        this.postAsync("/v2/resetapi", request, callback);
    }

    public void wipeWallet(HTTPCallback callback) {
        ResetRequest request = new ResetRequest(this.session.getCmsMpaId());
        this.postAsync("/v2/wipewallet", request, callback);
    }

}
