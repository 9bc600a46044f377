/*
 * Handles the card-details result that starts the supplier account lookup. On success it passes
 * the card's supplier and PAN, along with sourceId, to getAccountFromSupplier. On failure it sets
 * _resetTryPasswordState.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDetailsDataModel
import kotlinx.coroutines.flow.FlowCollector

internal class AttoSupplierIdCollector(private val viewModel: AllCardsViewModel, private val sourceId: Long): FlowCollector<Result<UserCardDetailsDataModel>> {
    override suspend fun emit(value: Result<UserCardDetailsDataModel>) {
        // Loading is hidden before either branch runs.
        viewModel.showLoading(false)
        // A null PAN is passed as an empty string.
        value.onSuccess { viewModel.getAccountFromSupplier(it.supplier, it.pan ?: "", sourceId) }
        value.onFailure { err -> viewModel._resetTryPasswordState.value = ResultHandlerState.Error(err) }
    }
}
