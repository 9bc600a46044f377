/*
 * Drives a screen that loads PUBG cashback info for a card, then the available packages, and lets
 * the user pick one and top it up. Loading starts at construction: card info is fetched first and
 * its balance is passed into package mapping, so packages are requested only after the info call
 * succeeds. Screen state is held in a StateFlow that moves between Loading, Error and Success,
 * while one-off outcomes go out as effects. Selection and top-up act only on a Success state, and
 * top-up progress is flagged inside that state.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.dravilor.core.viewmodel.SavedStateViewModelFactory
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGPackageUiModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.toUiModel
import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCase
import com.dravilor.mobile.i_credit_card.domain.GetPUBGPackagesUseCase
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpParam
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpUseCase
import com.dravilor.mobile.i_credit_card.domain.model.PUBGCashbackInfoModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PUBGCashbackTransferViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getPUBGCashbackInfoUseCase: GetPUBGCashbackInfoUseCase,
    private val getPUBGPackagesUseCase: GetPUBGPackagesUseCase,
    private val pubgTopUpUseCase: PUBGTopUpUseCase
) : ViewModel() {

    /**
     * Route arguments decoded from the saved state; the cardId here keys both the info request and
     * the top-up.
     */
    private val args = savedStateHandle.toRoute<PUBGCashbackTransferScreenRoute>()

    private val _state = MutableStateFlow<PUBGCashbackTransferState>(PUBGCashbackTransferState.Loading)
    internal val state = _state as StateFlow<PUBGCashbackTransferState>

    /**
     * With no replay or buffer, emit suspends until the current collectors take the effect, and an
     * effect emitted while nothing collects is dropped.
     */
    private val _effects = MutableSharedFlow<PUBGCashbackTransferEffects>()
    internal val effects = _effects as SharedFlow<PUBGCashbackTransferEffects>


    init {
        loadData()
    }

    internal fun onEvent(event: PUBGCashbackTransferEvents) {
        when (event) {
            is PUBGCashbackTransferEvents.OnTopUpClick -> onTopUpClick()
            is PUBGCashbackTransferEvents.OnPocketSelected -> onPocketSelected(event.pocket)
            is PUBGCashbackTransferEvents.OnLoadData -> loadData()
        }
    }

    private fun loadData() {
        // Resetting to Loading first means a retry through OnLoadData shows progress instead of a
        // stale Error or Success.
        _state.update { PUBGCashbackTransferState.Loading }

        viewModelScope.launch {
            // On success the info model is handed to getPUBGPackages, which launches its own
            // coroutine; a failure here ends the chain, so packages are never requested.
            getPUBGCashbackInfoUseCase(args.cardId)
                .onSuccess(::getPUBGPackages)
                .onFailure { e ->
                    _state.update { PUBGCashbackTransferState.Error(e) }
                    _effects.emit(PUBGCashbackTransferEffects.OnError(e))
                }
        }
    }

    private fun getPUBGPackages(infoModel: PUBGCashbackInfoModel) {
        viewModelScope.launch {
            // Unit is passed because the package request takes no input; the card affects packages
            // only through the balance given to toUiModel.
            getPUBGPackagesUseCase(Unit)
                .onSuccess { packages ->
                    val list = packages.map {
                        it.toUiModel(infoModel.balance)
                    }
                    _state.update {
                        // The default selection is the last enabled package. For example, with
                        // enabled flags [true, true, false] the second package is picked. If no
                        // package is enabled, selectedPackage is null and a top-up click does
                        // nothing.
                        PUBGCashbackTransferState.Success(
                            packages = list,
                            selectedPackage = list.lastOrNull { it.isEnabled },
                            cashbackInfo = infoModel.toUiModel()
                        )
                    }
                }
                .onFailure { e ->
                    _state.update { PUBGCashbackTransferState.Error(e) }
                    _effects.emit(PUBGCashbackTransferEffects.OnError(e))
                }
        }
    }

    private fun onTopUpClick() {
        viewModelScope.launch {
            val current = state.value
            // A top-up needs a loaded Success state with a chosen package; otherwise the click is
            // ignored.
            if (current !is PUBGCashbackTransferState.Success || current.selectedPackage == null) return@launch

            // The snapshot current is reused both for this loading flag and for the later reset,
            // so each write is current with only isTopUpLoading changed.
            _state.update { current.copy(isTopUpLoading = true) }

            pubgTopUpUseCase(
                PUBGTopUpParam(
                    id = args.cardId,
                    packageId = current.selectedPackage?.id.orZero()
                )
            ).onSuccess { s ->
                _state.update { current.copy(isTopUpLoading = false) }
                // The top-up result s reaches the UI only through the OnSuccess effect and is not
                // kept in state.
                _effects.emit(PUBGCashbackTransferEffects.OnSuccess(s))
            }.onFailure { e ->
                _state.update { current.copy(isTopUpLoading = false) }
                _effects.emit(PUBGCashbackTransferEffects.OnError(throwable = e))
            }
        }
    }

    private fun onPocketSelected(pubgPackage: PUBGPackageUiModel) {
        val value = _state.value

        // A selection made before data loads, or after an error, is ignored.
        if (value is PUBGCashbackTransferState.Success) {
            _state.update {
                value.copy(
                    selectedPackage = pubgPackage
                )
            }
        }
    }

    /**
     * Dagger builds the ViewModel through this factory, which supplies the SavedStateHandle at
     * creation while the use cases are injected.
     */
    @AssistedFactory
    interface Factory : SavedStateViewModelFactory.AssistedSavedStateViewModelFactory<PUBGCashbackTransferViewModel>
}
