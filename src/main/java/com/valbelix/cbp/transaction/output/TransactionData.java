/*
 * Fixed holder for what one finished contactless transaction produced: the interface it ran on,
 * the decision, the cryptogram, and the ICC, response, signed and discretionary data as CardExpiry
 * values. Every field is final and set once by the constructor, which checks nothing, so any of
 * them may be null. Each getter returns the stored reference unchanged.
 */
package com.valbelix.cbp.transaction.output;

import app.remote.management.CardExpiry;
import app.remote.management.ContactlessDecision;
import app.remote.management.InterfaceType;

/** What a finished contactless transaction produced: the cryptogram and the data sent with it. */
public class TransactionData {
    private final InterfaceType interfaceType;
    private final ContactlessDecision decision;
    private final CardExpiry cryptogram;
    private final CardExpiry iccData;
    private final CardExpiry response;
    private final CardExpiry signedData;
    private final CardExpiry discretionaryData;

    /**
     * Arguments follow field order; the five CardExpiry parameters share one type, so two swapped
     * values still compile.
     */
    public TransactionData(InterfaceType interfaceType, ContactlessDecision decision, CardExpiry cryptogram,
                           CardExpiry iccData, CardExpiry response, CardExpiry signedData,
                           CardExpiry discretionaryData) {
        this.interfaceType = interfaceType;
        this.decision = decision;
        this.cryptogram = cryptogram;
        this.iccData = iccData;
        this.response = response;
        this.signedData = signedData;
        this.discretionaryData = discretionaryData;
    }

    public InterfaceType getInterfaceType() {
        return interfaceType;
    }

    public ContactlessDecision getDecision() {
        return decision;
    }

    public CardExpiry getCryptogram() {
        return cryptogram;
    }

    public CardExpiry getIccData() {
        return iccData;
    }

    public CardExpiry getResponse() {
        return response;
    }

    public CardExpiry getSignedData() {
        return signedData;
    }

    public CardExpiry getDiscretionaryData() {
        return discretionaryData;
    }
}
