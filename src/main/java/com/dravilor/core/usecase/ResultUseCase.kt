/*
 * Runs the suspending execute on the IO dispatcher and returns either its value or the exception
 * it threw as a Result, rather than throwing.
 */
package com.dravilor.core.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface ResultUseCase<Input, Output> {
    suspend fun execute(param: Input): Output

    suspend operator fun invoke(param: Input): Result<Output> {
        return runCatching {
            withContext(Dispatchers.IO) {
                execute(param)
            }
        }
    }
}
