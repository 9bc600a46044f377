package app.remote.management;

/** Body of /v1/reportCompromisedDevice: which device, and why. */
public final class CompromiseReport {
    public final String deviceId;
    public final String reason;

    public CompromiseReport(String deviceId, String reason) {
        this.deviceId = deviceId;
        this.reason = reason;
    }

    /** Before the wallet has a device id: the id of the card session instead. */
    public CompromiseReport(CardSession session, String reason) {
        this(session.getSessionId(), reason);
    }
}
