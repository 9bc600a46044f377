/*
 * Compose screen where the user enters a vehicle's technical passport series, passport number and
 * government plate, looks the vehicle up and then moves on to driver selection. Two view-model
 * flows drive it: the lookup state and a calculation state. A found vehicle whose region or type
 * differs from AppVariables.calculateBody triggers a new calculation, and its result is stored in
 * AppVariables.calculatedData. The main button first runs the lookup; once data exists, it saves
 * the vehicle to AppVariables.chosenVehicle and navigates.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.core.utils.DriverOrVehicleCase
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.vm.AddingVehicleScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.driverAndVehicleInfoContent.DriverVehicleInfoView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.view.dialog.DialogClickListener
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.request.VehicleInfoRequest
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.response.VehicleInfoData

@Composable
fun AddingVehicle(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    vm: AddingVehicleScreenVM = viewModel(factory = viewModelFactory)
) {

    val state = vm.state.collectAsState().value
    val calculationState = vm.calculationState.collectAsState().value
    // Null when the host is not AlfaInvestActivity; in that case the error effect at the end shows
    // nothing.
    val activity = LocalContext.current as? AlfaInvestActivity
    val manager = LocalFocusManager.current

    // Runs for each new calculation response; a response whose responseData is null leaves the
    // previously stored calculatedData in place.
    LaunchedEffect(key1 = calculationState.data) {
        calculationState.data?.let {
            if (it.responseData != null) {
                AppVariables.calculatedData = it.responseData
            }
        }
    }

    // Recalculate only when the found vehicle's region or type differs from the calculation body
    LaunchedEffect(key1 = state.data) {
        state.data?.let {
            if (it.data.regionId == AppVariables.calculateBody.regionId && it.data.vehicleTypeId == AppVariables.calculateBody.vehicleTypeId) {
                // Clearing this flag hides the loading overlay even if a flow still reports
                // loading, because the overlay needs both conditions.
                vm.isLoading.value = false
            } else {
                vm.getCalculationInfoData()
            }
        }
    }

    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ActionBar(stringResource(id = R.string.ai_vehicle), navController)

        // The input view is only composed on API 26 and above; on older devices, only the action
        // bar and the button appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // insuranceId falls back to 0 until a calculation has been stored, and any edit clears
            // the state so the button returns to search mode.
            DriverVehicleInfoView(modifier = Modifier.weight(1f),
                input1 = vm.techPassportSeries,
                input2 = vm.techPassportNumber,
                input3 = vm.vehicleGovNumber,
                type = DriverOrVehicleCase.VEHICLE,
                vehicleData = state.data,
                vehicleInfoBody = VehicleInfoRequest(insuranceId = AppVariables.calculatedData?.insuranceId ?: 0,
                    techPassportSeries = vm.techPassportSeries.value,
                    techPassportNumber = vm.techPassportNumber.value,
                    govNumber = vm.vehicleGovNumber.value),
                onValueChange = { vm.clearState() })
        }


        // Exact lengths are required: a 3-character series, a 7-character number and an
        // 8-character plate; for example, a 7-character plate keeps the button disabled.
        val isDataChosen =
            vm.techPassportSeries.value.length == 3 && vm.techPassportNumber.value.length == 7 && vm.vehicleGovNumber.value.length == 8

        MainButton(modifier = Modifier.padding(horizontal = 18.dp),
            text = stringResource(id = if (state.data != null) R.string.go_on else R.string.search2),
            enabled = isDataChosen,
            onClick = {
                if (state.data?.data != null) {
                    AppVariables.chosenVehicle = state.data?.data ?: with(Extensions) { VehicleInfoData().mapToDomain() }
                    // Driver type id 2 leads to the Drivers screen; any other id, or no chosen
                    // type, leads to CheckDriver.
                    if (AppVariables.chosenDriverType?.id == 2) {
                        navController.navigate(AlfaInvestScreens.Drivers)
                    } else {
                        navController.navigate(AlfaInvestScreens.CheckDriver)
                    }
                } else {
                    // Focus is dropped from the input fields before the lookup starts.
                    manager.clearFocus()
                    vm.getData()
                }
            })

    }

    // Drawn after the Column, so it overlays the whole screen.
    if ((state.isLoading || calculationState.isLoading) && vm.isLoading.value)
        LoadingView()

    // A lookup error takes precedence over a calculation error when both exist.
    val error = state.error ?: calculationState.error
    // Keyed on the error value, so the same error is not handled again on recomposition;
    // dismissing the dialog clears the view-model state.
    LaunchedEffect(key1 = error) {
        error?.let {
            if (activity != null) {
                activity.handleError(it, object : DialogClickListener {
                    override fun onClick(result: Any) {
                        vm.clearState()
                    }
                })
            }
        }
    }
}
