/*
 * Callable bound to a LimitsViewModel that hides that view model's set-limit dialog when invoked.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LimitsFragmentHideSetLimitDialog(viewModel: LimitsViewModel) :
    FunctionReferenceImpl(0, viewModel, LimitsViewModel::class.java, "hideSetLimitDialog", "hideSetLimitDialog()V", 0),
    () -> Unit {
    /**
     * The receiver holds the view model passed in, and the cast restores its type.
     */
    override fun invoke() {
        (this.receiver as LimitsViewModel).hideSetLimitDialog()
    }
}
