/*
 * Calls execute directly on the caller's thread, with no dispatcher switch or error handling.
 */
package com.dravilor.core.usecase

interface LocalDbUseCase<Input, Output> {
    fun execute(param: Input): Output

    operator fun invoke(param: Input): Output {
        return execute(param)
    }
}
