/*
 * Shows validation errors from a flow on the recipient name fields: each emitted item is routed by
 * its error type to the error display of the matching input.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import com.dravilor.app.databinding.WesternUnionRecipientFragmentBinding
import com.dravilor.mobile.screen.home.constants.ErrorState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.helper.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorItemCollector(private val binding:WesternUnionRecipientFragmentBinding) :
    FlowCollector<ErrorHandler.ErrorDataItem> {
    override suspend fun emit(value: ErrorHandler.ErrorDataItem) {
        // Only the three name types are handled, with MIDDLENAME going to thirdNameInput; other
        // types, and items with a null message, leave every field unchanged.
        when (value.type) {
            ErrorState.SECONDNAME -> value.errorMessage?.let { binding.secondNameInput.showErrorMessage(it) }
            ErrorState.FIRSTNAME -> value.errorMessage?.let { binding.firstNameInput.showErrorMessage(it) }
            ErrorState.MIDDLENAME -> value.errorMessage?.let { binding.thirdNameInput.showErrorMessage(it) }
            else -> {}
        }
    }
}
