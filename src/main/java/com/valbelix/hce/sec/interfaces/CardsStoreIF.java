package com.valbelix.hce.sec.interfaces;

import com.quatalin.hce.internal.card.CardDetails;

/** The wallet's card store as the security checks and the payment state see it. */
public interface CardsStoreIF {
    /** null when no card has that external id. */
    CardDetails getCardByExternalId(String externalId);

    /** Drops the cards cached in memory; they are read again from the store. */
    void forgetCards();
}
