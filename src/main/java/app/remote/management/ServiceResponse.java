/*
 * Immutable record of a service request id, a response code and a data string, bound to JSON names
 * by flexjson annotations.
 */
package app.remote.management;

import flexjson.JSON;

public final class ServiceResponse {
    @JSON(name = "serviceRequestId")
    public final String serviceRequestId;
    @JSON(name = "serviceResponseCode")
    public final String serviceResponseCode;
    @JSON(name = "serviceData")
    public final String serviceData;

    public ServiceResponse(String serviceRequestId, String serviceResponseCode, String serviceData) {
        this.serviceRequestId = serviceRequestId;
        this.serviceResponseCode = serviceResponseCode;
        this.serviceData = serviceData;
    }

    @Override
    public String toString() {
        // Delegates to Object.toString, so the text is the class name and hash code and shows none
        // of the three fields.
        return super.toString();
    }
}
