/*
 * Holds the remote status shared by the MyId fragments. Assigning remoteStatusItem resets the
 * current step and settings from it. After that, setCurrentStep can move the step locally without
 * changing the stored status.
 */
package com.dravilor.mobile.screen.mvvm.myid.base

import androidx.lifecycle.ViewModel
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusDataItem
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.StepDataItem
import javax.inject.Inject

class MyIdMainViewModel @Inject constructor() : ViewModel() {

    var remoteStatusItem: RemoteStatusDataItem? = null
        set(value) {
            field = value
            // Assigning null clears both step and settings, so getCurrentStep returns null until
            // setCurrentStep is called.
            currentStep = field?.currentStep
            settings = field?.stepData?.settings
        }

    var settings: StepDataItem.SettingsDataItem? = null
        private set

    private var currentStep: RemoteStatusDataItem.Step? = null

    fun getCurrentStep(): RemoteStatusDataItem.Step? = currentStep

    fun setCurrentStep(step: RemoteStatusDataItem.Step) {
        currentStep = step
    }

    fun getSessionID(): String? = remoteStatusItem?.sessionId

}
