/*
 * Tests that assigning remoteStatusItem on MyIdMainViewModel replaces a step chosen earlier with
 * setCurrentStep, and copies the status's session id and step settings into the view model.
 */
package com.dravilor.mobile.screen.mvvm.myid.base

import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusDataItem
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.StepDataItem
import org.junit.Assert.assertEquals
import org.junit.Test

class MyIdMainViewModelTest {

    @Test
    fun aNewStatusReplacesALocallyChosenStepAndTakesItsSettings() {
        // The first and last enum values are used so that the locally chosen step differs from the
        // remote one, as long as the enum has more than one value.
        val steps = RemoteStatusDataItem.Step.values()
        val settings = StepDataItem.SettingsDataItem()
        val viewModel = MyIdMainViewModel()
        viewModel.setCurrentStep(steps.last())

        viewModel.remoteStatusItem = RemoteStatusDataItem("s-1", steps.first(), StepDataItem(settings = settings))

        assertEquals(listOf(steps.first(), settings, "s-1"), listOf(viewModel.getCurrentStep(), viewModel.settings, viewModel.getSessionID()))
    }
}
