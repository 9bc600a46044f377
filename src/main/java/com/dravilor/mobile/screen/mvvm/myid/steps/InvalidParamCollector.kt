/*
 * Reacts to invalid-parameter keys by showing a matching dialog and then resetting the view
 * model's validity state.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import com.dravilor.mobile.R

import kotlinx.coroutines.flow.FlowCollector

class InvalidParamCollector(private val owner: StepsFragment) : FlowCollector<INVALID_PARAM_KEYS?> {
    override suspend fun emit(keys: INVALID_PARAM_KEYS?) {
        // A null key and any other key do nothing and leave the validity state as it is.
        when (keys) {
            INVALID_PARAM_KEYS.SESSION -> {
                owner.showErrorDialog("")
                owner.viewModel.resetParamsValidityState()
            }

            INVALID_PARAM_KEYS.MRZ_AND_OTHER -> {
                // MRZ and related failures use a separate dialog with the document recognition
                // error text.
                owner.showDSMDialog(owner.getString(R.string.recognize_doc_error))
                owner.viewModel.resetParamsValidityState()
            }

            else -> {}
        }
    }
}
