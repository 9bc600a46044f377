/*
 * Defines the contract for a turnover-inquiry screen section: the screen reads the current State
 * from a StateFlow, collects one-time Effects from a SharedFlow, and sends every user action
 * through onEvent as an Event. State holds the chosen language, the validation result, the payment
 * source, the date choices and whether the language sheet is shown.
 */
package com.dravilor.inquiry.impl.ui.screens.main.slice.turnover

import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.ui.models.DateRangeOption
import com.dravilor.inquiry.impl.validator.ValidationResult
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureParam
import com.dravilor.onboarding.shared.language.LanguageUiItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface TurnoverSlice {

    val turnoverState: StateFlow<State>
    val turnoverEffects: SharedFlow<Effects>

    fun onEvent(event: Event)

    /**
     * Only selectedLanguage has no default, so it must be passed when building State; dateState
     * starts as null and the range options default to every DateRangeOption entry.
     */
    data class State(
        val selectedLanguage: LanguageUiItem,
        val validationResult: ValidationResult = ValidationResult(),
        val paymentSourceState: PaymentSourceState = PaymentSourceState.Empty,
        val dateRangeOptions: List<DateRangeOption> = DateRangeOption.entries,
        val dateState: DateState? = null,
        val isLanguageBottomSheetVisible: Boolean = false,
    )

    sealed interface Event {
        data object OnGetInquiryClick : Event
        data object OnChooseCardClick : Event
        data class OnCardSelected(val cardId: Long) : Event
        // cardId is nullable, so the arguments may carry no card.
        data class OnInitArgs(val cardId: Long?) : Event
        data class OnDateRangeSelected(val option: DateRangeOption) : Event
        // Both date events accept a null value in millis.
        data class OnDateFromSelected(val dateInMillis: Long?) : Event
        data class OnDateToSelected(val dateInMillis: Long?) : Event
        data object OnLanguageClick : Event
        data class OnLanguageSelected(val language: LanguageUiItem) : Event
        data object OnCloseLanguageBottomSheetClick : Event

    }

    sealed interface Effects {
        data class OpenCardListDialog(val param: CardListDialogFeatureParam) : Effects
        data class OnError(val throwable: Throwable) : Effects
        data class OnGetInquiry(val request: CertData.TurnoverCertData) : Effects
    }
}
