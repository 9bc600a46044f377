/*
 * Loads payment categories and publishes one chosen item plus another item's id for the transfers
 * screen. Construction starts the load: it queues placeholder loading rows, cancels running
 * coroutines, then re-fetches categories each time the language flow emits. From the second
 * category it takes the item with id "20" and the id of the first item whose transferType is
 * "pmo", exposing both through mainList. Failures go to eventsQueue as error events.
 */
package com.dravilor.mobile.screen.transfers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCase
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.transfers.adapter.TransferCategoriesListUiState
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TransferCategoryViewModel @Inject constructor(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val localDataSource: LocalDataSource,
) : ViewModel() {

    private val _mainList = MutableStateFlow<Pair<PaymentCategoryModel?, String>?>(null)
    val mainList: StateFlow<Pair<PaymentCategoryModel?, String>?> = _mainList.asStateFlow()

    val eventsQueue = EventQueue()

    init {
        getPaymentCategories()
    }

    fun getPaymentCategories() {
        showLoading()
        // Cancels jobs already running in viewModelScope, such as an earlier language collector,
        // so repeated calls do not stack collectors; it runs before launch, so the new job is
        // kept.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            localDataSource.getLanguage().collect {
                getCategory()
            }
        }
    }

    suspend fun getCategory() {
        getCategoriesUseCase.invoke(Unit).collect { result ->
            if (result.isSuccess) {
                // Index 1 is the second category; with fewer than two categories this is null and
                // mainList keeps its value.
                val category = (result.getOrNull() as List<MyHomeCategoryModel>).getOrNull(1)

                if (category != null) {
                    _mainList.value = null
                    val findITem =
                        category.items.firstOrNull { it.id == "20" } //universal to - id
                    val findITem4 = category.items.firstOrNull { it.transferType == "pmo" }
                    _mainList.value = Pair(
                        findITem,
                        findITem4?.id ?: ""
                    )
                }
            }
            // This check is separate from the success branch, so a failed result only sends an
            // error event and leaves mainList alone.
            result.exceptionOrNull()?.let { error ->
                offerEvent(TransferFragmentEvents.HandleErrorEvent(error))
            }
        }
    }

    private fun showLoading() {
        val list = mutableListOf(
            TransferCategoriesListUiState.LoadingCategory
        )
        // Adds eleven more placeholders (0..10 inclusive), giving twelve loading rows in total.
        for (i in 0..10) {
            list.add(TransferCategoriesListUiState.LoadingCategory)
        }
        offerEvent(TransferFragmentEvents.CategoryLoadingEvent(list))
    }

    private fun offerEvent(event: Event) {
        eventsQueue.offerEvent(viewModelScope, event)
    }
}
