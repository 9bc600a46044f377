/*
 * Callbacks for how a contactless payment ends: completion brings the outcome and transaction
 * record, failure the exception, abort a reason plus exception, while the stopped and
 * card-not-allowed calls carry no card.
 */
package com.quatalin.hce.listeners;

import com.quatalin.hce.dao.CompletedTransactionOutcome;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAbortReason;

/** Tells the app how a contactless payment went. */
public interface TransactionListener {
    void contactlessPaymentCompleted(HCECard card, CompletedTransactionOutcome outcome, Transaction transaction);

    void contactlessPaymentFailed(HCECard card, Exception exception);

    void contactlessPaymentAborted(HCECard card, TransactionAbortReason reason, Exception exception);

    void transactionStopped();

    void cardNotAllowed(CardNotAllowedReason reason);
}
