/*
 * Caches a use case's Result in a StateFlow that the subclass owns. Invoke runs execute only while
 * isStateEmpty reports true. Later calls return the same stored state without running execute
 * again.
 */
package com.dravilor.mobile.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class InteractorUseCase<Input, Output> {

    protected abstract fun isStateEmpty(): Boolean
    protected abstract val state: MutableStateFlow<kotlin.Result<Output>>

    protected fun updateState(newList: Output) {
        state.value = Result.success(newList)
    }

    protected fun updateState(throwable: Throwable) {
        state.value = Result.failure(throwable)
    }

    /**
     * Both paths return the same state object, so collectors see any later updateState calls.
     */
    suspend operator fun invoke(param: Input): StateFlow<Result<Output>> {
        if (isStateEmpty().not()) {
            return state
        }
        try {
            updateState(execute(param))
        } catch (exception: Exception) {
            updateState(exception)
        }

        return state
    }

    protected abstract suspend fun execute(param: Input): Output

}
