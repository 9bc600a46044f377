/*
 * Merges a stream of locally stored cards with an optional remote fetch into one flow of card-list
 * results. Two coroutines on the IO dispatcher send into the same channel: one re-emits the local
 * cards, reordered, on every change, and the other reports an empty fetch result or a fetch
 * failure. The flow completes only after both coroutines finish.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.model.UserCardsModel
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class GetUserCardsUseCaseImpl @Inject constructor(
    private val localDataSource: UserCardsLocalDataSource,
    private val fetchAllUserCardsUseCase: FetchAllUserCardsUseCase,
) : GetUserCardsUseCase {
    override fun execute(param: GetUserCardsUseCaseParams): Flow<Result<List<UserCard>>> = channelFlow {
        launch(Dispatchers.IO) {
            localDataSource.getCardsFlow(vendors = param.vendors, ids = param.ids).collect {
                val uzsCards = it.filter { card -> card.currency == UserCardCurrency.UZS }
                val otherCards = it.filter { card -> card.currency != UserCardCurrency.UZS }
                // The ATTO cards are read again on every local emission; when includeAtto is false
                // this list is empty.
                val attoCards = if (param.includeAtto) localDataSource.getCards(listOf(UserCardVendor.ATTO)) else listOf()
                // UZS cards first, then ATTO cards, then cards in other currencies
                send(
                    Result.success(uzsCards + attoCards + otherCards)
                )
            }
        }

        if (param.requestBalance) launch(Dispatchers.IO) {
            fetchAllUserCardsUseCase(param.ids).collect { result ->
                result.onSuccess {
                    if (it is UserCardsModel) {
                        // A successful fetch that returns cards sends nothing from this coroutine,
                        // so only an empty result or a failure is emitted here.
                        if (it.data.isEmpty()) send(Result.success(listOf()))
                    }
                }.exceptionOrNull()?.let {
                    send(Result.failure(it))
                }
            }
        }
    }
}
