/*
 * A zero-argument action that, when invoked, opens the payment's QR link from the confirmation
 * model in a browser through the given activity.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel

class OpenQrLink(
    private val activity: MvvmActivity,
    private val model: ConfirmationUiModel?
) : () -> Unit {
    override fun invoke() {
        // A null model or any null step in this chain gives a null link, which is passed on as is.
        val link = model?.allPaymentData?.gniDataItem?.linkQr
        activity.startActivityToOpenUrlInBrowser(url = link)
    }
}
