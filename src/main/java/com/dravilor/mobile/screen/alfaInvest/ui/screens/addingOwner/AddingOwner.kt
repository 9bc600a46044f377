/*
 * A Compose screen where the user enters an owner's passport series, passport number and date of
 * birth, then searches through AddingOwnerScreenVM. The screen watches the view model's state
 * flow. Once a result is present, the same button saves the owner into AppVariables and navigates
 * to CheckIfOwnerDriver. A loading overlay and an error dialog depend on the same state, and
 * dismissing the dialog clears it.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner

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
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.vm.AddingOwnerScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.driverAndVehicleInfoContent.DriverVehicleInfoView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.view.dialog.DialogClickListener

@Composable
fun AddingOwner(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    vm: AddingOwnerScreenVM = viewModel(factory = viewModelFactory)
) {
    // Each new emission recomposes the screen, and the local snapshot is used for the label, the
    // click branch and the error effect.
    val state = vm.state.collectAsState().value
    // This is null if the screen is hosted outside AlfaInvestActivity.
    val activity = LocalContext.current as? AlfaInvestActivity
    val manager = LocalFocusManager.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ActionBar(stringResource(R.string.add_owner), navController = navController)
        DriverVehicleInfoView(
            modifier = Modifier.weight(1f),
            vm.passportSeries,
            vm.passportNumber,
            vm.dateOfBirth,
            type = DriverOrVehicleCase.DRIVER,
            driverData = state.data
        ) {
            vm.clearState()
        }
        MainButton(
            modifier = Modifier.padding(
                horizontal = 18.dp,
                vertical = 0.dp
            ),
            text = stringResource(if (state.data != null) R.string.go_on else R.string.search2),
            enabled = vm.passportSeries.value.length == 2 && vm.passportNumber.value.length == 7 && vm.dateOfBirth.value.length == 8,
            onClick = {
                // Owner already found: store it and continue, otherwise search for it
                if (state.data?.data != null) {
                    // The non-null check above uses the same local state snapshot, so this reads
                    // the value that was just checked.
                    AppVariables.ownerOfVehicle = state.data?.data!!
                    navController.navigate(AlfaInvestScreens.CheckIfOwnerDriver)
                } else {
                    // Focus is cleared before the search starts, moving it off the input fields.
                    manager.clearFocus()
                    vm.getData()
                }
            }
        )
    }

    // Both the flow's isLoading and the view model's own flag must be true for the overlay to
    // show.
    if (state.isLoading && vm.isLoading.value){
        LoadingView()
    }

    // handleError runs once each time the error changes to a non-null value. Without an
    // AlfaInvestActivity, no error is shown.
    LaunchedEffect(state.error) {
    state.error?.let { throwable ->
        activity?.handleError(throwable = throwable, clickListener = object : DialogClickListener{
            // Dismissing the error dialog clears the view model state.
            override fun onClick(result: Any) {
                vm.clearState()
            }
        })
    }
    }
}
