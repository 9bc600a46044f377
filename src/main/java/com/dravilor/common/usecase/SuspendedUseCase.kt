/*
 * Invoking runs execute on Dispatchers.IO and suspends until it returns; exceptions from execute
 * reach the caller.
 */
package com.dravilor.common.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface SuspendedUseCase<Input, Output> {
    suspend fun execute(param: Input): Output
    suspend operator fun invoke(param: Input): Output =
        withContext(Dispatchers.IO) {
            execute(param)
        }
}
