/*
 * Starts identification through the data source when the flow is collected and emits the
 * response's data field wrapped in a success Result.
 */
package com.dravilor.i_soft_identification.impl.domain

import com.dravilor.i_soft_identification.impl.domain.model.IdentificationStartModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

internal class IdentificationStartUseCaseImpl @Inject constructor(
    private val softIdentificationDataSource: SoftIdentificationDataSource
) : IdentificationStartUseCase {
    override fun execute(param: String?): Flow<Result<IdentificationStartModel?>> = flow {
        // Exceptions are not caught here, so they reach the collector instead of becoming
        // Result.failure; a null data value would still be emitted as success.
        val response = softIdentificationDataSource.identificationStart(param)
        emit(Result.success(response.data))
    }
}
