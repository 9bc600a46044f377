/*
 * Factory helpers, plus a mapping from ResultData to ResultHandlerState.
 */
package com.dravilor.mobile.data.api.coroutine

fun <T> resultSuccess(data: T): ResultData<T> = ResultData.Success(data)
fun <T> resultFailure(exception: Throwable): ResultData<T> = ResultData.Failure(exception)

fun <T> ResultData<T>.reduce(): ResultHandlerState<T>{
    // Ready stays only for a subclass other than Success or Failure.
    var resultHandlerState: ResultHandlerState<T> = ResultHandlerState.Ready

    if(this is ResultData.Success) resultHandlerState = ResultHandlerState.Success(data)
    if(this is ResultData.Failure) resultHandlerState = ResultHandlerState.Error(exception)

    return resultHandlerState
}
