/*
 * Wraps a no-argument callback as a function object, so each invoke runs closeCallback once.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

internal class CloseCallbackAction(private val closeCallback: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        this.closeCallback()
    }
}
