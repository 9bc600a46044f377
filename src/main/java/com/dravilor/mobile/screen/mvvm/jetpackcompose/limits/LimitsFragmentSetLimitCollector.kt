/*
 * Turns each set-limit request state into loader and view-model changes. Every emission hides the
 * loader first, so the loader stays visible only while the latest state is Loading.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitResponse

import kotlinx.coroutines.flow.FlowCollector

internal class LimitsFragmentSetLimitCollector(private val fragment: LimitsFragment) :
    FlowCollector<ResultHandlerState<CardLimitResponse>> {
    override suspend fun emit(value: ResultHandlerState<CardLimitResponse>) {
        fragment.showLoader(false)
        when (value) {
            is ResultHandlerState.Ready -> {
            }
            is ResultHandlerState.Loading -> {
                fragment.showLoader(true)
            }
            is ResultHandlerState.Success -> {
                // A null data payload keeps the previous values, and only the ready state is
                // restored.
                if (value.response.data != null) {
                    fragment.viewModel.setInitialValues(value.response.data)
                }
                fragment.viewModel.setReadyState()
            }
            is ResultHandlerState.Error -> {
                // Ready is set before the throwable goes to the fragment's shared error handling.
                fragment.viewModel.setReadyState()
                fragment.handleError(value.throwable)
            }
        }
    }
}
