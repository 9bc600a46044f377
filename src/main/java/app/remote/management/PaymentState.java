package app.remote.management;

import com.quatalin.hce.internal.card.CardDetails;
import com.valbelix.hce.sec.interfaces.CardsStoreIF;

/**
 * The contactless payment in progress: the card chosen to pay with and whether a transaction is
 * running. The chosen card's external id is kept in the device settings, so reload() finds it
 * again after the process was restarted (the HCE service can be started on its own).
 */
public class PaymentState {

    public enum CardStateStatus {
        IDLE,
        TRANSACTION
    }

    private final DeviceKeys settings;
    private final CardsStoreIF cards;
    private CardStateStatus status = CardStateStatus.IDLE;
    private CardDetails cardDetails;
    private String currencyCode;

    public PaymentState(DeviceKeys settings, CardsStoreIF cards) {
        this.settings = settings;
        this.cards = cards;
    }

    public synchronized CardStateStatus getStatus() {
        return status;
    }

    public synchronized CardDetails getCardDetails() {
        return cardDetails;
    }

    public synchronized String getCurrencyCode() {
        return currencyCode;
    }

    public synchronized void startTransaction(String currencyCode) {
        this.currencyCode = currencyCode;
        this.status = CardStateStatus.TRANSACTION;
    }

    public synchronized void setCardDetails(CardDetails card) {
        this.cardDetails = card;
        settings.setPaymentCardId(card == null ? null : card.getExternalId());
    }

    /** Reads the chosen card back from the store (none when none was chosen or it is gone). */
    public synchronized void reload() {
        String externalId = settings.getPaymentCardId();
        cardDetails = externalId == null ? null : cards.getCardByExternalId(externalId);
    }

    /** Forgets the payment in progress (the card stays chosen); the next tap starts afresh. */
    public synchronized void clear() {
        status = CardStateStatus.IDLE;
        currencyCode = null;
    }

    /** Ends the running payment on the card's network; the card stays chosen. */
    public synchronized void stop() {
        if (cardDetails != null) {
            cardDetails.stopContactlessPayment();
        }
        status = CardStateStatus.IDLE;
        currencyCode = null;
    }
}
