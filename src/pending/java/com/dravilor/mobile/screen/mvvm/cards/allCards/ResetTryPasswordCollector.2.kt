package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.other.changepassword.model.CardsPasswordResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResetTryPasswordCollector(private val vm: AllCardsViewModel, val userCard: UserCard): FlowCollector<ResultData<CardsPasswordResponse>> {
    override suspend fun emit(value: ResultData<CardsPasswordResponse>) {
        when (value) {
            is ResultData.Success -> {
                // The card id is paired with the response so observers can tell which card the
                // reset belongs to; the userCard given must be the one whose request produced this
                // flow.
                vm._resetTryPasswordState.value = ResultHandlerState.Success(userCard.id to value.data)
            }
            is ResultData.Failure -> {
                vm._resetTryPasswordState.value = ResultHandlerState.Error(value.exception)
            }
        }
    }
}
