package com.dravilor.mobile.screen.nfcpayment.helper

import android.content.Context

/**
 * The holder's consent to a contactless transaction: given once the holder has verified on the
 * device, that is while CdCvmValidator holds the time of a successful CDCVM. A null context gives
 * no consent.
 */
class ConsentMng(context: Context?) {

    private val cdCvmValidator: CdCvmValidator? = context?.let { CdCvmValidator(it) }

    fun isConsentGiven(): Boolean = (cdCvmValidator?.timeOfLastSuccessfulCdCvm ?: -1L) >= 0L
}
