/*
 * Holds the form state for ordering a turnover certificate: the chosen card, the date range, the
 * language and the validation result. Two private flows, one for dates and one for the payment
 * source, are merged into the public state once afterInit starts collecting them in sliceScope.
 * Until afterInit runs, date and card changes are not reflected in turnoverState. onEvent either
 * edits those flows or emits one-shot effects. Card loading moves the payment source through
 * Loading to a result, or back to Empty on failure.
 */
package com.dravilor.inquiry.impl.ui.screens.main.slice.turnover

import com.velmerix.utils.dateTime.api.DatePattern
import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils
import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.domain.usecase.GetUserCardByIdUseCase
import com.dravilor.inquiry.impl.ui.mappers.toPaymentSourceState
import com.dravilor.inquiry.impl.utils.ViewModelSlice
import com.dravilor.inquiry.impl.utils.asDate
import com.dravilor.inquiry.impl.utils.inquiryCurrentLanguage
import com.dravilor.inquiry.impl.validator.InquiryValidator
import com.dravilor.onboarding.shared.language.toAppLanguage
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class TurnoverSliceImpl @Inject constructor(
    localeManager: IpakLocaleManager,
    private val getUserCardByIdUseCase: GetUserCardByIdUseCase,
    private val dateTimeFormattingUtils: DateTimeFormattingUtils,
    private val analyticsManager: AnalyticsManager,
) : ViewModelSlice(), TurnoverSlice {

    /**
     * Starts on the default monthly range ending yesterday. The picker bounds start as the same
     * range: the start may go no later than yesterday, and the end no earlier than the start.
     */
    private val dateState = MutableStateFlow(
        DateState(
            fromDate = DefaultFromDate,
            toDate = Yesterday,
            maxFromDate = Yesterday,
            minToDate = DefaultFromDate,
        )
    )
    /**
     * Stays Empty until a card is fetched, and returns to Empty after a failed fetch. OnInitArgs
     * relies on this to decide whether to load.
     */
    private val paymentSourceState = MutableStateFlow<PaymentSourceState>(PaymentSourceState.Empty)

    private val _turnoverState = MutableStateFlow(
        TurnoverSlice.State(
            selectedLanguage = localeManager.inquiryCurrentLanguage
        )
    )
    override val turnoverState: StateFlow<TurnoverSlice.State> = _turnoverState

    /**
     * The shared flow has no replay, so an effect emitted while nothing collects is lost, not
     * queued for a later collector.
     */
    private val _turnoverEffects = MutableSharedFlow<TurnoverSlice.Effects>()
    override val turnoverEffects: SharedFlow<TurnoverSlice.Effects> = _turnoverEffects

    override fun afterInit() {
        // Both sources are StateFlows, so combine fires at once with their initial values and
        // again on every change to either one.
        combine(
            paymentSourceState,
            dateState,
        ) { paymentSource, dateState ->
            val newState = _turnoverState.updateAndGet { it.copy(paymentSourceState = paymentSource, dateState = dateState) }
            // Validation runs in a second update so it sees the state that already holds the
            // merged payment source and dates.
            _turnoverState.update { it.copy(validationResult = InquiryValidator.validate(it)) }
            newState
        }
            .launchIn(sliceScope)
    }

    override fun onEvent(event: TurnoverSlice.Event) {
        when (event) {
            TurnoverSlice.Event.OnLanguageClick -> {
                _turnoverState.update { it.copy(isLanguageBottomSheetVisible = true) }
            }

            TurnoverSlice.Event.OnChooseCardClick -> {
                analyticsManager.trackEvent(AnalyticsManager.Event.CertificateChooseCard)
                // emit suspends, so the effect is sent from a coroutine and not from this
                // non-suspending handler.
                sliceScope.launch {
                    _turnoverEffects.emit(
                        TurnoverSlice.Effects.OpenCardListDialog(param = CardListDialogParam)
                    )
                }
            }

            is TurnoverSlice.Event.OnCardSelected -> getUserCard(event.cardId)

            TurnoverSlice.Event.OnCloseLanguageBottomSheetClick -> {
                analyticsManager.trackEvent(AnalyticsManager.Event.CertificateSelectLanguage)
                _turnoverState.update { it.copy(isLanguageBottomSheetVisible = false) }
            }

            is TurnoverSlice.Event.OnLanguageSelected -> {
                _turnoverState.update { it.copy(selectedLanguage = event.language) }
            }

            is TurnoverSlice.Event.OnDateFromSelected -> {
                val dateFrom = event.dateInMillis.asDate
                // The chosen start also becomes minToDate. A null result from asDate clears both
                // and skips the analytics event.
                dateState.update {
                    it.copy(
                        fromDate = dateFrom,
                        minToDate = dateFrom,
                        selectedRange = null, // user selected custom date
                    )
                }
                // The analytics value uses day-month-year format, and a null formatting result is
                // sent as an empty string.
                dateFrom?.let {
                    analyticsManager.trackEvent(
                        event = AnalyticsManager.Event.CertificateSelectFromDate,
                        params = mapOf(
                            "value" to dateTimeFormattingUtils.formatDate(
                                date = it,
                                pattern = DatePattern.DAY_MONTH_YEAR_PATTERN
                            ).orEmpty()
                        )
                    )
                }
            }

            is TurnoverSlice.Event.OnDateToSelected -> {
                val dateTo = event.dateInMillis.asDate
                // A null end falls back to Yesterday for toDate, but maxFromDate takes the null as is.
                dateState.update {
                    it.copy(
                        toDate = dateTo ?: Yesterday,
                        maxFromDate = dateTo,
                        selectedRange = null, // user selected custom date
                    )
                }
                dateTo?.let {
                    analyticsManager.trackEvent(
                        event = AnalyticsManager.Event.CertificateSelectToDate,
                        params = mapOf(
                            "value" to dateTimeFormattingUtils.formatDate(
                                date = it,
                                pattern = DatePattern.DAY_MONTH_YEAR_PATTERN
                            ).orEmpty()
                        )
                    )
                }
            }

            is TurnoverSlice.Event.OnDateRangeSelected -> {
                // The preset computes its start from Today. The end and the start picker's limit
                // go back to Yesterday, which discards any custom end chosen earlier.
                val fromDate = event.option.getFromDate(Today)
                dateState.update {
                    it.copy(
                        fromDate = fromDate,
                        toDate = Yesterday,
                        maxFromDate = Yesterday,
                        minToDate = fromDate,
                        selectedRange = event.option,
                    )
                }
            }

            TurnoverSlice.Event.OnGetInquiryClick -> {
                // If either date is null, the click does nothing: no analytics event is tracked
                // and no effect is emitted.
                val dateFrom = dateState.value.fromDate ?: return
                val dateTo = dateState.value.toDate ?: return
                // The request uses dashed year-month-day dates, and a null formatting result
                // becomes an empty string.
                val fromDate = dateTimeFormattingUtils.formatDate(
                    date = dateFrom,
                    pattern = DatePattern.YEAR_MONTH_DAY_DASHED_PATTERN
                ).orEmpty()
                val toDate = dateTimeFormattingUtils.formatDate(
                    date = dateTo,
                    pattern = DatePattern.YEAR_MONTH_DAY_DASHED_PATTERN
                ).orEmpty()

                // The card id comes from whatever params the current payment source state holds
                // when the click happens.
                val data = CertData.TurnoverCertData(
                    cardId = paymentSourceState.value.params.cardId,
                    language = turnoverState.value.selectedLanguage.toAppLanguage(),
                    beginDate = fromDate,
                    endDate = toDate
                )
                analyticsManager.trackEvent(AnalyticsManager.Event.CertificateTurnoverOrderClick)
                sliceScope.launch {
                    _turnoverEffects.emit(TurnoverSlice.Effects.OnGetInquiry(data))
                }
            }

            is TurnoverSlice.Event.OnInitArgs -> {
                // Loading counts as not Empty, so an arriving argument does not restart a fetch in
                // progress or replace a loaded card. After a failure, a later OnInitArgs can
                // retry.
                if (paymentSourceState.value == PaymentSourceState.Empty) {
                    event.cardId?.let { getUserCard(it) }
                }
            }
        }
    }

    /**
     * Each call starts its own coroutine. If two cards are picked quickly, whichever fetch
     * finishes last sets the payment source.
     */
    private fun getUserCard(cardId: Long) {
        sliceScope.launch {
            paymentSourceState.update { PaymentSourceState.Loading }
            getUserCardByIdUseCase.invoke(cardId).onSuccess { userCardParam ->
                paymentSourceState.update { userCardParam.toPaymentSourceState() }
            }.onFailure { error ->
                paymentSourceState.update { PaymentSourceState.Empty }
                // The state is reset to Empty first, so the screen no longer shows Loading when
                // the error effect arrives.
                _turnoverEffects.emit(TurnoverSlice.Effects.OnError(error))
            }
        }
    }
}
