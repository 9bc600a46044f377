/*
 * Collects loan product results on the main thread. Every product is tagged with type 10, the
 * picker's items are replaced with them, a matching product is preselected, and the list is shown.
 * A failure shows the error instead.
 */
package com.dravilor.mobile.view.picker

import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class LoanProductsCollector(private val picker: IpakItemPicker) : FlowCollector<Result<CardsProductsModel>> {

    override suspend fun emit(value: Result<CardsProductsModel>) {
        withContext(Dispatchers.Main){
            if (value.isSuccess) {
                val products = value.getOrThrow()
                products.data.forEach {
                    it.type = 10
                }
                picker.mItems.clear()
                picker.mItems.addAll(products.data)
                // Preselects the first product whose own id equals the product id in its first
                // application's parameters. If no product matches, mSelectedItemId keeps its
                // previous value.
                products.data.find { product ->
                    !product.applications.isNullOrEmpty() && product.id == product.applications[0]?.parameters?.product
                }?.let { product ->
                    picker.mSelectedItemId = product.applications?.get(0)?.parameters?.product
                }
                picker.inProgress = false
                picker.showItems()
            }
            value.exceptionOrNull()?.let { error ->
                picker.showError(error)
                picker.inProgress = false
            }
        }
    }

}
