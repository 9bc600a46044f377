/*
 * Maps each result of the reset-try-password confirmation onto the view model's confirmation
 * state, so observers of that state see either the response data or the failure's exception.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ConfirmResetTryPasswordResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResetTryPasswordConfirmCollector(private val vm: AllCardsViewModel): FlowCollector<ResultData<ConfirmResetTryPasswordResponse>> {
    override suspend fun emit(value: ResultData<ConfirmResetTryPasswordResponse>) {
        when (value) {
            is ResultData.Success -> {
                vm._resetPasswordConfirmState.value = ResultHandlerState.Success(value.data)
            }
            is ResultData.Failure -> {
                // A failure overwrites any earlier success, because the state keeps only the
                // latest emission.
                vm._resetPasswordConfirmState.value = ResultHandlerState.Error(value.exception)
            }
        }
    }
}
