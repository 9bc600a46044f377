/*
 * Routes every side effect from the view model's flow to the screen's side effect manager.
 */
package com.dravilor.other.impl.ui

import android.content.Context
import com.dravilor.other.impl.utils.ComposeOtherErrorHandlerWrapper

/** Side effectlarni yig'ib olish */
suspend fun collectSideEffects(
    viewModel: OtherViewModel,
    screen: OtherScreen,
    context: Context,
    errorHandler: ComposeOtherErrorHandlerWrapper,
) {
    // Suspends the caller until the flow ends or its coroutine is cancelled.
    viewModel.sideEffectFlow.collect { screen.otherSideEffectManager.handle(it, context, errorHandler) }
}
