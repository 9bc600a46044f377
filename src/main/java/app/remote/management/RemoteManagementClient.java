/*
 * Posts remote-management authentication and proof requests to two fixed paths through the
 * inherited post method. It returns the raw HTTPResponse and lets HTTPException propagate to the
 * caller.
 */
package app.remote.management;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;
import com.quatalin.hce.internal.remote.RemoteClient;

public class RemoteManagementClient extends RemoteClient {
    public RemoteManagementClient(HTTPClient httpClient, WalletLogger logger) {
        super(httpClient, logger);
    }

    public HTTPResponse sendAuthRequest(AuthRequest data) throws HTTPException {
        return post("/v2/remoteMngtAuth", data);
    }

    public HTTPResponse sendProofRequest(ProofRequest data) throws HTTPException {
        return post("/v2/remoteMngtProof", data);
    }
}
