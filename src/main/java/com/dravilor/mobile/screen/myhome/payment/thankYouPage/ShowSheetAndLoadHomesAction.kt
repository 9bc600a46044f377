package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.runtime.MutableState

/**
 * Показывает шит и запрашивает список домов у ViewModel.
 */
internal class ShowSheetAndLoadHomesAction(
    private val viewModel: ThankYouPageViewModel,
    private val showSheet: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Sets the sheet flag before requesting homes, and does both on every call, even if the
        // sheet is already shown.
        showSheet.value = true
        viewModel.getMyHomes()
    }
}
