/*
 * Forwards a delete button tap to the view model's onDeleteButtonClick.
 */
package com.dravilor.pin.screen

private class OnDeleteButtonClickReference(private val viewModel: PinCodeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onDeleteButtonClick()
    }
}
