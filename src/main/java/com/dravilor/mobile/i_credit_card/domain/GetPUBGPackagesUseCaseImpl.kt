/*
 * Returns the package list straight from PUBGCardRemoteDataSource.getPUBGPackages. It ignores the
 * Unit parameter and adds no mapping or catching of errors.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.i_credit_card.domain.model.PUBGPackageModel
import javax.inject.Inject

class GetPUBGPackagesUseCaseImpl @Inject constructor(
    private val pubgCardRemoteDataSource: PUBGCardRemoteDataSource
) : GetPUBGPackagesUseCase {

    override suspend fun execute(param: Unit): List<PUBGPackageModel> {
        return pubgCardRemoteDataSource.getPUBGPackages()
    }
}
