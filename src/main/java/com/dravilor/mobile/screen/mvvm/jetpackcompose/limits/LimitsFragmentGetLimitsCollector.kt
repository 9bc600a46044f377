package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import androidx.navigation.fragment.findNavController

import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitResponse
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.IpakDialog

import kotlinx.coroutines.flow.FlowCollector

internal class LimitsFragmentGetLimitsCollector(private val fragment: LimitsFragment) :
    FlowCollector<ResultHandlerState<CardLimitResponse>> {
    override suspend fun emit(value: ResultHandlerState<CardLimitResponse>) {
        // Every emission hides the loader first. Only Loading turns it back on.
        fragment.showLoader(false)
        when (value) {
            is ResultHandlerState.Ready -> {
            }
            is ResultHandlerState.Loading -> {
                fragment.showLoader(true)
            }
            is ResultHandlerState.Success -> {
                // Here Ready is set before the initial values are applied. Null data leaves them
                // unchanged.
                fragment.viewModel.setReadyState()
                if (value.response.data != null) {
                    fragment.viewModel.setInitialValues(value.response.data)
                }
            }
            is ResultHandlerState.Error -> {
                fragment.viewModel.setReadyState()
                // Shows a non-cancelable dialog with the throwable's message, which reads "null"
                // if there is none. The OK button pops the back stack; the dismiss listener pops
                // the limits screen only while it is still there, so the dismissal that comes when
                // the popped screen closes the dialog does not pop the screen beneath as well.
                IpakDialog.Builder()
                    .setMessage("${value.throwable.message}")
                    .setNegativeButton(
                        DialogButton(
                            text = fragment.getString(R.string.ok),
                            clickListener = LimitsFragmentLoadErrorOkListener(fragment),
                            type = DialogButtonType.CLICK
                        )
                    )
                    .setDissmissistener { fragment.findNavController().popBackStack(R.id.limitsFragment, true) }
                    .setCancelable(false)
                    .show(fragment.childFragmentManager)
            }
        }
    }
}
