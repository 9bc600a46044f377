/*
 * Searches suppliers for a Compose screen and publishes the matches as category items through a
 * StateFlow. Each searchSuppliers call cancels the previous job and launches a new one in
 * viewModelScope. A blank query clears the list without calling the use case. Each success
 * replaces both the raw and mapped lists and logs an analytics event. Failures go to showError.
 */
package com.dravilor.mobile.screen.myhome.search

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.SearchSuppliersUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.SearchSuppliersUseCaseParam
import com.dravilor.mobile.ext.toCategoryParam
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.myHomeCategories.item.CategoryItemParam
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchSuppliersViewModel @Inject constructor(
    private val searchSuppliersUseCase: SearchSuppliersUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseComposeViewModel(analyticsManager) {

    /**
     * Handle of the current search, kept so the next call can cancel it.
     */
    var job: Job? = null
    private val _uiSuppliersList = MutableStateFlow<List<CategoryItemParam>>(emptyList())
    val uiSuppliersList: StateFlow<List<CategoryItemParam>> = _uiSuppliersList

    /**
     * Raw models from the last successful search, read by getSupplierById. A blank query does not
     * clear this list, so earlier results stay findable.
     */
    private var supplierList: List<SupplierModel> = emptyList()


    fun searchSuppliers(query: String, paymentType: SuppliersActionType) {
        // Cancelling first stops an older, slower search from overwriting a newer one's results.
        job?.cancel()
        job = viewModelScope.launch {
            if (query.isNotBlank()) {
                // The second argument is true only when paymentType is ADD_SUPPLIER.
                searchSuppliersUseCase.invoke(
                    SearchSuppliersUseCaseParam(
                        query,
                        paymentType == SuppliersActionType.ADD_SUPPLIER
                    )
                ).collect { result ->
                    result.onSuccess {
                        supplierList = it
                        _uiSuppliersList.value = when {
                            (query.isNotBlank()) -> it.map { item -> item.toCategoryParam() }
                            else -> emptyList()
                        }
                        // The count is sent as a string, so three matches for "gas" logs query=gas
                        // and results_count=3.
                        analyticsManager.trackEvent(
                            event = AnalyticsManager.Event.SearchResults,
                            params = mapOf(
                                "query" to query,
                                "results_count" to it.size.toString()
                            )
                        )
                    }

                    result.onFailure {
                        showError(it)
                    }
                }
            } else {
                _uiSuppliersList.value = emptyList()
            }
        }
    }

    fun getSupplierById(id: String): SupplierModel? {
        return supplierList.find { it.id == id }
    }
}
