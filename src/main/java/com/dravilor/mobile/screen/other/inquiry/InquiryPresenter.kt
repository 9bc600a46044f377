/*
 * Presenter behind the statement inquiry screen. It keeps the turnover date range, shows the card
 * the user picked, and turns the chosen inquiry item, inquiry type, payer item and branch into a
 * TransferRequest. On a valid selection it sends that request through applicationUseCase on the UI
 * scheduler. While the call runs, the action button shows progress. A successful response opens
 * the confirmation screen with the same request and both selected items. Each invalid selection
 * stops early with its own view error, and nothing is sent.
 */
package com.dravilor.mobile.screen.other.inquiry

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.screen.confirmation.model.AppMetricsDataItem
import com.dravilor.mobile.screen.mvvm.cards.helper.isLocalCurrencyCard
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams
import com.dravilor.mobile.usecase.application.ApplicationUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

/**
 * dateFrom and dateTo are the only mutable inquiry state here. The view and presenter share them,
 * and onActionButtonClick reads them at click time.
 */
@InjectViewState
class InquiryPresenter : BasePresenter<InquiryView>() {

    @Inject
    lateinit var applicationUseCase: ApplicationUseCase
    @Inject
    lateinit var textUtil: TextUtil
    @Inject
    lateinit var dateTimeUtil: DateTimeUtil
    @Inject
    lateinit var resUtil: ResUtil
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var cardsHelper: CardsHelperApi
    @Inject
    lateinit var cardsLocalDataSource: UserCardsLocalDataSource

    // Injection must run before the date fields below read dateTimeUtil
    init {
        Injector.appComponent.inject(this)
    }

    /**
     * The default range runs from one month ago to today. For example, a click on the 15th with no
     * changes covers the 15th of the previous month through the 15th.
     */
    var dateFrom: Calendar = dateTimeUtil.getMonthsAgoInCalendarFormat(1)
    var dateTo: Calendar = dateTimeUtil.getCurrentDateInCalendarFormat()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The range buttons are initialised only on the first attach, from whatever dateFrom and
        // dateTo hold at that point.
        viewState.initDateRangeButtons(dateFrom, dateTo)
    }

    /**
     *  Shows the selected card for inquiry
     */
    fun setSelectedCardForInquiry(selectedCard: Long) {
        // The local lookup runs in presenterScope, so it is tied to the presenter's lifetime. If
        // no card matches the id, run is skipped and the view is left unchanged.
        presenterScope.launch {
            cardsLocalDataSource.getSingleCard(selectedCard)?.run {
                viewState.showSelectedCardForInquiry(
                    mapToMiniCardParams(
                        cardsHelper,
                        textUtil
                    )
                )
            }
        }
    }

    /**
     *  Method executes on click on the action button
     */
    fun onActionButtonClick(
        inquiryItem: IpakMiniCardParams,
        typeBalance: Boolean,
        typeTurnover: Boolean,
        paymentItem: IpakMiniCardParams,
        branch: BranchDataItem?
    ) {

        /**
         * creating request object
         */
        val request: TransferRequest

        /*
            determine item type (Card or Account)
         */
        if (inquiryItem.isAccount) {
            // Accounts are addressed by account number plus branch. Cards, handled next, are
            // addressed only by their id as a string.
            request = TransferRequest(
                account = inquiryItem.accountNumber,
                mfo = inquiryItem.branch,
                product = "accstmt",
                isSendOtp = false
            )
        } else if (inquiryItem.isForeignCurrency || inquiryItem.isLocalCurrency) {
            request = TransferRequest(
                product = "cardstmt",
                isSendOtp = false,
                card = inquiryItem.id.toString()
            )
        } else {
            // The item was neither an account nor a foreign or local currency card, so the request
            // built so far is dropped before anything is sent.
            viewState.showCardOrAccountForInquiryNotSelectedError()
            return
        }

        /*
            determine type of inquiry
         */
        if (typeBalance) {
            // Balance takes precedence when both flags are true. When neither is true, inquiryType
            // stays unset and the request still goes ahead.
            request.inquiryType = "balance"
        } else if (typeTurnover) {
            // after() is strict, so the same day on both ends passes. For example, from the 10th
            // to the 10th is accepted, while from the 11th to the 10th shows the error.
            if (dateFrom.after(dateTo)) {
                viewState.showDateFromCannotBeAfterDateTo()
                return
            }
            request.inquiryType = "turnover"
            request.inquiryDateFrom = dateTimeUtil.getInquiryDateForRequest(dateFrom)
            request.inquiryDateTo = dateTimeUtil.getInquiryDateForRequest(dateTo)
        }

        /*
            determine payer item type (Card, Account or Wallet)
         */
        if (paymentItem.isAccount) {
            // Payer types are checked in order: account, then local currency card, then wallet.
            // Accounts and wallets both fill from and fromMfo, while a card fills only from with
            // its id.
            request.from = paymentItem.accountNumber
            request.fromMfo = paymentItem.branch
        } else if (paymentItem.isLocalCurrencyCard) {
            request.from = paymentItem.id.toString()
        } else if (paymentItem.isWallet) {
            request.from = paymentItem.accountNumber
            request.fromMfo = paymentItem.branch
        } else {
            viewState.showCardOrAccountForPaymentNotSelectedError()
            return
        }

        /*
            set isSendOtp value
         */
        request.isSendOtp = false

        /*
            set branch of inquiry
         */
        request.inquiryBranch = branch?.mfo

        /**
         * request execution
         */
        applicationUseCase.requestInquiry(request)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setActionButtonInProgress(true) }
            .doFinally { viewState.setActionButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<PrepaymentResponse>(viewState) {
                // A null amount becomes the text "0". Otherwise the amount is converted by
                // tiyinToSum with fraction enabled, and the raw value still goes to mTotalAmount.
                override fun onSuccess(response: PrepaymentResponse) {
                    val amountInSum = if (response.data?.amount != null) {
                        textUtil.tiyinToSum(
                            tiyin = response.data?.amount!!,
                            fraction = true
                        )
                    } else {
                        "0"
                    }
                    // The confirmation uses a fixed currency, transferType 9 and endpoint "stmt".
                    // It carries the request built above together with both selected items.
                    viewState.openTransferScreen(
                        confirmation = com.dravilor.mobile.screen.confirmation.model.Confirmation(
                            totalAmount = amountInSum,
                            currency = "UZS",
                            transferType = 9,
                            endpoint = "stmt",
                            code = response.data?.code,
                            sentTo = response.data?.sendTo,
                            toSelfCardId = response.data?.toSelfCardId,
                            commision = response.data?.commission,
                            mTotalAmount = response.data?.amount,
                            appmetricsItem = AppMetricsDataItem(
                                type = AnalyticsManager.Event.OrderStatements
                            ),
                            transferRequest = request
                        ),
                        cardForInquiry = inquiryItem,
                        cardForPayment = paymentItem
                    )
                }
            }).apply(::addDisposable)
    }
}
