/*
 * Drives a dialog where the user enters a UID for a card. It keeps one state flow holding the
 * typed UID, whether apply is enabled, a loading flag and an info-dialog flag, plus a shared flow
 * of one-off effects. The UI sends events to onEvent, which routes each one to a private handler.
 * The starting UID comes from the navigation route, and applying sends the card id and current UID
 * to the use case, then reports the outcome as effects.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.dravilor.core.viewmodel.SavedStateViewModelFactory
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidParam
import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidUseCase
import com.dravilor.mobile.i_credit_card.domain.constants.PUBGConstants.MAX_UID_LENGTH
import com.dravilor.mobile.i_credit_card.domain.constants.PUBGConstants.MIN_UID_LENGTH
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PUBGUidDialogViewModel @AssistedInject constructor(
    @Assisted
    private val savedStateHandle: SavedStateHandle,
    private val pubgSetUidUseCase: PUBGSetUidUseCase,
) : ViewModel() {

    /**
     * Decoded from the saved state into the dialog's route; its uid seeds the text field.
     */
    private val args = savedStateHandle.toRoute<PUBGUidBottomSheetRoute>()

    private val _state = MutableStateFlow(PUBGUidDialogState())
    internal val state: StateFlow<PUBGUidDialogState> = _state

    /**
     * With no replay, effects emitted while nothing collects are dropped rather than kept.
     */
    private val _effects = MutableSharedFlow<PUBGUidDialogEffects>()
    internal val effects: SharedFlow<PUBGUidDialogEffects> = _effects

    /**
     * This block runs after args and _state are initialised, because Kotlin runs initialisers and
     * init blocks in declaration order.
     */
    init {
        onUidValueChange(args.uid)
    }

    internal fun onEvent(event: PUBGUidDialogEvent) {
        when (event) {
            is PUBGUidDialogEvent.OnUidValueChange -> onUidValueChange(event.uid)
            is PUBGUidDialogEvent.OnShowUidInfo -> showUidInfoDialog()
            is PUBGUidDialogEvent.OnHideUidInfo -> hideUidInfoDialog()
            is PUBGUidDialogEvent.OnApplyClick -> onApplyClick(event.cardId)
        }
    }

    private fun showUidInfoDialog() {
        _state.update { it.copy(showUidInfoDialog = true) }
    }

    private fun hideUidInfoDialog() {
        _state.update { it.copy(showUidInfoDialog = false) }
    }

    /**
     * A null UID disables apply. Otherwise the length must lie in the inclusive range, so lengths
     * equal to either bound pass.
     */
    private fun onUidValueChange(uid: String?) {
        _state.update {
            it.copy(
                uid = uid,
                isApplyEnabled = uid?.let { it.length in MIN_UID_LENGTH..MAX_UID_LENGTH }.orFalse(),
            )
        }
    }

    private fun onApplyClick(cardId: Long) {
        viewModelScope.launch {
            // Loading is set before the call and cleared at the end, whichever way the result
            // goes.
            _state.update { it.copy(isLoading = true) }
            pubgSetUidUseCase(
                param = PUBGSetUidParam(
                    id = cardId,
                    uid = state.value.uid.orEmpty(),
                ),
            ).onSuccess {
                _effects.emit(PUBGUidDialogEffects.OnShowSuccessMessage)
                _effects.emit(PUBGUidDialogEffects.OnSuccess)
            }.onFailure {
                _effects.emit(PUBGUidDialogEffects.OnError(it))
            }
            _state.update { it.copy(isLoading = false) }
        }
    }

    @AssistedFactory
    interface Factory : SavedStateViewModelFactory.AssistedSavedStateViewModelFactory<PUBGUidDialogViewModel>
}
