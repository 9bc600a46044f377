/*
 * Collects the next-button state and relabels the check-number button: CALCULATE shows the
 * check-number text and NEXT shows the specify-amount text.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.home.constants.STATE

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun VisaAliasRecipientInfoFragment.collectNextButtonState() {
    // The call suspends while the flow is collected, so it does not return for a flow that never
    // completes.
    viewModel.nextButtonState.onEach { state ->
        when (state) {
            STATE.CALCULATE -> {
                binding.checkNumberButton.setButtonText(getString(R.string.check_number))
            }
            STATE.NEXT -> {
                binding.checkNumberButton.setButtonText(getString(R.string.zk_specify_amount))
            }
        }
    }.collect()
}
