package app.remote.management;

import com.quatalin.hce.internal.card.CardDetails;
import com.valbelix.cbp.card.ContactlessCard;

import java.util.ArrayList;
import java.util.List;

/**
 * CardInstanceChecker on the payment application's card store; the card service sets lde and business.
 * A wallet card has an instance when a stored card's label contains its external id.
 */
public class CardInstanceCheckerImpl implements CardInstanceChecker {
    public CardStore lde;
    public CardDatabase business;

    private volatile List<ContactlessCard> cards = new ArrayList<>();

    @Override
    public void prepare() {
        cards = business == null ? new ArrayList<>() : business.getCards(true);
    }

    @Override
    public boolean hasNetworkInstance(CardDetails card) {
        for (ContactlessCard contactlessCard : cards)
            if (contactlessCard.getLabel().contains(card.getExternalId())) return true;
        return false;
    }
}
