package com.dravilor.mobile.screen.myhome.mnp

import com.dravilor.mobile.screen.myhome.mnp.model.EditMnpUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.syncPhoneNumber(
    phoneNumber: String?,
    editMyHomeUiModel: EditMnpUiModel?,
    viewModel: MnpPaymentViewModel,
) {
    // Both setters run in order inside one coroutine. When both inputs are null, the view model
    // keeps whatever number it already holds.
    launch {
        phoneNumber?.let { phone -> viewModel.setPhoneNumber(phone) }
        // The number from the edited model, when present, overrides the passed one.
        editMyHomeUiModel?.phoneNumber?.let { phone ->
            viewModel.setPhoneNumber(phone)
        }
    }
}
