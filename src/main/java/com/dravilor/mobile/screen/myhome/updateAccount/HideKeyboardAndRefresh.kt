/*
 * Click callback that hides the soft keyboard when a controller is present, then requests the
 * account info reload from the view model.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAndRefresh(
    private val controller: SoftwareKeyboardController?,
    private val viewModel: UpdateAccountViewModel
) : () -> Unit {
    override fun invoke() {
        controller?.hide()
        viewModel.getPersonalAccountInfo()
    }
}
