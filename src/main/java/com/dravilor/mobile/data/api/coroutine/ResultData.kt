package com.dravilor.mobile.data.api.coroutine

/**
 * Holds either a value or a Throwable; onSuccess and onFailure return the same instance so they
 * chain.
 */
sealed class ResultData<out T>{

    data class Success<out R>(val data: R): ResultData<R>()
    data class Failure<out R>(val exception: Throwable): ResultData<R>()

    fun onSuccess(f: (R: @UnsafeVariance T) -> Unit): ResultData<T>{
        if(this is Success) f(data)

        return this
    }

    fun onFailure(f: (e: Throwable) -> Unit): ResultData<T>{
        if(this is Failure) f(exception)

        return this
    }
}
