/*
 * Adapts a HomeWidgetViewModel into a no-argument callback that triggers onAllHomesClicked on each
 * call. The arity 0 and the descriptor ()V describe that method.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("ParameterName")
internal class OnAllHomesClicked(viewModel: HomeWidgetViewModel) : () -> Unit,
    FunctionReferenceImpl(
        0,
        viewModel,
        HomeWidgetViewModel::class.java,
        "onAllHomesClicked",
        "onAllHomesClicked()V",
        0
    ) {
    override fun invoke() {
        (this.receiver as HomeWidgetViewModel).onAllHomesClicked()
    }
}
