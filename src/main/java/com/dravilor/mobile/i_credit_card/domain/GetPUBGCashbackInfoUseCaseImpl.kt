/*
 * Delegates the cashback info use case to PUBGCardRemoteDataSource, passing the Long parameter
 * through as the id with no mapping or catching of errors.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.i_credit_card.domain.model.PUBGCashbackInfoModel
import javax.inject.Inject

class GetPUBGCashbackInfoUseCaseImpl @Inject constructor(
    private val pubgCardRemoteDataSource: PUBGCardRemoteDataSource
) : GetPUBGCashbackInfoUseCase {

    override suspend fun execute(param: Long): PUBGCashbackInfoModel {
        return pubgCardRemoteDataSource.getPUBGCashbackInfo(param)
    }
}
