/*
 * Returns the flow from execute with its upstream work moved to the IO dispatcher; exceptions
 * reach the collector unchanged.
 */
package com.dravilor.core.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

interface LocalFlowUseCase<Input, Output> {
    fun execute(param: Input): Flow<Output>

    operator fun invoke(param: Input): Flow<Output> {
        return execute(param).flowOn(Dispatchers.IO)
    }
}
