/*
 * Reads the card id from the navigation route held in saved state and starts loading that card's
 * paged history as soon as the view model is built. Each emitted page of domain items is mapped to
 * UI models using the date formatter and pushed into a state flow for the screen to collect. The
 * flow starts with empty paging data, so a collector sees an empty list before the first real page
 * arrives. The assisted factory creates instances and supplies the SavedStateHandle.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils
import com.dravilor.core.viewmodel.SavedStateViewModelFactory
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGHistoryItemUiModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.toUiModel
import com.dravilor.mobile.i_credit_card.domain.history.GetPagedPUBGHistoryUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class PUBGHistoryViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getPUBGHistoryUseCase: GetPagedPUBGHistoryUseCase,
    private val dateTimeFormattingUtils: DateTimeFormattingUtils
) : ViewModel() {

    /**
     * Declared before the init block so that the card id is already set when loading starts.
     */
    private val args: PUBGHistoryBottomSheetRoute = savedStateHandle.toRoute<PUBGHistoryBottomSheetRoute>()

    /**
     * Must also be initialized before init, because loadHistory writes to it from the coroutine it
     * launches.
     */
    private val _pagedHistoryItems = MutableStateFlow<PagingData<PUBGHistoryItemUiModel>>(PagingData.empty())
    var pagedHistoryItems: Flow<PagingData<PUBGHistoryItemUiModel>> = _pagedHistoryItems

    init {
        loadHistory(args.cardId)
    }

    private fun loadHistory(cardId: Long) {
        viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope, so they are shared across collections
            // rather than fetched again. collectLatest drops the mapping of an older PagingData
            // once a newer one is emitted, and each emission replaces the state flow's value.
            getPUBGHistoryUseCase(
                param = cardId
            ).cachedIn(viewModelScope).collectLatest { pagingData ->
                _pagedHistoryItems.value = pagingData.map { historyItem ->
                    historyItem.toUiModel(dateTimeFormattingUtils)
                }
            }
        }
    }

    /**
     * Dagger generates this factory, and SavedStateViewModelFactory uses it to pass in the
     * SavedStateHandle.
     */
    @AssistedFactory
    interface Factory : SavedStateViewModelFactory.AssistedSavedStateViewModelFactory<PUBGHistoryViewModel>
}
