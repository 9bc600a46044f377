package app.remote.management;

import com.valbelix.cbp.card.ContactlessCard;

import java.util.List;

/** The stored cards of the payment application and the credentials it was registered with. */
public interface CardDatabase {
    /** All stored cards; without suspended and disabled ones unless includeInactive is set. */
    List<ContactlessCard> getCards(boolean includeInactive);

    void saveCredentials(CmsCredentials credentials) throws DatabaseException, CardException, NfcException;
}
