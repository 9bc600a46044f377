/*
 * Performs a top-up by forwarding the parameter to the PUBG card remote data source and returning
 * its String reply unchanged.
 */
package com.dravilor.mobile.i_credit_card.domain

import javax.inject.Inject

class PUBGTopUpUseCaseImpl @Inject constructor(
    private val pubgCardRemoteDataSource: PUBGCardRemoteDataSource,
) : PUBGTopUpUseCase {

    override suspend fun execute(param: PUBGTopUpParam): String {
        return pubgCardRemoteDataSource.topUp(param)
    }
}
