/*
 * Defines the contract for a screen section: callers send Event values to onEvent, read the
 * current State from remainingState and collect one-shot Effects (an inquiry request, an error, or
 * opening the card list dialog) from remainingEffects.
 */
package com.dravilor.inquiry.impl.ui.screens.main.slice.remaining

import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.PaymentSourceState
import com.dravilor.inquiry.impl.validator.ValidationResult
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureParam
import com.dravilor.onboarding.shared.language.LanguageUiItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface RemainingSlice {

    val remainingState: StateFlow<State>
    /**
     * Effects are kept apart from State, so they are not part of the held screen state.
     */
    val remainingEffects: SharedFlow<Effects>

    fun onEvent(event: Event)

    /**
     * Only selectedLanguage has no default; a fresh State starts with a default ValidationResult,
     * an Empty payment source and the language sheet hidden.
     */
    data class State(
        val selectedLanguage: LanguageUiItem,
        val validationResult: ValidationResult = ValidationResult(),
        val paymentSourceState: PaymentSourceState = PaymentSourceState.Empty,
        val isLanguageBottomSheetVisible: Boolean = false,
    )

    sealed interface Event {
        // cardId is nullable, so initial arguments may carry no card.
        data class OnInitArgs(val cardId: Long?) : Event
        data object OnGetInquiryClick : Event
        data object OnChooseCardClick : Event
        data class OnCardSelected(val cardId: Long) : Event
        data object OnLanguageClick : Event
        data object OnCloseLanguageBottomSheetClick : Event
        data class OnLanguageSelected(val language: LanguageUiItem) : Event
    }

    sealed interface Effects {
        data class OnGetInquiry(val request: CertData.RemainCertData) : Effects
        data class OnError(val throwable: Throwable) : Effects
        data class OpenCardListDialog(val param: CardListDialogFeatureParam) : Effects
    }
}
