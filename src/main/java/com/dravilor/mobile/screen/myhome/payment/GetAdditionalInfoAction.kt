/*
 * Callback that requests additional info from the payment view model, then hides the software
 * keyboard when a controller exists.
 */
package com.dravilor.mobile.screen.myhome.payment

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class GetAdditionalInfoAction(
    private val viewModel: PaymentScreenViewModel,
    private val keyboardController: SoftwareKeyboardController?,
) : () -> Unit {
    override fun invoke() {
        viewModel.getAdditionalInfo()
        keyboardController?.hide()
    }
}
