/*
 * Runs a use case's flow on the IO dispatcher and turns any upstream exception into one failed
 * Result, which ends the flow.
 */
package com.dravilor.mobile.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

interface FlowUseCase<Input, Output> {

    /**
     * catch sits before flowOn, so it handles errors thrown inside execute's flow.
     */
    operator fun invoke(param: Input): Flow<kotlin.Result<Output>> =
        execute(param)
            .catch { emit(kotlin.Result.failure(it)) }
            .flowOn(Dispatchers.IO)

    fun execute(param: Input): Flow<kotlin.Result<Output>>
}
