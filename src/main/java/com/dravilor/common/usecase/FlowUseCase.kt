/*
 * Invoking the use case runs execute's flow on Dispatchers.IO; an upstream exception is emitted as
 * one Result.failure, after which the flow completes.
 */
package com.dravilor.common.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

interface FlowUseCase<Input, Output> {
    fun execute(param: Input): Flow<Result<Output>>
    operator fun invoke(param: Input): Flow<Result<Output>> =
        execute(param)
            .catch { emit(Result.failure(it)) }
            .flowOn(Dispatchers.IO)
}
