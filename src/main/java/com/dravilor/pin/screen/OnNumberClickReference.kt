/*
 * Forwards a tapped digit character, unchanged, to the view model's onNumberClick.
 */
package com.dravilor.pin.screen

private class OnNumberClickReference(private val viewModel: PinCodeViewModel) : (Char) -> Unit {

    override fun invoke(char: Char) {
        viewModel.onNumberClick(char)
    }
}
