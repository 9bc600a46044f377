/*
 * Asks the remote service to replenish a card and, only when that request fails, tells the card
 * listener which cached HCE cards need replenishment. The request carries the device id from
 * DeviceKeys and the given card id, and success is ignored. On failure the stored contactless
 * cards are scanned for that card id, and each cached HCE card whose external id appears in a
 * matching card's label is reported with a positive-balance flag.
 */
package com.valbelix.cbp.init;

import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.listeners.CardListener;

import com.valbelix.cbp.DcbpApiService;
import com.valbelix.cbp.card.ContactlessCard;

import app.remote.management.CardDatabase;
import app.remote.management.WalletCardStore;
import app.remote.management.DeviceKeys;
import app.remote.management.WalletLogger;
import app.remote.management.ReplenishRequest;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReplenishmentChecker {

    private static final String NOT_SUPPORTED_MESSAGE = "Not yet supported";
    private static final String DB_ERROR_MESSAGE = "DB Error";
    private static final String URL_ERROR_MESSAGE = "Please check URL";
    private static final String NOT_INITIALIZED_MESSAGE = "Application is not initialized properly. Please close and reopen the application.";

    private final CardDatabase database;
    private static boolean initialized;
    private final DcbpApiService client;
    private final DeviceKeys settings;
    private final CardListener cardListener;
    private final WalletCardStore cardStore;
    private final WalletLogger consentService;

    @Inject
    ReplenishmentChecker (
            CardDatabase database,
            DcbpApiService client,
            DeviceKeys settings,
            CardListener cardListener,
            WalletCardStore cardStore,
            WalletLogger consentService
    ) {
        this.database = database;
        this.client = client;
        this.settings = settings;
        this.cardListener = cardListener;
        this.cardStore = cardStore;
        this.consentService = consentService;
    }

    public void checkReplenishment (String cardId) {
        // When the callbacks run is up to the client; this method returns as soon as replenishCard
        // does.
        client.replenishCard(
                new ReplenishRequest(settings.getDeviceId(), cardId),
                result -> {},
                failure -> {
                    // Notify the listener for every cached HCE card that belongs to the given card id
                    List<ContactlessCard> cards = database.getCards(false);
                    for (ContactlessCard contactlessCard:cards) {
                        if (contactlessCard.getCardId().equals(cardId)) {
                            // The cached HCE list is fetched again for every matching contactless
                            // card, and several matching cards can report the same HCE card more
                            // than once.
                            List<HCECard> hceCards = cardStore.getCachedHceCards();
                            for (HCECard card:hceCards) {
                                // Matching is by substring: a label such as "Card ABC123" matches
                                // external id "ABC123", and would also match a shorter id like
                                // "ABC".
                                if (contactlessCard.getLabel().contains(card.getExternalId())) {
                                    cardListener.replenishmentRequired(
                                            card,
                                            contactlessCard.getBalance() > 0
                                    );
                                }
                            }
                        }
                    }
                }
        );
    }
}
