package app.remote.management;

import com.quatalin.hce.internal.card.CardDetails;

/** Tells which wallet cards have a card of their own in the payment application's store. */
public interface CardInstanceChecker {
    /** Reads the stored cards once before a run of hasNetworkInstance calls. */
    void prepare();

    boolean hasNetworkInstance(CardDetails card);
}
