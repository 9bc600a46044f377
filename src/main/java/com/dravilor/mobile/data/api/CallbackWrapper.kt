/*
 * Adapts an RxJava observer of API responses for a view. A response whose state is "success" goes
 * to the subclass's onSuccess. Any other response is turned into a Throwable, recorded in
 * Crashlytics and passed to the view if it still exists.
 */
package com.dravilor.mobile.data.api

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.BaseResponse
import io.reactivex.observers.DisposableObserver
import java.lang.ref.WeakReference

abstract class CallbackWrapper<T : BaseResponse>(view: BaseView) :
    DisposableObserver<T>() {
    /**
     * A weak reference keeps a pending observer from holding the view in memory; once the view is
     * collected, errors are dropped without notice.
     */
    var weakReference = WeakReference(view)

    override fun onNext(t: T) {
        if (t.state == "success") {
            onSuccess(t)
        } else {
            // The error text becomes the message and the code becomes the cause's message, so code
            // 401 gives a cause reading "401".
            onError(Throwable(t.errorText, Throwable("${t.code}")))
        }
    }

    protected abstract fun onSuccess(t: T)
    override fun onError(e: Throwable) {
        Firebase.crashlytics.recordException(e)
        weakReference.get()?.onError(e)
    }

    /**
     * Unlike onError(e), this overload does not record to Crashlytics, and the listener always
     * receives Unit whatever the view passes back.
     */
    fun onError(e: Throwable, onClickListener: (Any) -> Unit) {
        weakReference.get()?.onError(e) { onClickListener(Unit) }
    }

    override fun onComplete() {}
}
