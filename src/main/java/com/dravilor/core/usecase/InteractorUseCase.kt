/*
 * Caches a single result in a state flow that the subclass supplies: invoke runs execute only
 * while that state is empty, and stores either its value or its exception as a Result.
 */
package com.dravilor.core.usecase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class InteractorUseCase<Input, Output> {

    protected fun updateState(newList: Output) {
        getState().value = Result.success(newList)
    }

    protected fun updateState(throwable: Throwable) {
        getState().value = Result.failure(throwable)
    }

    suspend operator fun invoke(param: Input): StateFlow<Result<Output>> {
        // When isStateEmpty reports false, execute is skipped and the existing state is returned
        // as it is.
        if (!isStateEmpty()) return getState()

        try {
            updateState(execute(param))
        } catch (e: Exception) {
            updateState(e)
        }
        return getState()
    }

    protected abstract suspend fun execute(param: Input): Output

    protected abstract fun getState(): MutableStateFlow<Result<Output>>

    protected abstract fun isStateEmpty(): Boolean
}
