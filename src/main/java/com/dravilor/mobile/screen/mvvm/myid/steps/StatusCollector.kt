/*
 * Handles each remote status result for the identification steps. It drives the loader, the step 1
 * indicator, the processing text and the dialogs. While the remote step is PROCESSING, it waits
 * and requests the status again. That result comes back through this same collector, so polling
 * repeats until the state becomes DONE or FAILED. A MYID current step either leaves the screen or
 * stores the data, depending on the fragment's resetType.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import androidx.navigation.fragment.findNavController

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusDataItem
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.StepDataItem
import com.dravilor.mobile.view.myid.Steps
import com.aldavik.analytics.AnalyticsManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class StatusCollector(private val owner: StepsFragment) : FlowCollector<ResultHandlerState<RemoteStatusResponse>?> {
    override suspend fun emit(state: ResultHandlerState<RemoteStatusResponse>?) {
        // The loader is hidden on every emission and shown again only for Loading. A null state
        // therefore leaves it hidden.
        owner.showLoader(false)
        when (state) {
            is ResultHandlerState.Loading -> {
                owner.showLoader(true)
            }

            is ResultHandlerState.Success -> {
                owner.viewModel.setReadyState()
                // When currentStep is MYID, the code skips stepData and only checks whether to
                // exit or keep the data.
                when (state.response.data?.currentStep) {
                    RemoteStatusDataItem.Step.MYID -> {
                        if (owner.resetType == StepsFragment.ResetType.EXIT) {
                            owner.findNavController().popBackStack()
                        } else {
                            owner.mainViewModel.remoteStatusItem = state.response.data
                        }
                        // resetType returns to NONE on both paths, so a later MYID result does not
                        // pop the back stack again.
                        owner.resetType = StepsFragment.ResetType.NONE
                    }

                    else -> {
                        // If data or stepData is null, this value is null, the else branch runs
                        // and nothing happens.
                        when (state.response.data?.stepData?.state) {
                            StepDataItem.State.PROCESSING -> {
                                // Both !! are safe here because the safe-call chain matched
                                // PROCESSING only when data and stepData were non-null.
                                state.response.data!!.stepData!!.info?.let {
                                    owner.binding.processingText.text = it
                                }
                                // Poll the remote status again after a short pause
                                delay(2000)
                                // The new request feeds this collector again, which forms the
                                // polling loop. Each round waits 2000 ms first.
                                owner.viewModel.getStatusFromRemote(owner.mainViewModel.getSessionID())
                            }

                            StepDataItem.State.DONE -> {
                                owner.updateStepView(1, Steps.DONE)
                                owner.binding.progressText.text = "100%"
                                owner.analyticsManager.trackEvent(
                                    AnalyticsManager.Event.RemoteIdentFinish, hashMapOf(
                                        "user_id" to owner.prefs.id!!, "result" to "success"
                                    )
                                )
                                // The step indicator, the progress text and the analytics are
                                // updated before the view model gets the success data.
                                owner.viewModel.onIdentificationSuccess(state.response.data)
                            }

                            StepDataItem.State.FAILED -> {
                                owner.binding.processingText.text = ""
                                owner.updateStepView(1, Steps.ERROR, state.response.data?.stepData?.reason?.message)
                                // The range is inclusive, so code 101 or 110 shows the impossible
                                // dialog, while 111 or a null code falls through to the error
                                // dialog.
                                if (state.response.data?.stepData?.reason?.code in 101..110) {
                                    owner.showIdentImpossibleDialog(
                                        state.response.data?.stepData?.reason?.message?.replace("\\n", "\n") ?: ""
                                    )
                                } else {
                                    owner.showErrorDialog(state.response.data?.stepData?.reason?.message ?: "")
                                }
                                owner.analyticsManager.trackEvent(
                                    AnalyticsManager.Event.RemoteIdentFinish, hashMapOf(
                                        "user_id" to owner.prefs.id!!, "result" to "failure"
                                    )
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }

            is ResultHandlerState.Error -> {
                // A failed status request marks step 1 as failed and shows the throwable's
                // message. A null message becomes an empty dialog text.
                owner.updateStepView(1, Steps.ERROR, state.throwable.message)
                owner.showErrorDialog(state.throwable.message ?: "")
                owner.binding.processingText.text = ""
            }

            else -> {}
        }
    }
}
