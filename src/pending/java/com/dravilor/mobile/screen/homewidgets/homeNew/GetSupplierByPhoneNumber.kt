/*
 * Turns a HomeWidgetViewModel into a callback that takes one String and hands it straight to
 * getSupplierByPhoneNumber. The arity 1 and the String-taking descriptor passed to
 * FunctionReferenceImpl match that method.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("ParameterName")
internal class GetSupplierByPhoneNumber(viewModel: HomeWidgetViewModel) : (String) -> Unit,
    FunctionReferenceImpl(
        1,
        viewModel,
        HomeWidgetViewModel::class.java,
        "getSupplierByPhoneNumber",
        "getSupplierByPhoneNumber(Ljava/lang/String;)V",
        0
    ) {
    override fun invoke(p1: String) {
        (this.receiver as HomeWidgetViewModel).getSupplierByPhoneNumber(p1)
    }
}
