/*
 * Wraps a flow from execute so that it runs on the IO dispatcher, and turns any exception thrown
 * upstream into one last failure item.
 */
package com.dravilor.core.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

interface FlowUseCase<Input, Output> {
    fun execute(param: Input): Flow<Result<Output>>

    operator fun invoke(param: Input): Flow<Result<Output>> {
        return execute(param)
            .catch { exception ->
                emit(Result.failure(exception))
            }
            .flowOn(Dispatchers.IO)
    }
}
