package app.remote.management;

/** Body of the mobile PIN call: the PIN block encrypted under a fresh key, the device id, and that key encrypted with the server's public key. */
public class MobilePinRequest {
    private final String clientId;
    private final String mobilePin;
    private final String deviceId;
    private final byte[] encryptedKey;

    public MobilePinRequest(String clientId, String mobilePin, String deviceId, byte[] encryptedKey) {
        this.clientId = clientId;
        this.mobilePin = mobilePin;
        this.deviceId = deviceId;
        this.encryptedKey = encryptedKey;
    }

    public String getClientId() {
        return clientId;
    }

    public String getMobilePin() {
        return mobilePin;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public byte[] getEncryptedKey() {
        return encryptedKey;
    }
}
