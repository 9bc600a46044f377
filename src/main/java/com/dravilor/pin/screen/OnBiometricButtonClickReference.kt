/*
 * Forwards a biometric button tap to the view model's onBiometricButtonClick.
 */
package com.dravilor.pin.screen

private class OnBiometricButtonClickReference(private val viewModel: PinCodeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onBiometricButtonClick()
    }
}
