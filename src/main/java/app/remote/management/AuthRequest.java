/*
 * Immutable flexjson request body with three string fields, each written under the key given in
 * its @JSON annotation.
 */
package app.remote.management;

import flexjson.JSON;

public final class AuthRequest {
    @JSON(name = "cmsMPAId")
    public final String cmsMPAId;
    @JSON(name = "authenticationCode")
    public final String authenticationCode;
    @JSON(name = "rnsMsgId")
    public final String rnsMsgId;

    public AuthRequest(String cmsMPAId, String authenticationCode, String rnsMsgId) {
        this.cmsMPAId = cmsMPAId;
        this.authenticationCode = authenticationCode;
        this.rnsMsgId = rnsMsgId;
    }

    @Override
    public String toString() {
        // Returns Object's default class-name-and-hash text, so no field value appears in it.
        return super.toString();
    }
}
