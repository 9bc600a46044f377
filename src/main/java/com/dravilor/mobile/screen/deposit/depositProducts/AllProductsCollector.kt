/*
 * Handles each result of the deposit products flow by writing the view model's internal state. On
 * success it publishes the list, sets a starting selection from productId only if none exists,
 * resolves the selected product and hides loading. On failure it calls showError.
 */
package com.dravilor.mobile.screen.deposit.depositProducts

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsModel

import kotlinx.coroutines.flow.FlowCollector

internal class AllProductsCollector(
    private val model: DepositProductsViewModel,
    private val productId: String
) : FlowCollector<Result<DepositsProductsModel>> {
    override suspend fun emit(value: Result<DepositsProductsModel>) {
        value
            .onSuccess { result ->
                model._products.value = result
                val deposits = result.data
                // This is the position of the first deposit whose dep equals productId. A miss
                // (-1) becomes null through takeIf, and orZero supplies the fallback. For example,
                // "B" in [A, B, C] gives 1.
                val index = deposits
                    .indexOfFirst { deposit -> deposit.dep == productId }
                    .takeIf { indexInList -> indexInList != -1 }
                    .orZero()
                // Only the first successful load sets the index, so a reload keeps a choice made
                // through setSelectedProduct.
                if (model._selectedProductIndex.value == null) {
                    model._selectedProductIndex.value = index
                }
                // getOrNull gives null instead of throwing if the kept index is past the end of a
                // shorter reloaded list.
                model._selectedProduct.value = deposits.getOrNull(model._selectedProductIndex.value ?: index)
                model.showLoading(false)
            }.onFailure(model::showError)
    }
}
