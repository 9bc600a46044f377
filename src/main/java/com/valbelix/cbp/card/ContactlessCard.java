package com.valbelix.cbp.card;

/**
 * A stored card: its id (hex), its label (the token unique reference, which holds the external id
 * of the matching HCE card) and its balance of single use keys.
 */
public class ContactlessCard {
    private final String cardId;
    private final String label;
    private final long balance;

    public ContactlessCard(String cardId, String label, long balance) {
        this.cardId = cardId;
        this.label = label;
        this.balance = balance;
    }

    public String getCardId() {
        return cardId;
    }

    public String getLabel() {
        return label;
    }

    public long getBalance() {
        return balance;
    }

    /** This card holds no payment session of its own (the payment engine is a stand-in): nothing to end. */
    public void endSession() {
    }

    @Override
    public String toString() {
        return "ContactlessCard{cardId=" + cardId + ", label=" + label + ", balance=" + balance + "}";
    }
}
