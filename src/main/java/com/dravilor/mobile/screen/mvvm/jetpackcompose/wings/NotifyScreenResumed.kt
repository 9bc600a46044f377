/*
 * Relays a resume of the screen to the view model's onScreenResumed.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

internal fun notifyScreenResumed(viewModel: WingsScreenViewModel) {
    viewModel.onScreenResumed()
}
