/*
 * Declares what a presenter can tell the payment or transfer confirmation screen to do: fill the
 * header, detail rows and total, run the SMS code dialog, show success, export a PDF and navigate.
 * Calls usually go through ConfirmationView$$State, which records each call and replays it to a
 * view that attaches later.
 */
package com.dravilor.mobile.screen.confirmation

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import java.io.Serializable

/**
 * Extends BaseView. BaseView supplies the navigation, toolbar progress and error methods that the
 * state class also overrides.
 */
interface ConfirmationView : BaseView {

    fun setConfirmationIcon(icon: String?)

    fun setConfirmationTitle(title: String?)

    fun addPaymentDetail(title: String?, value: String?)

    fun setTotalAmount(totalAmount: String, currency: String)

    fun setPayButtonInProgress(inProgress: Boolean)

    fun showConfirmCodeDialog(sentTo: String?)

    fun setSmsDialogPositiveButtonInProgress(inProgress: Boolean)

    fun dismissSmsConfirmDialog()

    /**
     * addAccountButtonShouldBeShown defaults to false here. Overrides inherit that default and
     * cannot restate it, so any caller that leaves it out gets false.
     */
    fun showPaymentSuccess(
        confirmation: Confirmation,
        transferId: Long?,
        successButtonShouldBeShown: Boolean?,
        saveAsPdfButtonShouldBeShown: Boolean?,
        addAccountButtonShouldBeShown: Boolean = false
    )

    fun setPayAsButtonText()

    fun setTransferAsButtonText()

    fun setSaveDetailsAsPdfButtonInProgress(inProgress: Boolean)

    fun showOpenPdfFile(path: String)

    fun addDateToDetails(details: List<IpakDetail>, date: String)

    fun openGoalAutopaymentScreen(
        transferId: Long?,
        autopaymentData: Serializable?
    )

    fun addPersonalAccountButtonInProgress(inProgress: Boolean)

    fun saveAsPDFInProgress(inProgress: Boolean)

    fun initSMSReceiver()

    fun sendInfoToAppMetrics(confirmation: Confirmation)

    fun showError(message: String)
}
