/*
 * Sets the UID by passing the parameter unchanged to the PUBG card remote data source and
 * returning nothing.
 */
package com.dravilor.mobile.i_credit_card.domain

import javax.inject.Inject

class PUBGSetUidUseCaseImpl @Inject constructor(
    private val pubgCardRemoteDataSource: PUBGCardRemoteDataSource,
) : PUBGSetUidUseCase {

    override suspend fun execute(param: PUBGSetUidParam) {
        pubgCardRemoteDataSource.setUid(param)
    }
}
