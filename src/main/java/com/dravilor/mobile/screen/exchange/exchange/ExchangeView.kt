/*
 * Defines the exchange screen's view contract on top of BaseView. It covers the card pickers, the
 * rate and amount fields, the toasts and dialogs, the details entries and the confirmation
 * hand-off. Presenters call it through the ExchangeView$$State command layer, which records each
 * call. Navigation, logout and session calls handled by that layer come from BaseView rather than
 * from this interface.
 */
package com.dravilor.mobile.screen.exchange.exchange

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

/**
 * Every method here returns Unit, and the state layer wraps each one in its own command.
 */
interface ExchangeView : BaseView {
    fun showTransferSourceSpinnerData(params: IpakMiniCardParams)
    fun showTransferDestinationSpinnerData(params: IpakMiniCardParams)
    fun setExchangeRateInfo(exchangeType: String, rate: String)
    fun setUzsAmount(uzsAmount: String)
    fun setUsdAmount(amount: String)
    fun showCardNotSelectedNotSelectedToast()
    fun showEnoughBalanceErrorToast()
    /**
     * Each add method receives the shared details list and one formatted value to add as an entry.
     */
    fun addSenderCardToDetails(details: ArrayList<IpakDetail>, formatCardNumber: String)
    fun addSenderWalletToDetails(details: ArrayList<IpakDetail>, account: String)
    fun addSenderAccountToDetails(details: ArrayList<IpakDetail>, account: String)
    fun addReceiverCardToDetails(details: ArrayList<IpakDetail>, formatCardNumber: String)
    fun addReceiverWalletToDetails(details: ArrayList<IpakDetail>, account: String)
    fun addReceiverAccountToDetails(details: ArrayList<IpakDetail>, account: String)
    fun addReceiverNameToDetails(details: ArrayList<IpakDetail>, name: String)
    fun addTransferAmountToDetails(details: ArrayList<IpakDetail>, amount: String)
    fun addEquivalentAmountToDetails(details: ArrayList<IpakDetail>, amount: String)
    fun addCommissionToDetails(details: ArrayList<IpakDetail>, commission: String)
    fun addSuccessDetailsToConfirmation(confirmation: Confirmation)
    fun openConfirmationScreen(confirmation: Confirmation)
    fun showEnterAmountToast()
    fun showErrorDialog(message: String)
    fun setExchangeType(type: String)
    /**
     * The best sell and purchase rates are passed as Long values next to the full list.
     */
    fun showRates(list: List<ExchangeRateDataItem>, bestSellRate: Long, bestPurchaseRate: Long)
    fun showLoader(show: Boolean)
    fun addExchangeRateToDetails(details: ArrayList<IpakDetail>, text: String)
    fun showRatesIfRequested()
}
