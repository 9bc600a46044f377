/*
 * Contract that a card network's implementation fulfils for the wallet. AssertNetworkWallet hands
 * an implementation out only while isNotInitialized answers false. Card operations then take the
 * stored CardDetails, removal can be vetted first through a callback, payments run through the
 * returned TransactionHandler, and push messages arrive as raw strings.
 */
package com.valbelix.hce.sec.interfaces;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.HCECardDetails;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.TransactionHandler;
import java.util.List;

/** What the wallet asks of a card network's implementation. */
public interface CardsNetworkAPIIF {
    CardNetwork network();

    boolean isNotInitialized();

    void initialize();

    List getCards();

    HCECardDetails getCardDetails(CardDetails card);

    void provisionCard(CardDetails card);

    void mayRemoveCard(CardDetails card, EmptyCallback callback);

    void removeCard(CardDetails card) throws Exception;

    void replenishCard(CardDetails card);

    void resumeCard(CardDetails card);

    void suspendCard(CardDetails card);

    void stopContactlessPayment(CardDetails card);

    TransactionHandler transaction();

    void processPushNotification(String message) throws RuntimeException;
}
