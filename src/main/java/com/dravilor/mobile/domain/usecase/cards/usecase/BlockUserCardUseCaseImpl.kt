package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.BlockUnblockModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementation of the [BlockUserCardUseCase] interface for blocking a user's card.
 *
 * This class handles the business logic for blocking user cards.
 * It communicates with both remote and local data sources to perform the blocking operation
 * and update the cached card data accordingly.
 *
 */
class BlockUserCardUseCaseImpl @Inject constructor(
    private val remoteDataSource: UserCardsRemoteDataSource,
    private val localDataSource: UserCardsLocalDataSource
) : BlockUserCardUseCase {

    /**
     * Executes the card blocking operation.
     *
     * This function performs the following steps:
     * 1. Blocks the card through the remote data source
     * 2. If successful, fetches the updated card balance
     * 3. Updates the local cache with the new card balance
     * 4. Emits the result back to the caller
     *
     * Exceptions thrown after the card was blocked are emitted as a failure.
     *
     * @param param The ID of the card to be blocked
     * @return Flow of Result indicating the success or failure of the operation
     */
    override fun execute(param: Long): Flow<Result<Unit>> = flow {
        // This call sits outside the try, so its exceptions reach the collector instead of being
        // emitted as a failure.
        val model = remoteDataSource.blockUserCard(cardId = param.toString())
        // Only "success" and "error" are handled; any other state completes the flow without
        // emitting.
        when (model.stateItem) {
            "success" -> {
                when (model) {
                    is BlockUnblockModel -> {
                        // The card is already blocked on the server here, so a failed balance
                        // refresh is emitted as a failure rather than thrown.
                        try {
                            val data = remoteDataSource.getUserCardsBalance(cardIds = listOf(param.toString()))
                            when (data.stateItem) {
                                "success" -> {
                                    when (data) {
                                        is UserCardBalanceModel -> {
                                            // The cache is updated before success is emitted, so
                                            // collectors see the refreshed balance.
                                            localDataSource.updateCardsBalance(cards = data.data)
                                            emit(Result.success(Unit))
                                        }
                                        else -> emit(Result.failure(ClassCastException()))
                                    }
                                }
                                "error" -> {
                                    // Code 102 yields a failure with no message; other codes carry
                                    // the error text.
                                    if (data.codeItem == 102) {
                                        emit(Result.failure(Throwable()))
                                    } else {
                                        // The code travels as the cause's message, e.g. code 5
                                        // gives a cause with message "5".
                                        emit(Result.failure(Throwable(data.errorTextItem, Throwable(data.codeItem.toString()))))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            emit(Result.failure(e))
                        }
                    }
                    else -> emit(Result.failure(ClassCastException()))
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
