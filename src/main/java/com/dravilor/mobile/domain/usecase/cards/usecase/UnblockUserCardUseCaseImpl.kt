/*
 * Unblocks the card whose Long id is passed as a string to the remote source. On success it
 * fetches that card's balance remotely, stores it locally, and emits one Result into the flow. An
 * error with code 102 becomes a bare Throwable. Any other error carries the error text, with the
 * code as its cause. If stateItem is neither "success" nor "error", nothing is emitted.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.BlockUnblockModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UnblockUserCardUseCaseImpl @Inject constructor(
    private val remoteDataSource: UserCardsRemoteDataSource,
    private val localDataSource: UserCardsLocalDataSource
): UnblockUserCardUseCase {

    override fun execute(param: Long): Flow<Result<Unit>> = flow {

        val model = remoteDataSource.unblockUserCard(param.toString())

        when (model.stateItem) {
            "success" -> {
                // A success state still ends in a ClassCastException failure unless the result is
                // a BlockUnblockModel; return@flow stops after that one emission.
                if (model !is BlockUnblockModel) {
                    emit(Result.failure(ClassCastException()))
                    return@flow
                }

                // Only the balance refresh is inside try, so an exception from the unblock call
                // leaves the flow uncaught.
                try {

                    val model1 = remoteDataSource.getUserCardsBalance(
                        listOf(param.toString())
                    )

                    when (model1.stateItem) {
                        "success" -> {
                            // After this check model1 is smart-cast to UserCardBalanceModel for
                            // the data read below.
                            if (model1 !is UserCardBalanceModel) {
                                emit(Result.failure(ClassCastException()))
                                return@flow
                            }

                            // The local store is written before success is emitted, so a collector
                            // that sees success can read the new balance.
                            localDataSource.updateCardsBalance(model1.data)
                            emit(Result.success(Unit))
                        }
                        "error" -> {
                            // Code 102 yields a Throwable with no message and no cause.
                            if (model1.codeItem == 102) {
                                emit(Result.failure(Throwable()))
                            } else {
                                // For example, code 5 with text "x" gives Throwable("x") whose
                                // cause has the message "5".
                                emit(Result.failure(Throwable(model1.errorTextItem, Throwable(model1.codeItem.toString()))))
                            }
                        }
                    }

                } catch (e: Exception) {
                    emit(Result.failure(e))
                }
            }

            "error" -> {
                if (model.codeItem == 102) {
                    emit(Result.failure(Throwable()))
                } else {
                    emit(Result.failure(Throwable(model.errorTextItem, Throwable(model.codeItem.toString()))))
                }
            }

        }
    }


}
