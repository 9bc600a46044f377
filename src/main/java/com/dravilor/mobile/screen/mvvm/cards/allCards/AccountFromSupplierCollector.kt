/*
 * Handles the result of an account lookup. On success it hides loading and sends the account data
 * with sourceId as an OnAttoFillClickEvent. On failure it puts the error into
 * _resetTryPasswordState.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel
import com.dravilor.mobile.screen.mvvm.cards.allCards.event.CardsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AccountFromSupplierCollector(private val viewModel: AllCardsViewModel, private val sourceId: Long): FlowCollector<Result<AccountDataModel>> {
    override suspend fun emit(value: Result<AccountDataModel>) {
        // Loading is hidden only in the success branch. A failure changes only the state flow.
        value.onSuccess {
            viewModel.showLoading(false)
            viewModel.offerEvent(CardsEvent.OnAttoFillClickEvent(it.data, sourceId))
        }
        value.onFailure { err -> viewModel._resetTryPasswordState.value = ResultHandlerState.Error(err) }
    }
}
