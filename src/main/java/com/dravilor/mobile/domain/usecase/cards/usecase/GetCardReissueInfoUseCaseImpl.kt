/*
 * Fetches reissue info for one card from the remote cards source and wraps the reply as one Result
 * in a cold flow, so the request runs only when, and each time, the flow is collected. The card id
 * is sent as its decimal string, e.g. 42L becomes "42".
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoDataModel
import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCardReissueInfoUseCaseImpl @Inject constructor(
    private val cardsRemoteDataSource: UserCardsRemoteDataSource
) : GetCardReissueInfoUseCase {

    override fun execute(param: Long): Flow<Result<CardReissueInfoModel>> {
        return flow {
            val response: BaseDataModel = cardsRemoteDataSource.getCardReissueInfo(param.toString())
            // A success whose response is not a CardReissueInfoDataModel becomes a
            // ClassCastException failure instead of a thrown cast.
            when (response.stateItem) {
                "success" -> {
                    if (response is CardReissueInfoDataModel)
                        emit(Result.success(response.data))
                    else
                        emit(Result.failure(ClassCastException()))
                }
                "error" -> {
                    when (response.codeItem) {
                        102 -> emit(Result.failure(Throwable()))
                        else -> emit(Result.failure(Throwable(response.errorTextItem, Throwable(response.codeItem.toString()))))
                    }
                }
            }
        }
    }
}
