/*
 * Passes each entered string unchanged to the view model's setPhoneNumber.
 */
package com.dravilor.mobile.screen.myhome.mnp

private class PhoneNumberChangeHandler(
    private val viewModel: MnpPaymentViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.setPhoneNumber(it)
    }
}
