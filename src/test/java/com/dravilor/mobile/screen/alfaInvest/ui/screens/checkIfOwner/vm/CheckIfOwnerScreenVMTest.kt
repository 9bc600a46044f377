/*
 * Tests that the owner-check view model loads the vehicle list from its client into `state`. The
 * client always answers with `vehicles`. The test collects `state` while getData runs, then
 * compares what arrived with that same list.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.vm

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.screen.answering
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoDataModel
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoModel
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoVehicleModel
import iyb.alfainvest.insurance_app.remote.ownerVehicles.client.OwnerVehicleInfoClient
import iyb.alfainvest.insurance_app.remote.ownerVehicles.remote.GetOwnerVehiclesInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckIfOwnerScreenVMTest {

    /**
     * Compared by equality with state.data.data.vehicles, so the view model must pass the list
     * through with its content unchanged.
     */
    private val vehicles = listOf(OwnerVehiclesInfoVehicleModel("01A123BC", "0123456", "AAF", "Cobalt"))
    private val viewModel: CheckIfOwnerScreenVM

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
        viewModel = CheckIfOwnerScreenVM(GetOwnerVehiclesInfo(answering<OwnerVehicleInfoClient>("getOwnerVehiclesInfo" to {
            OwnerVehiclesInfoModel(OwnerVehiclesInfoDataModel(vehicles))
        })))
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    @Test
    fun theUsersOwnVehiclesAreLoadedForTheScreen() = runBlocking {
        // Keeps `state` collected as the screen would; with Unconfined it subscribes before
        // getData is called.
        val watching = launch(Dispatchers.Unconfined) { viewModel.state.collect {} }
        viewModel.getData()
        // Skips states until one carries data; fails after five seconds.
        val state = withTimeout(5_000) { viewModel.state.first { it.data != null } }
        watching.cancel()

        assertEquals(vehicles, state.data?.data?.vehicles)
        // The same state that carries the data must already have loading cleared.
        assertEquals(false, state.isLoading)
    }
}
