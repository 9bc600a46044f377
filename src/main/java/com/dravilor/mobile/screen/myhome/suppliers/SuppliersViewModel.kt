/*
 * Loads the suppliers for a category and exposes them to the UI as a StateFlow. getSuppliers turns
 * on the shared loading indicator, then collects each result the use case emits inside
 * viewModelScope. A success replaces the whole list, and a failure hides the loader and passes the
 * error to the base class.
 */
package com.dravilor.mobile.screen.myhome.suppliers

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SuppliersListModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersParams
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCase
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SuppliersViewModel @Inject constructor(
    private val getSuppliersUseCase: GetSuppliersUseCase,
    analyticsManager: AnalyticsManager
) :
    BaseComposeViewModel(analyticsManager) {

    /**
     * Starts empty, so observers see an empty list until the first success, and each later success
     * overwrites the list instead of appending to it.
     */
    private val _suppliersList: MutableStateFlow<List<SupplierModel>> = MutableStateFlow(emptyList())
    val suppliersList: StateFlow<List<SupplierModel>> = _suppliersList

    /**
     * Only ADD_SUPPLIER maps to true in the params' boolean, so MAKE_PAYMENT and EDIT_ACCOUNT both
     * send false.
     */
    fun getSuppliers(categoryId: String, type: SuppliersActionType) {
        showLoading(true)
        viewModelScope.launch {
            getSuppliersUseCase.invoke(
                GetSuppliersParams(
                    categoryId,
                    type == SuppliersActionType.ADD_SUPPLIER
                )
            ).collect { result ->
                if (result.isSuccess) {
                    // The success value must be a SuppliersListModel, or this cast throws inside
                    // the coroutine.
                    val suppliersList = result.getOrThrow() as SuppliersListModel
                    showLoading(false)
                    _suppliersList.value = suppliersList.data
                }

                // Runs only for failures, so each emission is handled by exactly one of the two
                // branches.
                result.onFailure {
                    showLoading(false)
                    showError(it)
                }
            }
        }
    }
}
