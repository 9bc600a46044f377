/*
 * Runs the remaining-balance certificate part of a screen. UI events enter through onEvent, which
 * updates the screen StateFlow, tracks analytics or emits one-off effects: open the card list,
 * order the certificate, or report an error. A private card flow holds the chosen payment source,
 * and getUserCard moves it through Loading to a mapped card, or back to Empty on failure. Card
 * changes reach the screen state only after afterInit has started its collector, which copies each
 * value in and reruns validation.
 */
package com.dravilor.inquiry.impl.ui.screens.main.slice.remaining

import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.domain.usecase.GetUserCardByIdUseCase
import com.dravilor.inquiry.impl.ui.mappers.toPaymentSourceState
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.PaymentSourceState
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.CardListDialogParam
import com.dravilor.inquiry.impl.utils.ViewModelSlice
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RemainingSliceImpl @Inject constructor(
    localeManager: IpakLocaleManager,
    private val getUserCardByIdUseCase: GetUserCardByIdUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModelSlice(), RemainingSlice {

    /**
     * Kept apart from the screen state. OnGetInquiryClick reads its card id directly, and
     * OnInitArgs treats Empty as "no card chosen or loading yet".
     */
    private val paymentSourceState = MutableStateFlow<PaymentSourceState>(PaymentSourceState.Empty)

    private val _remainingState = MutableStateFlow(
        RemainingSlice.State(
            selectedLanguage = localeManager.inquiryCurrentLanguage,
        )
    )
    override val remainingState: StateFlow<RemainingSlice.State> = _remainingState.asStateFlow()

    /**
     * Created without replay or buffer, so an effect emitted while nothing collects is lost, and
     * emit suspends until every current collector has taken it.
     */
    private val _remainingEffects = MutableSharedFlow<RemainingSlice.Effects>()
    override val remainingEffects: SharedFlow<RemainingSlice.Effects> = _remainingEffects

    override fun afterInit() {
        // Mirror the selected card into the screen state, then revalidate it.
        paymentSourceState.onEach { cardState ->
            _remainingState.update { it.copy(paymentSourceState = cardState) }
            // This is a second update, so the validator receives the state that already holds the
            // new card rather than the previous one.
            _remainingState.update {
                it.copy(
                    validationResult = InquiryValidator.validate(it),
                )
            }
        }.launchIn(sliceScope)
    }

    override fun onEvent(event: RemainingSlice.Event) {
        when (event) {
            RemainingSlice.Event.OnLanguageClick -> {
                _remainingState.update {
                    it.copy(isLanguageBottomSheetVisible = true)
                }
            }

            RemainingSlice.Event.OnChooseCardClick -> {
                analyticsManager.trackEvent(AnalyticsManager.Event.CertificateChooseCard)

                // emit suspends, so it is called from a coroutine in sliceScope.
                sliceScope.launch {
                    _remainingEffects.emit(
                        RemainingSlice.Effects.OpenCardListDialog(
                            CardListDialogParam
                        )
                    )
                }
            }

            is RemainingSlice.Event.OnCardSelected -> {
                getUserCard(event.cardId)
            }

            RemainingSlice.Event.OnCloseLanguageBottomSheetClick -> {
                analyticsManager.trackEvent(AnalyticsManager.Event.CertificateSelectLanguage)

                _remainingState.update {
                    it.copy(isLanguageBottomSheetVisible = false)
                }
            }

            is RemainingSlice.Event.OnLanguageSelected -> {
                _remainingState.update {
                    it.copy(
                        selectedLanguage = event.language,
                        isLanguageBottomSheetVisible = false,
                    )
                }
            }

            RemainingSlice.Event.OnGetInquiryClick -> {
                // The card id is read from the private card flow at click time, and the language
                // is converted with toAppLanguage.
                val data = CertData.RemainCertData(
                    cardId = paymentSourceState.value.params.cardId,
                    language = remainingState.value.selectedLanguage.toAppLanguage()
                )

                analyticsManager.trackEvent(AnalyticsManager.Event.CertificateRemainderOrderClick)

                sliceScope.launch {
                    _remainingEffects.emit(RemainingSlice.Effects.OnGetInquiry(data))
                }
            }

            is RemainingSlice.Event.OnInitArgs -> {
                // Any state other than Empty, including Loading, blocks this load. A repeated init
                // therefore cannot overwrite a card the user picked or restart a load. A null
                // cardId loads nothing.
                if (paymentSourceState.value == PaymentSourceState.Empty) {
                    event.cardId?.let(::getUserCard)
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine and none is cancelled, so with overlapping calls the
     * last one to finish sets the card.
     */
    private fun getUserCard(cardId: Long) {
        sliceScope.launch {
            paymentSourceState.update {
                // Loading is set before the request. The collector then revalidates with Loading,
                // and OnInitArgs skips a second load while this one runs.
                PaymentSourceState.Loading
            }

            val result = getUserCardByIdUseCase(cardId)

            result.onSuccess { card ->
                paymentSourceState.update {
                    card.toPaymentSourceState()
                }
            }

            result.onFailure { error ->
                paymentSourceState.update {
                    // Resetting to Empty lets a later OnInitArgs try again. The error is then
                    // passed to the UI as an effect.
                    PaymentSourceState.Empty
                }

                _remainingEffects.emit(RemainingSlice.Effects.OnError(error))
            }
        }
    }
}
