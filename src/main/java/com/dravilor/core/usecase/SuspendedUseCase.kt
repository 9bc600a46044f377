/*
 * Runs the suspending execute on the IO dispatcher and returns its value directly, so exceptions
 * propagate to the caller.
 */
package com.dravilor.core.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface SuspendedUseCase<Input, Output> {
    suspend fun execute(param: Input): Output

    suspend operator fun invoke(param: Input): Output =
        withContext(Dispatchers.IO) {
            execute(param)
        }
}
