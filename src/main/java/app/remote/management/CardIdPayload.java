package app.remote.management;

/** serviceData of a DELETE, RESUME or SUSPEND message: the card id (hex). */
public class CardIdPayload {
    public String cardId;

    public String getCardId() {
        return cardId;
    }
}
