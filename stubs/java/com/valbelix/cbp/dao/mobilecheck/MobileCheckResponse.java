package com.valbelix.cbp.dao.mobilecheck;

import flexjson.JSONSerializer;

/**
 * Stand-in for the card-payments SDK's MobileCheckResponse (outside code no registry serves): the
 * device-information result of a GETDEVICEINFORMATION task; the SDK's fields are not rebuilt, so it
 * serializes what its subclass holds.
 */
public class MobileCheckResponse {
    public String toJsonString() {
        return new JSONSerializer().exclude("*.class").serialize(this);
    }
}
