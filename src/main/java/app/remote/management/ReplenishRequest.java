package app.remote.management;

/** Body of the card replenish call: the device the wallet runs on and the card whose keys run low. */
public class ReplenishRequest {
    private final String deviceId;
    private final String cardId;

    public ReplenishRequest(String deviceId, String cardId) {
        this.deviceId = deviceId;
        this.cardId = cardId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getCardId() {
        return cardId;
    }
}
