/*
 * Binds a HomeWidgetViewModel as a callback that takes one String and forwards it unchanged to
 * loadByType. The arity 1 and the descriptor with a single String parameter describe that target.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("ParameterName")
internal class LoadByType(viewModel: HomeWidgetViewModel) : (String) -> Unit,
    FunctionReferenceImpl(
        1,
        viewModel,
        HomeWidgetViewModel::class.java,
        "loadByType",
        "loadByType(Ljava/lang/String;)V",
        0
    ) {
    override fun invoke(p1: String) {
        (this.receiver as HomeWidgetViewModel).loadByType(p1)
    }
}
