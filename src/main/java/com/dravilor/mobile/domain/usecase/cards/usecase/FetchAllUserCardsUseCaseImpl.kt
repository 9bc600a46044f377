/*
 * Syncs the user's cards and their balances, emitting one Result per step on a single cold flow.
 * First the remote card revision is compared with the one kept in prefs. The full card list is
 * re-fetched into the local store only when that revision differs or the store is empty. Then
 * balances are fetched for the requested ids that are stale. Each step can emit a failure without
 * stopping the steps after it. Only a balance request sits inside a try block.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceModel
import com.dravilor.mobile.domain.usecase.cards.model.CardsRevisionModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.model.UserCardsModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import com.aldavik.shared_pref.api.Prefs

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchAllUserCardsUseCaseImpl @Inject constructor(
    private val cardsRemoteDataSource: UserCardsRemoteDataSource,
    private val cardsLocalDataSource: UserCardsLocalDataSource,
    private val prefs: Prefs,
) : FetchAllUserCardsUseCase {

    override fun execute(param: List<Long>): Flow<Result<BaseDataModel>> = flow {
        // Starts true so a failed or unrecognised revision response still forces the card list to
        // be re-fetched.
        var isResetCards = true
        val cardsRevision = cardsRemoteDataSource.getCardsRevision()
        // Any state other than "success" or "error" emits nothing and falls through to the card
        // step.
        when (cardsRevision.stateItem) {
            "success" -> {
                when (cardsRevision) {
                    is CardsRevisionModel -> {
                        // Equal revisions mean the local cards are reused, unless the local store
                        // is empty.
                        isResetCards = prefs.cardsRevision != cardsRevision.data.revision
                        emit(Result.success(cardsRevision))
                    }
                    else -> emit(Result.failure(ClassCastException()))
                }
            }
            "error" -> {
                // Code 102 yields a Throwable with no message or cause. Other codes carry the
                // error text as the message and the code, as a string, as the cause's message.
                if (cardsRevision.codeItem == 102) emit(Result.failure(Throwable()))
                else emit(
                    Result.failure(
                        Throwable(
                            cardsRevision.errorTextItem,
                            Throwable(cardsRevision.codeItem.toString())
                        )
                    )
                )
            }
        }
        // Every vendor is read so the id difference below covers the whole local store.
        val localCards = cardsLocalDataSource.getCards(UserCardVendor.entries)
        if (isResetCards || localCards.isEmpty()) {
            val cards = cardsRemoteDataSource.getUserCards()
            when (cards.stateItem) {
                "success" -> {
                    when (cards) {
                        is UserCardsModel -> {
                            // An empty store is filled by insertion. Otherwise the existing rows
                            // are updated.
                            if (localCards.isEmpty()) cardsLocalDataSource.insertCards(cards.data)
                            else cardsLocalDataSource.updateCardsInfo(cards.data)

                            // Ids held locally but absent remotely are removed. For example, local
                            // [1, 2, 3] and remote [2, 3, 4] delete [1].
                            getCardsDifference(
                                localCards.map { it.id },
                                cards.data.map { it.id }
                            ).let { list ->
                                if (list.isNotEmpty()) {
                                    cardsLocalDataSource.deleteCards(list)
                                }
                            }
                            emit(Result.success(cards))
                            // The revision is saved only after the cards are stored and emitted. A
                            // failed card fetch therefore keeps the old revision, and the next run
                            // fetches again.
                            prefs.cardsRevision = cardsRevision.data.revision
                        }
                        else -> {
                            emit(Result.failure(ClassCastException()))
                        }
                    }
                }
                "error" -> {
                    if (cards.codeItem == 102) emit(Result.failure(Throwable()))
                    else emit(Result.failure(Throwable(cards.errorTextItem, Throwable(cards.codeItem.toString()))))
                }
            }
        }
        val actualTime = System.currentTimeMillis()
        // Only refresh balances that were not updated within the last 3 seconds
        val cardsForBalance = cardsLocalDataSource.getCardIdsWithLastUpdate(param)
            .filter { (actualTime - it.lastUpdate) > 3 * 1000 }
            .map { it.cardId }
        // With no stale ids the flow completes without a balance emission.
        if (cardsForBalance.isEmpty()) return@flow
        cardsLocalDataSource.updateLoadingStatus(cardsForBalance, true)
        try {
            // The remote balance call takes the ids as strings.
            val balance = cardsRemoteDataSource.getUserCardsBalance(cardsForBalance.map {
                it.toString()
            })
            when (balance.stateItem) {
                "success" -> {
                    when (balance) {
                        is UserCardBalanceModel -> {
                            cardsLocalDataSource.updateCardsBalance(balance.data)
                            emit(Result.success(balance))
                        }
                        else -> emit(Result.failure(ClassCastException()))
                    }
                }
                "error" -> {
                    if (balance.codeItem == 102) emit(Result.failure(Throwable()))
                    else emit(
                        Result.failure(
                            Throwable(
                                balance.errorTextItem,
                                Throwable(balance.codeItem.toString())
                            )
                        )
                    )
                }
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
        cardsLocalDataSource.updateLoadingStatus(cardsForBalance, false)
    }

    /**
     * Returns the set difference in the order of oldList, with duplicates collapsed.
     */
    private fun getCardsDifference(oldList: List<Long>, newList: List<Long>): List<Long> {
        return oldList.subtract(newList.toSet()).toList()
    }
}
