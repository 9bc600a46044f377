package app.remote.management;

/** Body of the card delete, suspend and resume calls: the wallet's client id and the card. */
public class CardStatusRequest {
    private final String clientId;
    private final String cardId;

    public CardStatusRequest(String clientId, String cardId) {
        this.clientId = clientId;
        this.cardId = cardId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCardId() {
        return cardId;
    }
}
