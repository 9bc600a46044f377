/*
 * Turns each state of the confirm request into step indicator and analytics updates on the owning
 * StepsFragment. Loading marks step 0 as loading. Success marks step 0 done, starts step 1 and
 * moves the shared step to PROCESSING. Error marks step 0 failed, logs the failure and hands the
 * throwable to the fragment. Other states are ignored.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.confirm.ConfirmResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusDataItem
import com.dravilor.mobile.view.myid.Steps
import com.aldavik.analytics.AnalyticsManager

import kotlinx.coroutines.flow.FlowCollector

class ConfirmCollector(private val owner: StepsFragment) : FlowCollector<ResultHandlerState<ConfirmResponse>> {
    override suspend fun emit(state: ResultHandlerState<ConfirmResponse>) {
        when (state) {
            is ResultHandlerState.Loading -> {
                owner.updateStepView(0, Steps.LOADING)
            }

            is ResultHandlerState.Success -> {
                // Step 0 finishes before step 1 starts loading, so that the two indicators move
                // forward in order.
                owner.updateStepView(0, Steps.DONE)
                owner.updateStepView(1, Steps.LOADING)
                owner.mainViewModel.setCurrentStep(RemoteStatusDataItem.Step.PROCESSING)
                owner.updateViews()
                // prefs.id must be set at this point, because the !! throws if it is null.
                owner.analyticsManager.trackEvent(
                    AnalyticsManager.Event.RemoteIdentMyIdUploadSuccess,
                    hashMapOf("user_id" to owner.prefs.id!!)
                )
            }

            is ResultHandlerState.Error -> {
                owner.updateStepView(0, Steps.ERROR, state.throwable.message)
                owner.analyticsManager.trackEvent(
                    AnalyticsManager.Event.RemoteIdentMyIdUploadError,
                    hashMapOf("user_id" to owner.prefs.id!!)
                )
                // The error is shown on step 0 and logged before handleError runs.
                owner.handleError(state.throwable)

            }

            else -> {}
        }
    }
}
