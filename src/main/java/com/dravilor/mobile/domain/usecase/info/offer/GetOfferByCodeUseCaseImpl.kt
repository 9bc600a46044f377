/*
 * Turns the remote data source's strings for an offer code into a flow of Result values.
 */
package com.dravilor.mobile.domain.usecase.info.offer

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferCode
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOfferByCodeUseCaseImpl @Inject constructor(
    private val infoRemoteDataSource: InfoRemoteDataSource,
) : GetOfferByCodeUseCase {
    /**
     * Blank strings are dropped and each remaining one is emitted as a success; if none remain, a
     * single NoOfferLinkException failure is emitted instead.
     */
    override fun execute(param: OfferCode): Flow<Result<String>> = flow {
        infoRemoteDataSource.getOfferByCode(param)
            .filter { it.isNotBlank() }
            .map { emit(Result.success(it)) }
            .also { if (it.isEmpty()) emit(Result.failure(NoOfferLinkException())) }
    }
}
