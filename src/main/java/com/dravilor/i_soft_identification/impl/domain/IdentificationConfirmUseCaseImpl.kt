/*
 * Sends the confirm request through the data source only when the returned flow is collected.
 */
package com.dravilor.i_soft_identification.impl.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

internal class IdentificationConfirmUseCaseImpl @Inject constructor(
    private val softIdentificationDataSource: SoftIdentificationDataSource
) : IdentificationConfirmUseCase {
    override fun execute(param: IdentificationConfirmParams): Flow<Result<Unit>> = flow {
        // The data source's return value is discarded. Success is emitted only after the call
        // returns, and an exception reaches the collector instead of becoming Result.failure.
        softIdentificationDataSource.identificationConfirm(param.key, param.code, param.sessionId)
        emit(Result.success(Unit))
    }
}
