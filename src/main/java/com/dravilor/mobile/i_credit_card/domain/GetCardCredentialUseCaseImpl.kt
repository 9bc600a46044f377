/*
 * Fetches card credentials once and emits exactly one Result, turning a response whose state is
 * "error" into a failure.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCardCredentialUseCaseImpl @Inject constructor(
    private val creditCardRemoteDataSource: CreditCardRemoteDataSource
) : GetCardCredentialUseCase {

    override fun execute(param: String): Flow<Result<CardCredentialModel>> = flow {
        val response = creditCardRemoteDataSource.getCardCredential(param)
        if (response.stateItem == "error") {
            // The failure's message is the response error text, and its cause carries the response
            // code converted to a string.
            emit(
                Result.failure(
                    Throwable(response.errorTextItem, Throwable(response.codeItem.toString()))
                )
            )
        } else {
            // Any other state value counts as success and emits the response data.
            emit(Result.success(response.data))
        }
    }
}
