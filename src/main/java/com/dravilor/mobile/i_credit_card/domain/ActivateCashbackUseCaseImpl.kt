/*
 * Activates cashback by handing the given card identifier directly to the remote data source.
 */
package com.dravilor.mobile.i_credit_card.domain

import javax.inject.Inject

class ActivateCashbackUseCaseImpl @Inject constructor(
    private val creditCardRemoteDataSource: CreditCardRemoteDataSource
) : ActivateCashbackUseCase {

    override suspend fun execute(param: String) {
        // Nothing is caught here, so failures propagate to the caller.
        creditCardRemoteDataSource.activateCashback(param)
    }
}
