/*
 * Returns the offer list straight from PUBGCardRemoteDataSource.getPUBGOffer. It ignores the Unit
 * parameter, and errors thrown there reach the caller.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.i_credit_card.domain.model.PUBGOfferModel
import javax.inject.Inject

class GetPUBGOfferUseCaseImpl @Inject constructor(
    private val pubgCardRemoteDataSource: PUBGCardRemoteDataSource
) : GetPUBGOfferUseCase {

    override suspend fun execute(param: Unit): List<PUBGOfferModel> {
        return pubgCardRemoteDataSource.getPUBGOffer()
    }
}
