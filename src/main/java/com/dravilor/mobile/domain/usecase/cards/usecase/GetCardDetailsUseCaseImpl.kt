/*
 * Fetches card details from the remote source and emits them as one Result in a cold flow. Each
 * collection issues a new request.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDetailsDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDetailsModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCardDetailsUseCaseImpl @Inject constructor(
    private val cardsRemoteDataSource: UserCardsRemoteDataSource
) : GetCardDetailsUseCase {

    override fun execute(param: Long): Flow<Result<UserCardDetailsDataModel>> =
        flow {
            // The id goes out as its string form; a thrown exception ends the flow rather than
            // becoming a failed Result.
            val response: BaseDataModel = cardsRemoteDataSource.getUserCardDetails(param.toString())
            if (response.stateItem == "success") {
                if (response is UserCardDetailsModel) {
                    emit(Result.success(response.data))
                } else {
                    emit(Result.failure(ClassCastException()))
                }
            } else if (response.stateItem == "error") {
                // Code 102 gives a failure without message or cause. Other codes keep the server
                // text as the message and the code as the cause's message. States other than
                // success or error emit nothing.
                if (response.codeItem == 102) {
                    emit(Result.failure(Throwable()))
                } else {
                    emit(
                        Result.failure(
                            Throwable(
                                response.errorTextItem,
                                Throwable(response.codeItem.toString())
                            )
                        )
                    )
                }
            }
        }

}
