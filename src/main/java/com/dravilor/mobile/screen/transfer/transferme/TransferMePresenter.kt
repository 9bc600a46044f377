/*
 * Drives a screen for moving money between two of the user's own cards, accounts or wallets,
 * pushing every result to TransferMeView through Moxy's viewState. On first attach it preselects
 * the source and destination from the constructor IDs, prefills the amount and loads the
 * cross-rate list. getRatesCross, onMagnetClick, showExchangeDetails and the prepayment handler
 * all read that list later. While the user edits, getCommissionInfo asks the backend for a fee
 * preview and caches the last answer in commissionInfoItem. The transfer button validates the pair
 * and amount, calls prepayment, collects confirmation detail rows and opens the confirmation
 * screen.
 */
package com.dravilor.mobile.screen.transfer.transferme

import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.api.base.ApiResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.getAmountInCents
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.screen.confirmation.model.AppMetricsDataItem
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.mvvm.cards.helper.idOrAccount
import com.dravilor.mobile.screen.mvvm.cards.helper.isForeignCurrencyCard
import com.dravilor.mobile.screen.mvvm.cards.helper.isLocalCurrencyCard
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.CommissionInfoStateItem
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.P2PCommissionInfoItem
import com.dravilor.mobile.screen.transfer.transferme.model.TransferCross
import com.dravilor.mobile.usecase.transfer.TransferUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

/**
 * Every constructor argument is optional preselection data. The two IDs are only used when they
 * parse as Long, and amount prefills the input once, on first attach.
 */
@InjectViewState
class TransferMePresenter(
        private val selectedSourceID: String? = null,
        private val selectedDestinationID: String? = null,
        private val branch: String? = null,
        private val amount: Long? = null
) : BasePresenter<TransferMeView>() {

    /**
     * Passed to mapToMiniCardParams together with textUtil and resUtil when preselected items are
     * turned into view parameters.
     */
    @Inject
    lateinit var cardsHelper: CardsHelperApi

    @Inject
    lateinit var cardsLocalDataSource: UserCardsLocalDataSource

    /**
     * Looks up a stored item by its numeric ID. It is called from coroutines in presenterScope,
     * not from the Rx chains.
     */
    @Inject
    lateinit var findSourceFromDBUseCase: FindSourceFromDBUseCase

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var transferUseCase: TransferUseCase

    /**
     * Its ui scheduler is used in every chain, so each onSuccess and onError body can touch
     * viewState directly.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Cache of the last successful commission preview, keyed by from, to, amount and
     * includeFeeChecked. It is created lazily on the first success and is then mutated in place
     * rather than replaced.
     */
    var commissionInfoItem: CommissionInfoStateItem? = null

    /**
     * Stays empty until getRatesCross loads on first attach. Until then, every lookup in it finds
     * nothing, so the rate-dependent branches silently do nothing.
     */
    internal var crossRates = arrayListOf<TransferCross>()

    /**
     * Shows the rate in the order the caller asked. A direct from→to entry supplies its sell rate.
     */
    fun getRatesCross(fromCurrency: String?, toCurrency: String?) {
        val rateItem = crossRates.find { it.from_name == fromCurrency && it.to_name == toCurrency }
        if (rateItem != null) {
            viewState.showRateCross(rateItem.from_name, rateItem.to_name, rateItem.sell, false)
        } else {
            // Fall back to the reverse pair and show its buy rate
            val invertedRateItem = crossRates.find { it.from_name == toCurrency && it.to_name == fromCurrency }
            if (invertedRateItem != null) {
                viewState.showRateCross(invertedRateItem.to_name, invertedRateItem.from_name, invertedRateItem.buy, false)
            } else {
                // No entry in either direction, or rates not loaded yet: the final true flag tells
                // the view that the rate is unavailable.
                viewState.showRateCross(null, null, null, true)
            }
        }
    }

    /**
     * Chooses which currency the amount field is typed in. For equal currencies the same code is
     * passed with a false flag.
     */
    fun onItemChanged(fromCurrency: String?, toCurrency: String?) {
        if (fromCurrency == null || toCurrency == null) return
        if (fromCurrency == toCurrency) {
            viewState.setInputCurrency(fromCurrency, false)
        } else {
            // A UZS side yields to the other currency. So UZS→USD and USD→UZS both give USD, while
            // a pair with no UZS, such as USD→EUR, uses the source currency.
            if (fromCurrency == "UZS") {
                viewState.setInputCurrency(toCurrency)
            } else if (toCurrency == "UZS") {
                viewState.setInputCurrency(fromCurrency)
            } else {
                viewState.setInputCurrency(fromCurrency)
            }
        }
    }

    /**
     * Fills the amount field with the source's whole balance. A zero or negative balance, or a
     * missing card, leaves the field untouched.
     */
    fun onMagnetClick(sourceCard: IpakMiniCardParams?, destinationCard: IpakMiniCardParams?) {
        if (sourceCard != null && destinationCard != null) {
            val fromName = sourceCard.currency
            val toName = destinationCard.currency
            val amountBalance = sourceCard.balance.getAmountInCents()
            if (amountBalance > 0) {
                // Local card to foreign card is converted with the from→to sell rate and truncated
                // by toLong. For example, a balance of 1000 with sell 2.5 gives 2500. If no such
                // rate is loaded, nothing is set.
                if (sourceCard.isLocalCurrencyCard && destinationCard.isForeignCurrencyCard) {
                    val rateItem =
                            crossRates.find { it.from_name == fromName && it.to_name == toName }
                    if (rateItem != null) {
                        val amount = amountBalance * rateItem.sell
                        viewState.setAmount(amount.toLong().toString())
                    }
                } else {
                    // Every other pairing copies the balance as is. The flag is true only when
                    // both sides are local currency.
                    viewState.setAmount(
                            amountBalance.toString(),
                            sourceCard.isLocalCurrency && destinationCard.isLocalCurrency
                    )
                }
            }
        }
    }

    /**
     * Validates and starts a transfer. amountInTiyins is in the same minor units as
     * getAmountInCents. includeFee is only forwarded when both sides are local currency.
     */
    fun onTransferButtonClick(
            source: IpakMiniCardParams?, destination: IpakMiniCardParams?,
            amountInTiyins: Long,
            includeFee: Boolean? = null
    ) {
        if (source != null && destination != null) {
            // This list becomes the confirmation details. Rows are added in screen order: sender
            // first, then receiver, then the rows the prepayment response adds.
            val sourceDetails = arrayListOf<IpakDetail>()
            val fromBalance = source.balance.getAmountInCents()
            val currency = source.currency
            val sourceBranch = source.branch
            val fromId = source.idOrAccount()
            val fromAccount = source.accountNumber
            // The first matching branch wins, so a source that is both a card type and something
            // else is shown as a card. A source matching no branch adds no sender row.
            when {
                source.isLocalCurrencyCard || source.isForeignCurrencyCard -> {
                    viewState.addSenderCardToDetails(
                            sourceDetails, textUtil.formatCardNumber(source.pan).orEmpty()
                    )
                }
                source.isWallet -> {
                    viewState.addSenderWalletToDetails(
                            sourceDetails, textUtil.formatAccountNumberWithStars(source.accountNumber).orEmpty()
                    )
                }
                source.isAccount -> {
                    viewState.addSenderAccountToDetails(
                            sourceDetails, textUtil.formatAccountNumberWithStars(source.accountNumber).orEmpty()
                    )
                    viewState.addSenderBranchToDDetails(sourceDetails, source.branch)
                }
            }
            val toId = destination.idOrAccount()
            val toIdOrAccount = destination.idOrAccount()
            val toAccount = destination.accountNumber
            val toCurrency = destination.currency
            val toBranch = destination.branch
            // The numeric type passed to prepayment and stored in Confirmation is 0 for a local
            // card, 4 for a foreign card, 2 for a wallet and 1 for an account. It stays null when
            // no branch matches.
            var transferType: Int? = null

            when {
                destination.isLocalCurrencyCard -> {
                    transferType = 0
                    viewState.addReceiverCardToDetails(
                            sourceDetails, textUtil.formatCardNumberIncludingBankCodeWithStars(destination.pan).orEmpty()
                    )
                }
                destination.isForeignCurrencyCard -> {
                    transferType = 4
                    viewState.addReceiverCardToDetails(
                            sourceDetails, textUtil.formatCardNumberIncludingBankCodeWithStars(destination.pan).orEmpty()
                    )
                }
                destination.isWallet -> {
                    transferType = 2
                    viewState.addReceiverAccountToDetails(
                            sourceDetails, textUtil.formatAccountNumberWithStars(destination.accountNumber).orEmpty()
                    )
                    // Wallet and account receivers also get a branch row; card receivers do not.
                    viewState.addReceiverMfo(sourceDetails, destination.branch)
                }
                destination.isAccount -> {
                    transferType = 1
                    viewState.addReceiverAccountToDetails(
                            sourceDetails, textUtil.formatAccountNumberWithStars(destination.accountNumber).orEmpty()
                    )
                    viewState.addReceiverMfo(sourceDetails, destination.branch)
                }
            }

            // The checks run after the rows are built. An early return just drops the local list,
            // and the blocked message is a resource ID resolved through resUtil.
            if (source.isBlocked) {
                viewState.showErrorDialog(resUtil.getString(source.blockMessage))
                return
            }

            // Comparing idOrAccount catches picking the same item twice. For two foreign-currency
            // items, a shared account number is also rejected, even when their IDs differ.
            if (fromId == toId) {
                viewState.showSourceDestinationAreSameErrorToast()
                return
            } else if (source.isForeignCurrency && destination.isForeignCurrency && fromAccount == toAccount) {
                viewState.showSourceDestinationAccountsAreSameErrorToast()
                return
            }

            // This is only a pre-check against the raw amount. A second check against the server's
            // total, which includes commission, happens in onSuccess.
            if (amountInTiyins > fromBalance) {
                viewState.showNotEnoughBalanceErrorToast()
                return
            }

            // The event is sent before the request goes out, so it is also counted when prepayment
            // fails.
            analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferBetweenAccounts, hashMapOf(
                    "from_currency" to currency,
                    "to_currency" to toCurrency,
                    "from" to fromId,
                    "to" to toId,
                    "amount" to amountInTiyins.toString()
            ))

            // The same request object is stored in the Confirmation, so the next screen sends
            // exactly what was priced here.
            val transferRequest = TransferRequest(
                    from = fromId,
                    to = toId,
                    amount = amountInTiyins.toString(),
                    card = toIdOrAccount,
                    account = toAccount,
                    fromMfo = sourceBranch,
                    toMfo = toBranch,
                    mfo = toBranch,
                    includeFee = if (source.isLocalCurrency && destination.isLocalCurrency) includeFee else null
            )

            // The loader is shown on subscribe and hidden in doFinally, so it also goes away on
            // error or disposal. Errors are left to CallbackWrapper.
            val transferDisposable = transferUseCase.prepayment(transferType, transferRequest)
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { viewState.showLoader(true) }
                    .doFinally { viewState.showLoader(false) }
                    .subscribeWith(object : CallbackWrapper<TransferPrepaymentResponse>(viewState) {
                        override fun onSuccess(t: TransferPrepaymentResponse) {
                            val commission = t.data?.commission
                            var total = t.data?.total

                            // Only local card ↔ foreign card counts as an exchange. For these
                            // pairs a commission row is added only when the server sends
                            // commissionText.
                            val isExchange = (source.isLocalCurrencyCard && destination.isForeignCurrencyCard) || (source.isForeignCurrencyCard && destination.isLocalCurrencyCard)

                            val exchangeRate = t.data?.exchangeRateItem
                            if (!t.data?.additional?.name.isNullOrEmpty()) {
                                viewState.addReceiverNameToDetails(sourceDetails, t.data?.additional?.name.orEmpty())
                            }
                            // With includeFee set and a sendAmount returned, the displayed amount
                            // is the server's sendAmount in the source currency, not the typed
                            // amount.
                            if (includeFee == true && t.data?.sendAmount != null) {
                                viewState.addTransferAmountToDetails(sourceDetails, "${textUtil.tiyinToSum(t.data?.sendAmount.orZero(), true)} $currency", source.isAccount, includeFee)
                            } else if (source.isLocalCurrencyCard && destination.isForeignCurrencyCard) {
                                // Both exchange directions read the UZS→USD entry. If it is
                                // missing, no amount rows are added and total keeps the server
                                // value.
                                val rateItem = crossRates.find { it.from_name == "UZS" && it.to_name == "USD" }
                                if (rateItem != null) {
                                    // Here the typed amount is divided by sell, and total is
                                    // divided by the same rate before the balance check. For
                                    // example, with sell 2, a total of 1000 becomes 500 and is
                                    // compared with fromBalance.
                                    val convertedAmount = amountInTiyins / rateItem.sell
                                    // Total is converted into the destination currency
                                    total = t.data?.total?.div(rateItem.sell)
                                    viewState.addEquivalentAmountToDetails(sourceDetails, "${textUtil.tiyinToSum(amountInTiyins, true)} USD")
                                    viewState.addTransferAmountToDetails(sourceDetails, "${textUtil.tiyinToSum(convertedAmount, true)} UZS", isAccount = false, includeFee = false)
                                }
                            } else if (source.isForeignCurrencyCard && destination.isLocalCurrencyCard) {
                                val rateItem = crossRates.find { it.from_name == "UZS" && it.to_name == "USD" }
                                if (rateItem != null) {
                                    // In this direction the typed amount is multiplied by buy for
                                    // the equivalent row, and total is used unchanged.
                                    val convertedAmount = amountInTiyins * rateItem.buy
                                    total = t.data?.total
                                    viewState.addEquivalentAmountToDetails(sourceDetails, "${textUtil.tiyinToSum(convertedAmount, true)} UZS")
                                    viewState.addTransferAmountToDetails(sourceDetails, "${textUtil.tiyinToSum(amountInTiyins, true)} USD", isAccount = false, includeFee = false)
                                }
                            } else {
                                viewState.addTransferAmountToDetails(sourceDetails, "${textUtil.tiyinToSum(amountInTiyins, true)} $currency", source.isAccount, false)
                            }

                            // This check is done against the total after any conversion above.
                            // Returning here stops the flow, and the loader is still hidden by
                            // doFinally.
                            if (total != null && total > fromBalance) {
                                viewState.showNotEnoughBalanceWithComissionErrorToast(textUtil.tiyinToSum(total, true))
                                return
                            }

                            // Server-supplied commissionText takes priority over formatting the
                            // numeric commission with the source currency.
                            if (!t.data?.commissionText.isNullOrEmpty()) {
                                viewState.addCommissionToDetails(sourceDetails, t.data?.commissionText!!)
                            } else if (!isExchange) {
                                viewState.addCommissionToDetails(sourceDetails, "${textUtil.tiyinToSum(commission!!, true)} $currency")
                            }

                            // The rate row reads "scale scaleCurrency = amount currency". An
                            // amount string that does not parse as Long is shown as zero.
                            if (exchangeRate?.amount != null) {
                                val centralCurrencyAmount =
                                        exchangeRate.scale + " " + exchangeRate.scaleCurrency + " = "
                                val amountInTiyins = textUtil.tiyinToSum(exchangeRate.amount?.toLongOrNull().orZero(), true)
                                val currencyExchangeRateText = centralCurrencyAmount + amountInTiyins + " " + exchangeRate.currency
                                viewState.addExchangeRateToDetails(sourceDetails, currencyExchangeRateText)
                            }

                            // From here on, total must be non-null.
                            val totalString = textUtil.tiyinToSum(total!!, true)

                            val confirmation = Confirmation(
                                    details = sourceDetails,
                                    totalAmount = totalString,
                                    currency = currency,
                                    transferType = transferType,
                                    code = t.data?.code,
                                    sentTo = t.data?.sendTo,
                                    toSelfCardId = t.data?.toSelfCardId,
                                    commision = t.data?.commission,
                                    mTotalAmount = total,
                                    transferRequest = transferRequest,
                                    appmetricsItem = AppMetricsDataItem(type = AnalyticsManager.Event.TransferBetweenAccounts)
                            )

                            viewState.addSuccessDetailsToConfirmation(confirmation)
                            // The endpoint and type strings must be set before the checks below,
                            // which branch on endpoint.
                            setTransferTypesAndEndpoints(source, destination, confirmation)
                            // For "a2a", an extra rate row and the server's targetAmount in the
                            // destination currency are appended; a missing targetAmount shows as
                            // zero.
                            if (confirmation.endpoint == "a2a") {
                                viewState.addExchangeRateDetails(sourceDetails)
                                val targetAmount = t.data?.targetAmount ?: 0L
                                viewState.addTransferAmountInAnotherCurrency(sourceDetails, textUtil.tiyinToSum(targetAmount, true) + " $toCurrency")
                            }
                            // Transfers between a foreign card and an account, in either
                            // direction, do not offer saving as a favorite.
                            if (confirmation.endpoint == "v2a" || confirmation.endpoint == "a2v")
                                confirmation.addToFavoritesButtonShouldBeShown = false
                            viewState.openConfirmationScreen(confirmation)
                        }
                    })
            addDisposable(transferDisposable)
        }
    }

    /**
     * Formats with %f, which gives six decimals, and splits on a comma. A fraction with any
     * non-zero digit is joined back with a dot, and an all-zero fraction is dropped. For example,
     * "12,500000" becomes "12.500000", and "12,000000" becomes "12". Output with no comma is
     * returned as formatted.
     */
    fun roundAmount(amount: Double?): String {
        val res = String.format("%f", amount)
        val split = res.split(",")
        // Keep the fractional part only when it has a non-zero digit
        return if (split.size > 1)
            if (Regex("[1-9]").containsMatchIn(split[1])) split[0] + "." + split[1]
            else split[0]
        else String.format("%f", amount)
    }

    fun getCommissionInfo(sourceCard: IpakMiniCardParams?, destinationCard: IpakMiniCardParams?, amountInTiyins: Long?, includeFee: Boolean?) {
        // The preview is cleared first, so every early return below leaves an empty preview on
        // screen.
        viewState.showCommissionInfo(P2PCommissionInfoItem(null))
        if (sourceCard == null || sourceCard.isBlocked || destinationCard == null)
            return
        val isLocalCurrency = sourceCard.isLocalCurrency && destinationCard.isLocalCurrency
        // The include-fee checkbox is offered only when both sides are local currency. For any
        // other pairing, no request is made.
        viewState.showIncludeFeeCheckbox(isLocalCurrency)
        if (isLocalCurrency.not())
            return
        val fromId = sourceCard.idOrAccount()
        val toId = destinationCard.idOrAccount()
        val fromBalance = sourceCard.balance.getAmountInCents()
        val fromBranch = sourceCard.branch
        val toBranch = destinationCard.branch
        // No commission request below 100000 tiyins
        if (amountInTiyins == null || amountInTiyins < Constants.ONE_THOUSAND)
            return
        if (amountInTiyins > fromBalance) {
            // The true flag marks the preview as over balance, and no request is sent.
            viewState.showCommissionInfo(P2PCommissionInfoItem(null, true))
            return
        }
        // Reuse the cached result when the request parameters are unchanged
        commissionInfoItem?.let { commissionInfoItem ->
            val isValid = commissionInfoItem.from == fromId &&
                    commissionInfoItem.to == toId &&
                    commissionInfoItem.amount == amountInTiyins &&
                    commissionInfoItem.includeFeeChecked == includeFee &&
                    commissionInfoItem.p2pItem != null && commissionInfoItem.fromBalance != null
            if (isValid) {
                viewState.showCommissionInfo(commissionInfoItem.p2pItem!!, commissionInfoItem.includeFeeChecked, commissionInfoItem.fromBalance!!)
                return
            }
        }

        val transferRequest = TransferRequest(
                from = fromId,
                to = toId,
                amount = amountInTiyins.toString(),
                fromMfo = fromBranch,
                toMfo = toBranch,
                includeFee = includeFee
        )

        // The magnet button is disabled while the preview loads, and doFinally re-enables it on
        // success, error or disposal.
        val transferDisposable = transferUseCase.getCommissionInfo(transferRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    viewState.enableMagnet(false)
                    viewState.showCommissionLoader(true)
                }
                .doFinally {
                    viewState.enableMagnet(true)
                    viewState.showCommissionLoader(false)
                }
                .subscribeWith(object : CallbackWrapper<TransferPrepaymentResponse>(viewState) {
                    override fun onSuccess(t: TransferPrepaymentResponse) {
                        val p2pItem = t.data
                        if (p2pItem != null) {
                            viewState.showCommissionInfo(P2PCommissionInfoItem(p2pItem), includeFee = includeFee, fromBalance = fromBalance)
                            // The cache is written only after a non-null response, so a failed or
                            // empty answer keeps the previous entry.
                            if (commissionInfoItem == null)
                                commissionInfoItem = CommissionInfoStateItem()
                            commissionInfoItem?.from = fromId
                            commissionInfoItem?.to = toId
                            commissionInfoItem?.amount = amountInTiyins
                            commissionInfoItem?.includeFeeChecked = includeFee
                            commissionInfoItem?.p2pItem = P2PCommissionInfoItem(p2pItem)
                            commissionInfoItem?.fromBalance = fromBalance
                        }
                    }

                    override fun onError(e: Throwable) {
                        // On error the preview shows the exception message, or an empty string,
                        // with the over-balance flag off.
                        viewState.showCommissionInfo(P2PCommissionInfoItem(null, false, error = e.message.orEmpty()))
                    }
                })
        addDisposable(transferDisposable)
    }

    /**
     * Runs once per presenter. The rate request starts without waiting for the preselection
     * coroutines.
     */
    override fun onFirstViewAttach() {
        setSelectedSources()

        if (amount != null) {
            viewState.setAmount(amount.toString())
        }

        val ratesCrossDisposable = transferUseCase.getRatesCross()
                .observeOn(schedulerProvider.ui)
                .subscribeWith(object : CallbackWrapper<ApiResponse<List<TransferCross>>>(viewState) {
                    override fun onSuccess(t: ApiResponse<List<TransferCross>>) {
                        // The list is replaced only when data is present, but showCrossRates is
                        // called either way.
                        t.data?.let { crossRates = arrayListOf(*it.toTypedArray()) }
                        viewState.showCrossRates()
                    }

                    override fun onError(e: Throwable) {
                        // Errors are ignored
                    }
                })
        addDisposable(ratesCrossDisposable)
    }

    /**
     * IDs that are not numeric become null and that side is skipped. The two child coroutines look
     * up and set source and destination independently, so either can finish first.
     */
    private fun setSelectedSources() {
        val selectedSourceID = selectedSourceID?.toLongOrNull()
        val selectedDestinationID = selectedDestinationID?.toLongOrNull()
        presenterScope.launch {
            launch {
                selectedSourceID?.let {
                    val source = findSourceFromDBUseCase.invoke(it)
                    val sourceParams = source.mapToMiniCardParams(cardsHelper, textUtil, resUtil)
                    // A source is preselected only if it maps to parameters and is not overdue.
                    // The destination below is passed on without either check.
                    if (sourceParams != null && !sourceParams.isOverdue) {
                        viewState.setSourceData(sourceParams)
                    }
                }
            }
            launch {
                selectedDestinationID?.let {
                    val destination = findSourceFromDBUseCase.invoke(it)
                    val destinationParams = destination.mapToMiniCardParams(cardsHelper, textUtil, resUtil)
                    viewState.setDestinationData(destinationParams)
                }

            }
        }
    }

    /**
     * True only for local card to foreign card or the reverse; null inputs give false.
     */
    fun isExchange(source: IpakMiniCardParams?, destination: IpakMiniCardParams?): Boolean {
        return (source?.isLocalCurrencyCard == true && destination?.isForeignCurrencyCard == true) || (source?.isForeignCurrencyCard == true && destination?.isLocalCurrencyCard == true)
    }

    /**
     * Both directions use the UZS→USD entry, as the prepayment handler does. When the rate is
     * missing, or for any other pairing, nothing is shown.
     */
    fun showExchangeDetails(sourceCard: IpakMiniCardParams?, destination: IpakMiniCardParams?, amountInTiyins: Long) {
        if (sourceCard == null || destination == null)
            return
        val rateItem = crossRates.find { it.from_name == "UZS" && it.to_name == "USD" }
        when {
            sourceCard.isLocalCurrencyCard && destination.isForeignCurrencyCard -> {
                if (rateItem != null) {
                    // Local to foreign divides by sell, and foreign to local multiplies by buy.
                    // For example, 1000 with buy 3 gives 3000 for the equivalent amount.
                    val convertedAmount = amountInTiyins / rateItem.sell
                    viewState.showExchangeDetails("${textUtil.tiyinToSum(amountInTiyins, true)} USD = ${textUtil.tiyinToSum(convertedAmount, true)} UZS", "${textUtil.tiyinToSum(convertedAmount, true)} UZS")
                }
            }
            sourceCard.isForeignCurrencyCard && destination.isLocalCurrencyCard -> {
                if (rateItem != null) {
                    val convertedAmount = amountInTiyins * rateItem.buy
                    viewState.showExchangeDetails("${textUtil.tiyinToSum(amountInTiyins, true)} USD = ${textUtil.tiyinToSum(convertedAmount, true)} UZS", "${textUtil.tiyinToSum(amountInTiyins, true)} USD")
                }
            }
        }
    }

    /**
     * Writes the endpoint and both type strings. The first matching pair wins, and pairs with an
     * empty branch or no branch leave the confirmation's fields as constructed.
     */
    private fun setTransferTypesAndEndpoints(
            source: IpakMiniCardParams,
            destination: IpakMiniCardParams,
            confirmation: Confirmation
    ) {
        when {
            source.isLocalCurrencyCard && destination.isLocalCurrencyCard -> {
                confirmation.endpoint = "p2p"
                confirmation.transferFromType = "uzcard"
                confirmation.transferToType = "uzcard"
            }
            source.isLocalCurrencyCard && destination.isForeignCurrencyCard -> {
                confirmation.endpoint = "pcv"
                confirmation.transferFromType = "uzcard"
                confirmation.transferToType = "visa"
            }
            source.isLocalCurrencyCard && destination.isWallet -> {
                confirmation.endpoint = "p2w"
                confirmation.transferFromType = "uzcard"
                confirmation.transferToType = "wallet"
            }
            source.isLocalCurrencyCard && destination.isAccount -> {
                confirmation.endpoint = "p2a"
                confirmation.transferFromType = "uzcard"
                confirmation.transferToType = "account"
            }
            source.isForeignCurrencyCard && destination.isLocalCurrencyCard -> {
                confirmation.endpoint = "vcp"
                confirmation.transferFromType = "visa"
                confirmation.transferToType = "uzcard"
            }
            source.isForeignCurrencyCard && destination.isForeignCurrencyCard -> {
                confirmation.endpoint = "v2v"
                confirmation.transferFromType = "visa"
                confirmation.transferToType = "visa"
            }
            source.isForeignCurrencyCard && destination.isAccount -> {
                confirmation.endpoint = "v2a"
                confirmation.transferFromType = "visa"
                confirmation.transferToType = "account"
            }
            source.isForeignCurrencyCard && destination.isWallet -> {
            }
            source.isAccount && destination.isLocalCurrencyCard -> {
                confirmation.endpoint = "a2p"
                confirmation.transferFromType = "account"
                confirmation.transferToType = "uzcard"
            }
            source.isAccount && destination.isForeignCurrencyCard -> {
                confirmation.endpoint = "a2v"
                confirmation.transferFromType = "account"
                confirmation.transferToType = "visa"
            }
            source.isAccount && destination.isAccount -> {
                confirmation.endpoint = "a2a"
                confirmation.transferFromType = "account"
                confirmation.transferToType = "account"
            }
            source.isAccount && destination.isWallet -> {
                confirmation.endpoint = "a2w"
                confirmation.transferFromType = "account"
                confirmation.transferToType = "wallet"
            }
            source.isWallet && destination.isLocalCurrencyCard -> {
                confirmation.endpoint = "w2p"
                confirmation.transferFromType = "wallet"
                confirmation.transferToType = "uzcard"
            }
            source.isWallet && destination.isForeignCurrencyCard -> {
                confirmation.endpoint = "w2a"
                confirmation.transferFromType = "wallet"
                confirmation.transferToType = "visa"
            }
            source.isWallet && destination.isAccount -> {
                confirmation.endpoint = "w2a"
                confirmation.transferFromType = "wallet"
                confirmation.transferToType = "account"
            }
            source.isWallet && destination.isWallet -> {

            }
        }
    }

    /**
     * The init block runs after the property initializers above. The lateinit dependencies are
     * filled here, before any presenter method can run.
     */
    init {
        Injector.getAppComponent().inject(this)
    }

}
