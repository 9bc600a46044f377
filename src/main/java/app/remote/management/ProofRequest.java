/*
 * Immutable flexjson request body carrying an MPA id, a proof request string and a message id
 * under the keys named in @JSON.
 */
package app.remote.management;

import flexjson.JSON;

public final class ProofRequest {
    @JSON(name = "cmsMPAId")
    public final String cmsMPAId;
    @JSON(name = "proofRequest")
    public final String proofRequest;
    @JSON(name = "rnsMsgId")
    public final String rnsMsgId;

    public ProofRequest(String cmsMPAId, String proofRequest, String rnsMsgId) {
        this.cmsMPAId = cmsMPAId;
        this.proofRequest = proofRequest;
        this.rnsMsgId = rnsMsgId;
    }

    @Override
    public String toString() {
        // Object's default text, so field values are not included.
        return super.toString();
    }
}
