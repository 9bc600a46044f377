/*
 * Builds a CallbackWrapper for a presenter from lambdas, so callers supply only success and
 * optional extra error handling.
 */
package com.dravilor.mobile.base

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.BaseResponse

fun <T : BaseResponse> BasePresenter<*>.callbackWrapper(
    onErrorX: () -> Unit = {},
    onSuccessX: (T) -> Unit
): CallbackWrapper<T> {
    // Requires the presenter's viewState to be a BaseView, because the cast throws otherwise.
    return object : CallbackWrapper<T>(viewState as BaseView) {
        override fun onSuccess(t: T) {
            onSuccessX(t)
        }

        override fun onError(e: Throwable) {
            // The wrapper's own error handling runs first, then the caller's onErrorX.
            super.onError(e)
            onErrorX()
        }
    }
}
