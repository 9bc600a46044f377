/*
 * Drives the recipient screen from a request-state flow: each state first clears the loader and
 * the host activity's requesting flag, then its branch sets what that state needs. Errors go to
 * the activity and success leaves the screen; both reset the view model's modify state to ready.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import androidx.navigation.fragment.findNavController
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ResultStateCollector(private val fragment: WesternUnionRecipientInfoFragment) :
    FlowCollector<ResultHandlerState<Any?>> {
    override suspend fun emit(value: ResultHandlerState<Any?>) {
        // Because of this reset, Loading must turn both back on; if the host is not that activity
        // type, the cast yields null and the activity calls are skipped.
        fragment.showLoader(false)
        fragment.activity.let { (it as? InternationalPaymentsActivity) }?.setRequesting(false)
        when (value) {
            is ResultHandlerState.Error -> {
                fragment.activity.let { (it as? InternationalPaymentsActivity) }
                    ?.handleFailure(value.throwable)
                fragment.recipientInformationViewModel.setModifyToReadyState()
            }
            ResultHandlerState.Loading -> {
                fragment.showLoader(true)
                fragment.activity.let { (it as? InternationalPaymentsActivity) }?.setRequesting(true)
            }
            is ResultHandlerState.Success<*> -> {
                // Success pops this screen off the back stack before the reset.
                fragment.findNavController().popBackStack()
                fragment.recipientInformationViewModel.setModifyToReadyState()
            }
            ResultHandlerState.Ready -> {

                //Do nothing
            }
        }
    }
}
