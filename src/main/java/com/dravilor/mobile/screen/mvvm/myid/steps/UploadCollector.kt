/*
 * Turns each state of the document upload into step indicator and analytics updates on the owning
 * StepsFragment. Success completes step 0, sets step 1 to ACTIVE instead of loading, and sets the
 * shared current step to MYID. Error marks step 0 failed, logs it and passes the throwable to
 * handleError. Other states are ignored.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusDataItem
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.upload.UploadResponse
import com.dravilor.mobile.view.myid.Steps
import com.aldavik.analytics.AnalyticsManager

import kotlinx.coroutines.flow.FlowCollector

class UploadCollector(private val owner: StepsFragment) : FlowCollector<ResultHandlerState<UploadResponse>> {
    override suspend fun emit(state: ResultHandlerState<UploadResponse>) {
        when (state) {
            is ResultHandlerState.Loading -> {
                owner.updateStepView(0, Steps.LOADING)
            }

            is ResultHandlerState.Success -> {
                // setUploadPhotoState runs on both success and error, so the view model's upload
                // state is updated whatever the result.
                owner.viewModel.setUploadPhotoState()
                owner.updateStepView(0, Steps.DONE)
                owner.updateStepView(1, Steps.ACTIVE)
                // Setting MYID here moves the flow to the step that StatusCollector checks for
                // when a status result arrives.
                owner.mainViewModel.setCurrentStep(RemoteStatusDataItem.Step.MYID)
                owner.updateViews()
                owner.analyticsManager.trackEvent(
                    AnalyticsManager.Event.RemoteIdentDocUploadSuccess,
                    hashMapOf("user_id" to owner.prefs.id!!)
                )
            }

            is ResultHandlerState.Error -> {
                owner.viewModel.setUploadPhotoState()
                owner.updateStepView(0, Steps.ERROR, state.throwable.message)
                owner.analyticsManager.trackEvent(
                    AnalyticsManager.Event.RemoteIdentDocUploadError,
                    hashMapOf("user_id" to owner.prefs.id!!)
                )
                // handleError runs last, after the indicator and analytics already show the
                // failure.
                owner.handleError(state.throwable)

            }

            else -> {}
        }
    }
}
