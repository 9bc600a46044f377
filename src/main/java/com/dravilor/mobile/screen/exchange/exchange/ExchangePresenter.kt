/*
 * Drives a currency exchange screen: it loads exchange rates, converts amounts typed on the view
 * between cents and tiyins using the rate that matches the current exchange type, and sends a
 * prepayment request whose response it turns into a Confirmation object for the next screen. On
 * first attach it either uses an already selected rate or fetches the rates and then runs init,
 * which may prefill the amount and the cards from a history item passed in. Card selection lives
 * in two id fields that init, showSourceAndDestination, saveSourceAndDestination and
 * swapSourceAndDestination share. The rate fields are filled by the rate request and read by every
 * conversion method, and those methods do nothing or return zero until the fields are set.
 */
package com.dravilor.mobile.screen.exchange.exchange

import com.dravilor.mobile.R
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.RatesItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.getAmountInCents
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.screen.confirmation.model.AppMetricsDataItem
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.exchange.rates.model.enum_.ExchangeRate
import com.dravilor.mobile.screen.exchange.rates.model.getexchangerates.request.ExchangeRateRequest
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams
import com.dravilor.mobile.usecase.info.InfoUseCase
import com.dravilor.mobile.usecase.transfer.TransferUseCase
import com.dravilor.mobile.util.FinanceUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

/**
 * Presenter for ExchangeView; the constructor's source and destination ids can preselect cards,
 * and init replaces them when a history item's card digits match a local card.
 */
@InjectViewState
class ExchangePresenter(
    private var mExchangeType: String?,
    private val mTransferItem: Serializable?,
    private var selectedSourceID: Long? = null,
    private var selectedDestinationID: Long? = null
) :
    BasePresenter<ExchangeView>() {

    @Inject
    lateinit var cardsHelper: CardsHelperApi

    @Inject
    lateinit var cardsLocalDataSource: UserCardsLocalDataSource

    @Inject
    lateinit var getUserCardsUseCase: GetUserCardsUseCase

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var transferUseCase: TransferUseCase

    @Inject
    lateinit var infoUseCase: InfoUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var financeUtil: FinanceUtil

    @Inject
    lateinit var resUtil: ResUtil

    /**
     * The rate entry whose label is "USD", taken from the last successful rate response; its label
     * is also shown in the rate info text.
     */
    private var mExchangeRate: ExchangeRateDataItem? = null
    /**
     * Full list of rate entries from the last response; the rates button does nothing while this
     * list is null or empty.
     */
    private var mRatesList: List<ExchangeRateDataItem?>? = null
    /**
     * Rate entry of mExchangeRate whose courseType equals mExchangeType; its course drives every
     * conversion, and it is recomputed after loading and on each type change.
     */
    var mRate: RatesItem? = null

    /**
     * Holds the cent amount sent with the last successful prepayment, as a string.
     */
    var inputAmount: String? = null
        private set

    init {
        // Injection must run first, because every lateinit field below is read by later calls,
        // starting with onFirstViewAttach.
        Injector.appComponent.inject(this)

        mRate = mExchangeRate?.rates?.firstOrNull { it?.courseType.equals(mExchangeType) }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // A null type is shown to the view as "11", but mExchangeType itself stays null, so the
        // "11" and "10" branches elsewhere do not match until onExchangeTypeChanged runs.
        viewState.setExchangeType(mExchangeType ?: "11")

        // On a new presenter mExchangeRate is still null when the init block runs, so mRate is
        // null and the first attach goes through loadExchangeRate, which calls init when it
        // succeeds.
        if (mRate != null) {
            init()
        } else {
            loadExchangeRate()
        }
    }

    private fun init() {
        showExchangeRateInfo()

        // The view is only asked to show the rates list when the response contained at least one
        // entry.
        if (!mRatesList.isNullOrEmpty()) {
            viewState.showRatesIfRequested()
        }

        presenterScope.launch {
            (mTransferItem as? HistoryDataModel)?.let { model ->
                val type = model.type
                val sender = model.sender ?: ""
                val receiver = model.receiver ?: ""

                println("sender = $sender")
                println("receiver = $receiver")

                // For type "pcv" the prefilled amount is the history item's nominal, and for "vcp"
                // it is its amount; any other type leaves the amount field untouched.
                when (type) {
                    "pcv" -> {
                        viewState.setUsdAmount(model.nominal.toString())
                    }
                    "vcp" -> {
                        viewState.setUsdAmount(model.amount.toString())
                    }
                }

                // Only cards of these six vendors are searched when matching the history item's
                // sender and receiver.
                val localCards = cardsLocalDataSource.getCards(
                    listOf(
                        UserCardVendor.UZCARD,
                        UserCardVendor.HUMO,
                        UserCardVendor.VISA_SUM,
                        UserCardVendor.MC,
                        UserCardVendor.VISA,
                        UserCardVendor.CUP
                    )
                )

                // Match cards by the last four digits of the history item's card numbers
                localCards.firstOrNull { sender.length >= 4 && it.pan.endsWith(sender.takeLast(4)) }?.let {
                    // A sender or receiver shorter than four characters never matches, and when
                    // several cards end in the same digits the first card in the list is used.
                    selectedSourceID = it.id
                }

                localCards.firstOrNull { receiver.length >= 4 && it.pan.endsWith(receiver.takeLast(4)) }?.let {
                    selectedDestinationID = it.id
                }

                // If nothing matched, the ids passed to the constructor are kept and not shown
                // from here.
                if (selectedSourceID != null || selectedDestinationID != null) {
                    showSourceAndDestination()
                }
            }
        }
    }

    fun showSourceAndDestination() {
        // Cancels every coroutine in presenterScope, so an earlier collection is dropped. When
        // called from init's coroutine it also cancels that coroutine, which has no work left
        // after this call.
        presenterScope.coroutineContext.cancelChildren()
        presenterScope.launch {
            // Holds the selected ids that are non-null; it can hold zero, one or two ids.
            val idList = mutableListOf<Long>()

            selectedSourceID?.let {
                idList.add(it)
            }

            selectedDestinationID?.let {
                idList.add(it)
            }

            getUserCardsUseCase.invoke(
                GetUserCardsUseCaseParams(
                    ids = idList
                )
            ).collectLatest { cardsResult ->
                if (cardsResult.isSuccess) {
                    val cardsList = cardsResult.getOrThrow()

                    // The source and destination are each looked up by id, so a missing card only
                    // skips its own spinner.
                    val sourceCard = cardsList.firstOrNull { it.id == selectedSourceID }
                    sourceCard?.let {
                        viewState.showTransferSourceSpinnerData(
                            it.mapToMiniCardParams(
                                cardsHelper, textUtil
                            )
                        )
                    }

                    val destinationCard = cardsList.firstOrNull { it.id == selectedDestinationID }
                    destinationCard?.let {
                        viewState.showTransferDestinationSpinnerData(
                            it.mapToMiniCardParams(
                                cardsHelper, textUtil
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only stores the ids; nothing is sent to the view until showSourceAndDestination runs.
     */
    fun saveSourceAndDestination(sourceId: Long?, destinationId: Long?) {
        selectedSourceID = sourceId
        selectedDestinationID = destinationId
    }

    /**
     * Swaps the stored ids only; the view has to update its own spinners.
     */
    fun swapSourceAndDestination() {
        val temp = selectedSourceID
        selectedSourceID = selectedDestinationID
        selectedDestinationID = temp
    }

    private fun loadExchangeRate() {
        // The toolbar progress is shown on subscribe and hidden in doFinally, so it is cleared on
        // success, error and disposal alike; errors go to CallbackWrapper.
        infoUseCase.exchangeRates(getExchangeRateRequest())
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showToolbarProgress(true) }
            .doFinally { viewState.showToolbarProgress(false) }
            .subscribeWith(object : CallbackWrapper<ExchangeRateResponse>(viewState) {
                override fun onSuccess(response: ExchangeRateResponse) {
                    // The USD entry must be set before mRate, because mRate is picked from that
                    // entry's rates.
                    mExchangeRate = response.data?.firstOrNull { it?.label == "USD" }
                    mRate = mExchangeRate?.rates?.firstOrNull { it?.courseType.equals(mExchangeType) }
                    mRatesList = response.data
                    // init reads the three fields set above, so it is called last.
                    init()
                }
            })
            .also { addDisposable(it) }
    }

    /**
     * Requests one string for each ExchangeRate constant, in declaration order.
     */
    private fun getExchangeRateRequest(): ExchangeRateRequest {
        val rateList = ArrayList<String>()
        for (rate in ExchangeRate.values()) {
            rateList.add(rate.toString())
        }
        return ExchangeRateRequest(rateList)
    }

    /**
     * If rates have not been loaded yet, mRate becomes null and the conversion methods do nothing
     * until a rate is available.
     */
    fun onExchangeTypeChanged(type: String) {
        mExchangeType = type
        mRate = mExchangeRate?.rates?.firstOrNull { it?.courseType.equals(mExchangeType) }
    }

    fun onMagnetClicked(cardItem: IpakMiniCardParams?) {
        if (cardItem != null) {
            // A negative balance leaves the amount unchanged.
            val balance = cardItem.balance.getAmountInCents()
            if (balance >= 0) {
                if (mExchangeType == "11") {
                    // In type "11" the balance is converted with the course: a balance of
                    // 1,250,000 and a course of 12,500 gives 1,250,000 / 12,500 * 100 = 10,000.
                    // With no rate or course, nothing is set.
                    mRate?.course?.toDouble()?.let { rate ->
                        val exchangeAmount: Double = (balance.toDouble() / rate * 100)
                        viewState.setUsdAmount(exchangeAmount.toString())
                    }
                } else {
                    // Every type other than "11" puts the raw balance into the amount field.
                    viewState.setUsdAmount(balance.toString())
                }
            }
        }
    }

    /**
     * Builds text of the form "1 <label> = <course as sum> UZS"; nothing is shown while mRate or
     * its course is null.
     */
    fun showExchangeRateInfo() {
        if (mRate != null) {
            mRate?.course?.toDouble()?.let { rate ->
                val exchangeRateInfo =
                    " 1 ${mExchangeRate?.label} = ${textUtil.tiyinToSum(rate, true)} UZS"
                viewState.setExchangeRateInfo(mExchangeType ?: "11", exchangeRateInfo)
            }
        }
    }

    /**
     * Cents are divided by 100 and multiplied by the course: 1,000 cents with a course of
     * 1,250,000 gives 12,500,000, which is formatted as tiyins.
     */
    fun onUsdAmountChanged(usdAmountInCents: Long) {
        mRate?.let {
            viewState.setUzsAmount(
                textUtil.tiyinToSum(
                    (usdAmountInCents.toDouble() / 100) * it.course!!.toDouble(), true
                )
            )
        }
    }

    /**
     * Same formula as onUsdAmountChanged, but truncated to Long; the result is 0 when no rate or
     * course is set.
     */
    fun getUzsAmountInCents(usdAmountInCents: Long): Long {
        return mRate?.course?.toDouble()?.let {
            ((usdAmountInCents.toDouble() / 100) * it).toLong()
        } ?: 0L
    }

    fun onRatesButtonClick() {
        if (mRatesList.isNullOrEmpty()) return

        // The USD entry is found by comparing labels with a localized string resource, not with
        // the "USD" literal used in loadExchangeRate.
        val rateUSD = mRatesList!!.firstOrNull { it?.label == resUtil.getString(R.string.usd) }

        // The list starts with the USD entry twice, followed by every entry, so USD can appear a
        // third time; filterNotNull drops the two leading entries when no label matched.
        val rates = ArrayList<ExchangeRateDataItem?>()
        rates.add(rateUSD)
        rates.add(rateUSD)
        rates.addAll(mRatesList!!)

        viewState.showRates(
            rates.filterNotNull(),
            financeUtil.calculateBestSellRate(rateUSD),
            financeUtil.calculateBestPurchaseRate(rateUSD)
        )
    }

    fun onNextButtonClick(
        transferType: Int,
        from: IpakMiniCardParams?,
        to: IpakMiniCardParams?,
        uzsAmountInTiyins: Long,
        usdAmountInCents: Long
    ) {

        // Checks run in this order: a zero amount, then a missing card, then the balance; the
        // first one that fails shows its toast and stops.
        if (uzsAmountInTiyins == 0L || usdAmountInCents == 0L) {
            viewState.showEnterAmountToast()
            return
        }

        if (from == null || to == null) {
            viewState.showCardNotSelectedNotSelectedToast()
            return
        }

        val fromID = from.id.toString()
        val toID = to.id.toString()
        val senderBalance = from.balance.getAmountInCents()

        // In type "11" the tiyin amount is compared with the sender's balance; in "10" the cent
        // amount is. Any other type skips the balance check.
        if (mExchangeType == "11" && uzsAmountInTiyins > senderBalance) {
            viewState.showEnoughBalanceErrorToast()
            return
        }

        if (mExchangeType == "10" && usdAmountInCents > senderBalance) {
            viewState.showEnoughBalanceErrorToast()
            return
        }

        // The request amount is always the cent amount, whatever the exchange type.
        val item = TransferRequest(
            amount = usdAmountInCents.toString(),
            from = fromID,
            to = toID
        )

        transferUseCase.prepayment(transferType, item)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showLoader(true) }
            .doFinally { viewState.showLoader(false) }
            .subscribeWith(object : CallbackWrapper<TransferPrepaymentResponse>(viewState) {
                override fun onSuccess(response: TransferPrepaymentResponse) {
                    inputAmount = usdAmountInCents.toString()
                    var amount = usdAmountInCents
                    var equivalent = uzsAmountInTiyins
                    var commission = response.data?.commission
                    var transferSum = response.data?.total!!
                    val exchangeRateItem = response.data?.exchangeRateItem
                    var equivalentCurrency = "USD"
                    var transferCurrency = "UZS"
                    // In type "11" the commission and total are converted with the course, e.g. a
                    // total of 1,000 with a course of 1,250,000 gives 12,500,000. The tiyin and
                    // cent amounts swap roles, and the currencies stay USD and UZS.
                    if (mExchangeType == "11") {
                        commission = response.data!!.commission!! *
                            mRate?.course?.toDouble()!! / 100
                        transferSum = response.data!!.total!! *
                            mRate?.course?.toDouble()!! / 100
                        amount = uzsAmountInTiyins
                        equivalent = usdAmountInCents
                    } else {
                        // Types other than "11" show the transfer in USD and the equivalent in
                        // UZS; "10" only reassigns the same values already set above.
                        if (mExchangeType == "10") {
                            amount = usdAmountInCents
                            commission = response.data!!.commission!!
                            transferSum = response.data!!.total!!
                            equivalent = uzsAmountInTiyins
                        }
                        equivalentCurrency = "UZS"
                        transferCurrency = "USD"
                    }

                    // Rows are added in a fixed order: sender, receiver, optional name,
                    // equivalent, transfer amount, optional commission, optional rate.
                    val confirmationDataList = ArrayList<IpakDetail>()

                    // The first matching flag wins; a card that has none of the four flags adds no
                    // sender row.
                    if (from.isLocalCurrency) {
                        viewState.addSenderCardToDetails(
                            confirmationDataList,
                            textUtil.formatCardNumber(from.pan).orEmpty()
                        )
                    } else if (from.isWallet) {
                        viewState.addSenderWalletToDetails(
                            confirmationDataList,
                            from.accountNumber
                        )
                    } else if (from.isAccount) {
                        viewState.addSenderAccountToDetails(
                            confirmationDataList,
                            from.accountNumber
                        )
                    } else if (from.isForeignCurrency) {
                        viewState.addSenderCardToDetails(
                            confirmationDataList,
                            textUtil.formatCardNumber(from.pan).orEmpty()
                        )
                    }

                    if (to.isLocalCurrency) {
                        viewState.addReceiverCardToDetails(
                            confirmationDataList,
                            textUtil.formatCardNumber(to.pan).orEmpty()
                        )
                    } else if (to.isWallet) {
                        viewState.addReceiverWalletToDetails(
                            confirmationDataList,
                            to.accountNumber
                        )
                    } else if (to.isAccount) {
                        viewState.addReceiverAccountToDetails(
                            confirmationDataList,
                            to.accountNumber
                        )
                    } else if (to.isForeignCurrency) {
                        viewState.addReceiverCardToDetails(
                            confirmationDataList,
                            textUtil.formatCardNumber(to.pan).orEmpty()
                        )
                    }

                    if (!response.data?.additional?.name.isNullOrEmpty()) {
                        viewState.addReceiverNameToDetails(
                            confirmationDataList,
                            response.data?.additional?.name.orEmpty()
                        )
                    }
                    viewState.addEquivalentAmountToDetails(
                        confirmationDataList,
                        "${textUtil.tiyinToSum(equivalent, true)} $equivalentCurrency"
                    )
                    viewState.addTransferAmountToDetails(
                        confirmationDataList,
                        "${textUtil.tiyinToSum(amount, true)} $transferCurrency"
                    )

                    if (!response.data?.commissionText.isNullOrEmpty()) {
                        viewState.addCommissionToDetails(
                            confirmationDataList,
                            response.data?.commissionText ?: ""
                        )
                    }

                    // The rate row is added only when the response gives a rate amount; an amount
                    // that does not parse as Long is shown as zero.
                    if (exchangeRateItem != null && exchangeRateItem.amount != null) {
                        viewState.addExchangeRateToDetails(
                            confirmationDataList,
                            "${exchangeRateItem.scale} ${exchangeRateItem.scaleCurrency} = ${
                                textUtil.tiyinToSum(
                                    exchangeRateItem.amount?.toLongOrNull().orZero(),
                                    true
                                )
                            } ${exchangeRateItem.currency}"
                        )
                    }

                    val transferFrom = response.data?.code
                    val transferTo = response.data?.sendTo
                    val toSelfCardId = response.data?.toSelfCardId
                    val sumInCents = equivalent.toDouble()
                    val confirmationData = Confirmation(
                        details = confirmationDataList,
                        totalAmount = textUtil.tiyinToSum(transferSum, true),
                        currency = transferCurrency,
                        transferRequest = item,
                        transferType = transferType,
                        code = transferFrom,
                        sentTo = transferTo,
                        toSelfCardId = toSelfCardId,
                        commision = commission,
                        mTotalAmount = transferSum,
                        mEquivalentAmount = sumInCents
                    )
                    viewState.addSuccessDetailsToConfirmation(confirmationData)

                    // These type and endpoint fields are set on the object after it has been
                    // passed to addSuccessDetailsToConfirmation, and before
                    // openConfirmationScreen.
                    if (from.isLocalCurrency) {
                        confirmationData.transferFromType = "uzcard"
                    } else if (from.isForeignCurrency) {
                        confirmationData.transferFromType = "visa"
                    }

                    if (to.isLocalCurrency) {
                        confirmationData.transferToType = "uzcard"
                    } else if (to.isForeignCurrency) {
                        confirmationData.transferToType = "visa"
                    }

                    // The endpoint is set only for a local-to-foreign or foreign-to-local pair;
                    // any other pair leaves it unset.
                    if (from.isLocalCurrency && to.isForeignCurrency) {
                        confirmationData.endpoint = "pcv"
                    } else if (from.isForeignCurrency && to.isLocalCurrency) {
                        confirmationData.endpoint = "vcp"
                    }

                    // The analytics amount is always the cent amount, whatever the exchange type.
                    confirmationData.appmetricsItem = AppMetricsDataItem(
                        AnalyticsManager.Event.Conversion,
                        hashMapOf(
                            "from_currency" to from.currency,
                            "to_currency" to to.currency,
                            "from" to fromID,
                            "to" to toID,
                            "amount" to usdAmountInCents.toString()
                        )
                    )

                    viewState.openConfirmationScreen(confirmationData)
                }
            })
            .also { addDisposable(it) }
    }
}
