/*
 * Declares the inquiry screen's view contract for Moxy: card selection, date range, validation
 * errors and progress, plus a navigation call to the transfer screen. It adds these to BaseView.
 * Only openTransferScreen carries @OneExecution, so its generated state command runs once.
 */
package com.dravilor.mobile.screen.other.inquiry

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import java.util.Calendar
import moxy.viewstate.strategy.alias.OneExecution

interface InquiryView : BaseView {

    fun showSelectedCardForInquiry(cardForInquiry: IpakMiniCardParams?)

    @OneExecution
    fun openTransferScreen(confirmation: Confirmation, cardForInquiry: IpakMiniCardParams, cardForPayment: IpakMiniCardParams)

    fun setActionButtonInProgress(inProgress: Boolean)

    fun showCardOrAccountForInquiryNotSelectedError()

    fun showCardOrAccountForPaymentNotSelectedError()

    fun initDateRangeButtons(dateFrom: Calendar, dateTo: Calendar)

    fun showDateFromCannotBeAfterDateTo()

    fun showErrorDialog(message: String?)
}
