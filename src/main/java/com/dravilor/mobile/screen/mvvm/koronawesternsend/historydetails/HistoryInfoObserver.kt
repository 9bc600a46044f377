/*
 * Adapts a plain function into a LiveData Observer. Equality and hashing follow the wrapped
 * function, so two wrappers around the same function are treated as the same observer.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HistoryInfoObserver(private val function: (t :Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Only another observer that exposes its function delegate can be equal to this one.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t :Any?) {
        function(t)
    }
}
