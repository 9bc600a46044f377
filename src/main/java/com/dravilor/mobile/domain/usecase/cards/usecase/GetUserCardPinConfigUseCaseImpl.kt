/*
 * Requests a card's PIN configuration from the remote cards source and wraps the reply as one
 * Result in a cold flow, with the same success and error mapping as the other card use cases here.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserCardPinConfigUseCaseImpl @Inject constructor(
    private val cardsRepository: UserCardsRemoteDataSource
) : GetUserCardPinConfigUseCase {

    override fun execute(param: Long?): Flow<Result<UserCardPinConfigDataModel>> {
        return flow {
            // The param is turned into text with toString, so 7L is sent as "7".
            val response: BaseDataModel = cardsRepository.getUserCardPinConfig(param.toString())
            when (response.stateItem) {
                "success" -> {
                    // A success response that is not a UserCardPinConfigModel becomes a
                    // ClassCastException failure.
                    when (response) {
                        is UserCardPinConfigModel -> emit(Result.success(response.data))
                        else -> emit(Result.failure(ClassCastException()))
                    }
                }

                "error" -> {
                    // Only codes other than 102 carry errorTextItem as the message and the code as
                    // the cause's message.
                    when (response.codeItem) {
                        102 -> emit(Result.failure(Throwable()))

                        else -> emit(
                            Result.failure(
                                Throwable(
                                    response.errorTextItem, Throwable(
                                        response.codeItem.toString()
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
