/*
 * Requests a Uzcard PIN reset from the remote data source, sending the id as its decimal string.
 * The returned model is mapped into at most one Result on a cold flow. A success state yields the
 * item's data, and an error state yields a failure.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.CardsPinResetItemModel
import com.dravilor.mobile.domain.usecase.cards.model.CardsPinResetModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UzCardsPinResetUseCaseImpl @Inject constructor(
    private val cardsRemoteDataSource: UserCardsRemoteDataSource,
) : UzCardsPinResetUseCase {

    override fun execute(param: Long): Flow<Result<CardsPinResetItemModel>> = flow {

        // This runs on every collection. Exceptions thrown by the remote call are not wrapped in
        // Result; they reach the collector.
        val item: BaseDataModel = cardsRemoteDataSource.resetPasswordUzcard(param.toString())

        // A state other than these two emits nothing, so the collector sees an empty flow.
        when (item.stateItem) {
            "success" -> {
                if (item is CardsPinResetModel) {
                    emit(Result.success(item.data))
                } else {
                    // Reached when the model reports success but is not a CardsPinResetModel, so
                    // there is no data to return.
                    emit(Result.failure(ClassCastException()))
                }
            }
            "error" -> {
                // Code 102 gives a bare Throwable with no message. Any other code uses
                // errorTextItem as the message and wraps the code in a cause, so code 5 gives a
                // cause message of "5".
                if (item.codeItem == 102) {
                    emit(Result.failure(Throwable()))
                } else {
                    emit(
                        Result.failure(
                            Throwable(
                                item.errorTextItem,
                                Throwable(item.codeItem.toString())
                            )
                        )
                    )
                }
            }
        }
    }
}
