/*
 * Click callback that passes the toggle's checked state to the view model's soft-identification
 * handler.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

class SoftIdentificationClickHandler(
    private val viewModel: WingsScreenViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.onSoftIdentificationButtonClick(isChecked)
    }
}
