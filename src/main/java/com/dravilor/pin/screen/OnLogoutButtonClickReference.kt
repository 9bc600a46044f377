/*
 * The logout link's click handler: calls the view model's onLogoutButtonClick.
 */
package com.dravilor.pin.screen

internal class OnLogoutButtonClickReference(private val viewModel: PinCodeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onLogoutButtonClick()
    }
}
