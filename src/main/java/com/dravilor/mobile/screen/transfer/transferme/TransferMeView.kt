/*
 * Declares the calls a presenter makes to drive the transfer screen. These cover filling the
 * source and destination cards, adding rows to a details list, error toasts and dialogs,
 * commission and loader states, currency and amount input, and exchange-rate output. Navigation,
 * logout and similar calls handled by the state class come from BaseView. TransferMeView$$State
 * implements every method here by queuing each call as a command before forwarding it to the
 * attached views.
 */
package com.dravilor.mobile.screen.transfer.transferme

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.P2PCommissionInfoItem
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

interface TransferMeView : BaseView {
    fun setSourceData(params: IpakMiniCardParams)
    fun setDestinationData(params: IpakMiniCardParams?)
    fun showNotEnoughBalanceErrorToast()
    fun showNotEnoughBalanceWithComissionErrorToast(amountWithComission: String)
    /**
     * Each add...ToDetails method takes the target details list and one value and returns nothing,
     * so any result is visible only through that list or the view itself.
     */
    fun addSenderCardToDetails(
        details: ArrayList<IpakDetail>,
        formatCardNumber: String
    )

    fun addSenderWalletToDetails(
        details: ArrayList<IpakDetail>,
        account: String
    )

    fun addSenderAccountToDetails(
        details: ArrayList<IpakDetail>,
        account: String
    )

    fun addSenderBranchToDDetails(
        details: ArrayList<IpakDetail>,
        senderMfo: String
    )

    fun addReceiverCardToDetails(
        details: ArrayList<IpakDetail>,
        formatCardNumberIncludingBankCodeWithStars: String
    )

    fun addReceiverWalletToDetails(
        details: ArrayList<IpakDetail>,
        account: String
    )

    fun addReceiverMfo(
        details: ArrayList<IpakDetail>,
        branch: String
    )

    fun addReceiverAccountToDetails(
        details: ArrayList<IpakDetail>,
        account: String
    )

    fun addReceiverNameToDetails(
        details: ArrayList<IpakDetail>,
        name: String
    )

    fun addTransferAmountToDetails(
        details: ArrayList<IpakDetail>,
        amount: String,
        isAccount: Boolean,
        includeFee: Boolean
    )

    fun addCommissionToDetails(
        details: ArrayList<IpakDetail>,
        commission: String
    )

    fun addSuccessDetailsToConfirmation(confirmation: Confirmation)

    fun openConfirmationScreen(confirmation: Confirmation)

    fun showSourceDestinationAreSameErrorToast()

    fun showSourceDestinationAccountsAreSameErrorToast()

    fun showCurrenciesAreNotSameErrorToast()

    fun showOperationNotAvailableErrorToast()

    fun showRateCross(from: String?, to: String?, amount: Double?, flag: Boolean)

    fun showErrorDialog(message: String)

    fun addTransferAmountInAnotherCurrency(details: ArrayList<IpakDetail>, amount: String)

    /**
     * Defaults apply to callers that omit arguments. showCommissionInfo(item) is the same as
     * showCommissionInfo(item, null, 0), and those values are what the state records.
     */
    fun showCommissionInfo(
        p2PCommissionInfoItem: P2PCommissionInfoItem,
        includeFee: Boolean? = null,
        fromBalance: Long = 0,
    )

    fun enableMagnet(isEnabled: Boolean, isShown: Boolean? = null)

    fun showIncludeFeeCheckbox(show: Boolean)

    fun showCommissionLoader(show: Boolean)

    fun showLoader(show: Boolean)

    /**
     * When clearInput is omitted, true is passed, both to a view directly and into a queued
     * command.
     */
    fun setInputCurrency(currency: String, clearInput: Boolean = true)

    fun setAmount(amount: String, checkIncludeFee: Boolean? = null)

    fun clearInput()

    fun addEquivalentAmountToDetails(
        details: ArrayList<IpakDetail>,
        amount: String
    )

    fun showExchangeDetails(detailsString: String, total: String)

    fun addExchangeRateDetails(details: ArrayList<IpakDetail>)

    fun addExchangeRateToDetails(
        details: ArrayList<IpakDetail>,
        text: String
    )

    fun showCrossRates()
}
