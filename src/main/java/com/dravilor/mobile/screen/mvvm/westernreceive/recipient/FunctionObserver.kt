/*
 * Adapts a one-argument function into a LiveData Observer and exposes that function, so observers
 * compare by what they wrap.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two wrappers are equal when both are observer adapters around equal functions, so wrapping
     * one lambda twice gives equal observers; hashCode follows suit.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FunctionAdapter && other is Observer<*>)
            return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
