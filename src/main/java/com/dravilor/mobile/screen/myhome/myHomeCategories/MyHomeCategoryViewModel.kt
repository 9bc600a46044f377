/*
 * Fetches payment categories when the view model is created and exposes them as a read-only state
 * flow that starts as an empty list.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCase
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MyHomeCategoryViewModel @Inject constructor(
    private val getCategoriesUseCase: GetCategoriesUseCase,
) : BaseComposeViewModel() {
    private val _paymentCategoryList = MutableStateFlow<List<MyHomeCategoryModel>>(emptyList())
    val paymentCategoryList: StateFlow<List<MyHomeCategoryModel>> = _paymentCategoryList

    init {
        // Called from init, so the request starts once for each view model instance.
        getCategoriesList()
    }

    private fun getCategoriesList() {
        showLoading(true)
        viewModelScope.launch {
            // Each result the use case flow emits is handled in turn: success clears loading and
            // replaces the list, while failure clears loading and reports the error, leaving the
            // previous list in place.
            getCategoriesUseCase(Unit).collect { result ->
                result.onSuccess { paymentCategories ->
                    showLoading(false)
                    _paymentCategoryList.value = paymentCategories
                }.onFailure {
                    showLoading(false)
                    showError(it)
                }
            }
        }
    }
}
