package app.remote.management;

/** A decrypted service request of the remote management server: which service, its request id and its JSON data. */
public class ServiceMessage {
    public String serviceRequestID;
    public String serviceID;
    public String serviceData;
}
