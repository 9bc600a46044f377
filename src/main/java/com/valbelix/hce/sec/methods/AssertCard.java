/*
 * Resolves a card handed in by the host app to its stored CardDetails through the card's external
 * id. execute returns a record or throws IllegalArgumentException, both for a null card and for an
 * id the store does not know, with the id in the message; it never returns null.
 */
package com.valbelix.hce.sec.methods;

import android.content.Context;

import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.card.CardDetails;

import app.remote.management.WalletCardStore;

/**
 * Finds the stored card behind a card the host app hands in; the wallet manager runs it before
 * every card operation.
 */
public class AssertCard {
    private final Context application;
    private final HCECard card;
    private final WalletCardStore cardStore;
    private final SecurityServiceClientIF service;

    public AssertCard(Context application, HCECard card, WalletCardStore cardStore, SecurityServiceClientIF service) {
        this.application = application;
        this.card = card;
        this.cardStore = cardStore;
        this.service = service;
    }

    public CardDetails execute() {
        // Checked first so that getExternalId below is never called on null.
        if (card == null) {
            throw new IllegalArgumentException("Card is required");
        }
        CardDetails details = cardStore.getCardByExternalId(card.getExternalId());
        if (details == null) {
            throw new IllegalArgumentException("Card not found: " + card.getExternalId());
        }
        return details;
    }
}
