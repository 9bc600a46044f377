package app.remote.management;

/** The card keys store of the payment application: card ids are hex, card AIDs bytes. */
public interface CardStore {
    void initialize() throws LdeNotInitializedException;

    void activateCard(String cardId);

    void suspendCard(String cardId);

    void disableCard(CardExpiry cardAid) throws LdeNotInitializedException, CardException;

    void deleteCard(CardExpiry cardAid) throws LdeNotInitializedException, CardException;
}
