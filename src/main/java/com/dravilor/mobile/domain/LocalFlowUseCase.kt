/*
 * Moves execute's flow onto the IO dispatcher. Exceptions are not wrapped and reach the collector.
 */
package com.dravilor.mobile.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

interface LocalFlowUseCase<Input, Output> {

    operator fun invoke(param: Input): Flow<Output> =
        execute(param)
            .flowOn(Dispatchers.IO)

    fun execute(param: Input): Flow<Output>
}
