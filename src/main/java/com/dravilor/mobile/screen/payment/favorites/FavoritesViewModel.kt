/*
 * Loads a paged, searchable list of favorites and deletes a favorite by id. Each load cancels the
 * previous one and publishes paging data, cached in viewModelScope, through a state flow. A
 * deletion raises a loading flag, calls the delete use case, and reports the outcome as one-shot
 * events on a shared queue.
 */
package com.dravilor.mobile.screen.payment.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.favorite.usecase.DeleteFavoriteUseCase
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetPagedFavoriteParams
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetPagedFavoritesUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FavoritesViewModel @Inject constructor(
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    private val getPagedFavoritesUseCase: GetPagedFavoritesUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val localDataSource: LocalDataSource
) : ViewModel() {

    /**
     * Starts empty so collectors see an empty list before the first load emits.
     */
    private val _favorite: MutableStateFlow<PagingData<FavoriteDataModel>> =
        MutableStateFlow(PagingData.empty())
    val favorite: StateFlow<PagingData<FavoriteDataModel>>
        get() = _favorite

    private val _deleteLoading = MutableStateFlow(false)
    val deleteLoading: StateFlow<Boolean>
        get() = _deleteLoading

    private val eventsQueue = EventQueue()
    fun getEventsQueue(): EventQueue = eventsQueue

    /**
     * Kept so that a new query replaces the running load instead of two loads both writing to
     * _favorite.
     */
    private var favoritesJob: Job? = null

    fun getFavorites(isAutopay: Boolean, search: String? = null) {
        favoritesJob?.cancel()
        favoritesJob = viewModelScope.launch {
            // cachedIn keeps loaded pages across re-collection within viewModelScope, and
            // collectLatest drops work on an older PagingData once a newer one arrives.
            getPagedFavoritesUseCase(GetPagedFavoriteParams(false, isAutopay, search))
                .cachedIn(viewModelScope)
                .collectLatest { favorites -> _favorite.value = favorites }
        }
    }

    fun removeFavorite(id: String?) {
        viewModelScope.launch {
            // Set before the call and cleared on each collected result, whether it succeeded or
            // failed.
            _deleteLoading.value = true
            // A missing or non-numeric id falls back to 0
            deleteFavoriteUseCase((id ?: "").toLongOrNull().orZero())
                .collect { result ->
                    _deleteLoading.value = false
                    // On success, the deleted event is queued first, then the stored update flag
                    // is set.
                    if (result.isSuccess) {
                        offerEvent(FavoriteFragmentEvents.FavoriteDeletedEvent)
                        localDataSource.setUpdateFavorite(true)
                    }

                    // Only a failed result carries an exception, so this branch and the success
                    // branch never both run for one result.
                    result.exceptionOrNull()?.let { throwable ->
                        offerEvent(FavoriteFragmentEvents.HandleErrorEvent(throwable))
                    }
                }
        }
    }

    private fun offerEvent(event: Event) {
        eventsQueue.offerEvent(viewModelScope, event)
    }
}
