/*
 * Receives the payment library's transaction lifecycle events and only logs the name of each event
 * under the tag "YYYY". The card, outcome, transaction, reason and exception arguments are never
 * read, so no payment result is acted on here.
 */
package com.dravilor.mobile.screen.nfcpayment.helper

import android.util.Log
import com.quatalin.hce.dao.CompletedTransactionOutcome
import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.dao.Transaction
import com.quatalin.hce.dao.TransactionAbortReason
import com.quatalin.hce.listeners.CardNotAllowedReason
import com.quatalin.hce.listeners.TransactionListener

class DefaultTransactionListener : TransactionListener {
    override fun contactlessPaymentCompleted(card: HCECard?, completedTransactionOutcome: CompletedTransactionOutcome?, transaction: Transaction?) {
        Log.d("YYYY", "contactlessPaymentCompleted: ")
    }

    /**
     * The exception is not logged, so the cause of a failure does not appear in this output.
     */
    override fun contactlessPaymentFailed(card: HCECard?, exception: Exception?) {
        Log.d("YYYY", "contactlessPaymentFailed: ")
    }

    override fun contactlessPaymentAborted(card: HCECard?, reason: TransactionAbortReason?, exception: Exception?) {
        Log.d("YYYY", "contactlessPaymentAborted: ")
    }

    override fun transactionStopped() {
        Log.d("YYYY", "transactionStopped: ")
    }

    override fun cardNotAllowed(reason: CardNotAllowedReason?) {
        Log.d("YYYY", "cardNotAllowed: ")
    }
}
