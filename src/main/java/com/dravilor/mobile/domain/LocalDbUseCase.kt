/*
 * Defines a synchronous use case whose invoke calls execute on the caller's thread.
 */
package com.dravilor.mobile.domain

interface LocalDbUseCase<Input, Output> {

    operator fun invoke(param: Input): Output = execute(param)

    fun execute(param: Input): Output
}
