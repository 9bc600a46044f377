/*
 * Exposes onAddFavoriteClicked of the given HomeWidgetViewModel as a no-argument callback that
 * calls the method once per invoke. The arity 0 and the descriptor ()V mirror that method.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("ParameterName")
internal class OnAddFavoriteClicked(viewModel: HomeWidgetViewModel) : () -> Unit,
    FunctionReferenceImpl(
        0,
        viewModel,
        HomeWidgetViewModel::class.java,
        "onAddFavoriteClicked",
        "onAddFavoriteClicked()V",
        0
    ) {
    override fun invoke() {
        (this.receiver as HomeWidgetViewModel).onAddFavoriteClicked()
    }
}
