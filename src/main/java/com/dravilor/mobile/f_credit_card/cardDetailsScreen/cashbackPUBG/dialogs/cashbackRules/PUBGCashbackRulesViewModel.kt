/*
 * Fetches the offers once, when the view model is created, and exposes loading progress and the
 * result as a read-only StateFlow of PUBGCashbackRulesState. The screen only observes state;
 * nothing outside the class can trigger a reload.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.i_credit_card.domain.GetPUBGOfferUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PUBGCashbackRulesViewModel @Inject constructor(
    private val getPUBGOfferUseCase: GetPUBGOfferUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(PUBGCashbackRulesState())
    internal val state: StateFlow<PUBGCashbackRulesState> = _state

    init {
        viewModelScope.launch {
            // The loading flag is raised before the suspending call, so observers show progress
            // until one of the branches below clears it.
            _state.update { it.copy(isLoading = true) }

            val rulesResponse = getPUBGOfferUseCase(Unit)

            if (rulesResponse.isSuccess) {
                _state.update { it.copy(isLoading = false, offers = rulesResponse.getOrThrow()) }
            }

            // On failure the offers list keeps its previous value, which is the empty default
            // here.
            if (rulesResponse.exceptionOrNull() != null) {
                _state.update { it.copy(isLoading = false) }
            }
        }
    }
}
