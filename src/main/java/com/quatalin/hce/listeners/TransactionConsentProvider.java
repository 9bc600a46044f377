/*
 * The app implements this to take part in each transaction. It gives the final advice from the
 * recommended advice and its repeat reasons. It also reports consent, the verification method, the
 * time of the last successful verification, and whether verification is enabled or blocked.
 */
package com.quatalin.hce.listeners;

import com.quatalin.hce.dao.CDCVMMethod;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAdvice;
import com.quatalin.hce.dao.TransactionRepeatReason;
import java.util.List;

/** The app's say on a transaction: the holder's consent and verification (CDCVM). */
public interface TransactionConsentProvider {
    TransactionAdvice getFinalAssessment(TransactionAdvice recommendedAdvice, List<TransactionRepeatReason> reasons, Transaction transaction);

    boolean isConsentGiven();

    CDCVMMethod getAuthenticationMethod();

    long getTimeOfLastSuccessfulCDCVM();

    boolean isAuthenticated(HCECard card);

    boolean isCDCVMBlocked();

    boolean isCDCVMEnabled();
}
