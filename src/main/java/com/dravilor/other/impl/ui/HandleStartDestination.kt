/*
 * Turns an optional start destination into a view model event.
 */
package com.dravilor.other.impl.ui

import com.dravilor.other.api.OtherStartDestination

/** Startup navigatsiya */
fun handleStartDestination(startDestination: OtherStartDestination?, viewModel: OtherViewModel) {
    // A null destination sends no event.
    startDestination?.let { viewModel.onEvent(OtherUiEvent.HandleStartDestination(it)) }
}
