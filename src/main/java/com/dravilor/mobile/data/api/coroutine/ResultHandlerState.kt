/*
 * Four result states: a Success payload, an Error throwable, and Loading and Ready, which carry no
 * data and so fit any T.
 */
package com.dravilor.mobile.data.api.coroutine

sealed class ResultHandlerState<out T>{
    data class Success<T>(val response: T): ResultHandlerState<T>()
    data class Error(val throwable: Throwable): ResultHandlerState<Nothing>()
    object Loading : ResultHandlerState<Nothing>()
    object Ready: ResultHandlerState<Nothing>()
}
