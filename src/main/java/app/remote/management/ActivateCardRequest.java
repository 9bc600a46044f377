package app.remote.management;

/** Body of the card activate call: the wallet's client id and the card's external id. */
public class ActivateCardRequest {
    private final String clientId;
    private final String externalId;

    public ActivateCardRequest(String clientId, String externalId) {
        this.clientId = clientId;
        this.externalId = externalId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getExternalId() {
        return externalId;
    }
}
