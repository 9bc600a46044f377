/*
 * Decides whether a contactless payment may go ahead, based on an in-memory authentication flag,
 * and answers the payment library's questions about consent and CDCVM. setAuthenticated sets the
 * flag, and both getFinalAssessment and isAuthenticated read it. onTransactionCompleted clears the
 * flag for every outcome except WALLET_ACTION_REQUIRED, then passes the outcome on to
 * CdCvmValidator. Consent is delegated to ConsentMng. The authentication method is always reported
 * as PASSCODE, and CDCVM as enabled and not blocked.
 */
package com.dravilor.mobile.screen.nfcpayment.helper

import android.content.Context
import android.util.Log
import com.quatalin.hce.dao.CDCVMMethod
import com.quatalin.hce.dao.CompletedTransactionOutcome
import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.dao.Transaction
import com.quatalin.hce.dao.TransactionAdvice
import com.quatalin.hce.dao.TransactionRepeatReason
import com.quatalin.hce.listeners.TransactionConsentProvider
import javax.inject.Singleton

@Singleton
class CdCvmStatusProvider(private val mContext: Context?, private val consentManager: ConsentMng) :
    TransactionConsentProvider {

    private val flexibleCdCvmValidator: CdCvmValidator = mContext?.let { CdCvmValidator(it)}!!

    /**
     * A single flag shared by all cards and transactions; it holds until set again or cleared on
     * completion.
     */
    private var authenticated: Boolean = false

    override fun getFinalAssessment(
        recommendedAdvice: TransactionAdvice,
        reasons: List<TransactionRepeatReason>?,
        transaction: Transaction
    ): TransactionAdvice {
        Log.d("TTTT", transaction.amount.toString())
        // Advice other than PROCEED is passed through unchanged, so this method can only make a
        // PROCEED stricter.
        if (recommendedAdvice != TransactionAdvice.PROCEED) {
            return recommendedAdvice
        }
        // Amounts fall into three bands. For example, 500 proceeds whatever the flag says. 5000
        // while unauthenticated yields TRY_AGAIN so the user can authenticate and retry. Amounts
        // above the upper threshold are declined outright when unauthenticated.
        return if (transaction.amount > 999000000000000) {
            if (!authenticated) {
                TransactionAdvice.DECLINE
            } else {
                TransactionAdvice.PROCEED
            }
        } else if (transaction.amount > 1000) {
            if (!authenticated) {
                TransactionAdvice.TRY_AGAIN
            } else {
                TransactionAdvice.PROCEED
            }
        } else {
            TransactionAdvice.PROCEED
        }
    }

    fun onTransactionCompleted(transactionOutcome: CompletedTransactionOutcome) {
        // Stays authenticated only while the wallet still has to act on the transaction
        authenticated = authenticated && transactionOutcome == CompletedTransactionOutcome.WALLET_ACTION_REQUIRED
        flexibleCdCvmValidator.onTransactionCompleted(transactionOutcome)
    }

    override fun isConsentGiven(): Boolean {
        return  consentManager.isConsentGiven()
    }

    override fun getAuthenticationMethod(): CDCVMMethod? {
        return CDCVMMethod.PASSCODE
    }

    fun setAuthenticated(authenticated: Boolean) {
        this.authenticated = authenticated
    }

    /**
     * Returns -1 rather than a timestamp, because no time of a last successful CDCVM is recorded.
     */
    override fun getTimeOfLastSuccessfulCDCVM(): Long {
        return -1
    }

    /**
     * The card argument is ignored, so every card gets the same answer.
     */
    override fun isAuthenticated(card: HCECard): Boolean {
        return authenticated
    }

    override fun isCDCVMBlocked(): Boolean {
        return false
    }

    override fun isCDCVMEnabled(): Boolean {
        return true
    }

}
