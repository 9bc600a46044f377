/*
 * Forwards a back press to the view model's onBackPressed.
 */
package com.dravilor.pin.screen

private class OnBackPressedReference(private val viewModel: PinCodeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onBackPressed()
    }
}
