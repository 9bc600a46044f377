/*
 * Runs execute on the IO dispatcher and wraps its value, or any thrown exception, in a Result.
 */
package com.dravilor.mobile.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface ResultUseCase<Input, Output> {

    suspend operator fun invoke(param: Input): Result<Output> = runCatching {
        withContext(Dispatchers.IO) { execute(param) }
    }

    suspend fun execute(param: Input): Output
}
