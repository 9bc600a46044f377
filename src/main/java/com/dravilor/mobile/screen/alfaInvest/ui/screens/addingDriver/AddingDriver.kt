/*
 * Lets the user enter passport series, passport number and date of birth, look the person up, and
 * continue with them as a driver. AddingDriver reads a Boolean flag from the previous back-stack
 * entry. When it is true, the screen fills the inputs and starts the lookup on its own. Results
 * and errors arrive through vm.state. A fetched person whose pinfl already belongs to
 * AppVariables.vehicleDrivers triggers an alert. Otherwise the button stores the person in
 * AppVariables.currentDriver and moves to RelativeOfDriver.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver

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
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.core.utils.DriverOrVehicleCase
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.vm.AddingDriverScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.alert.Alert
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.driverAndVehicleInfoContent.DriverVehicleInfoView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import iyb.alfainvest.insurance_app.remote.personInfo.model.response.PersonInfoData
import kotlinx.coroutines.launch

/**
 * Key used both to read the flag from the previous back-stack entry and to write it into the
 * current one before navigating, so the next screen sees the same value.
 */
const val userIsDriverForSearching = "userIsDriverForSearching"

@Composable
fun AddingDriver(
    navController: NavController, viewModelFactory: ViewModelProvider.Factory,
    vm: AddingDriverScreenVM = viewModel(factory = viewModelFactory)
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val state = vm.state.collectAsState().value
    val dialogState = rememberMaterialDialogState()
    val context = LocalContext.current
    val activity = context as? AlfaInvestActivity
    val userIsDriver =
        navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>(userIsDriverForSearching)
    val manager = LocalFocusManager.current

    // Keyed on Unit, so it starts once. repeatOnLifecycle(CREATED) reruns the block each time the
    // lifecycle reaches CREATED again, reusing the flag captured at first composition.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                if (userIsDriver == true) {
                    manager.clearFocus()
                    vm.fillInputs()
                    vm.getPersonalInfo()
                }
            }
        }
    }

    // Runs whenever state.data changes, including the first composition. It clears the VM loading
    // flag first. A blank or missing pinfl skips the duplicate check; a match in vehicleDrivers
    // shows the alert.
    LaunchedEffect(state.data) {
        vm.isLoading.value = false
        if (!state.data?.data?.pinfl.isNullOrBlank()) {
            AppVariables.vehicleDrivers.find { it.personalInfo.pinfl == (state.data?.data?.pinfl ?: "") }
                .also {
                    if (it != null) {
                        dialogState.show()
                    }
                }
        }
    }

    // Clears the loading flag on an error as well, so the loader does not stay up after a failed
    // lookup.
    LaunchedEffect(state.error) {
        vm.isLoading.value = false
    }

    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        ActionBar(
            stringResource(R.string.add_driver), navController
        )

        // The single button acts as search when no person is loaded and as continue once one is.
        // If the inner data is null, currentDriver falls back to an empty PersonInfoData mapped to
        // the domain type.
        AddingDriverContent(vm, onClick = {
            if (state.data != null) {
                AppVariables.currentDriver = state.data?.data ?: with(Extensions) { PersonInfoData().mapToDomain() }
                navController.currentBackStackEntry?.savedStateHandle?.set("userIsDriverForSearching", userIsDriver)
                navController.navigate(AlfaInvestScreens.RelativeOfDriver)
            } else {
                manager.clearFocus()
                vm.getPersonalInfo()
            }
        })
    }

    // Both flags must be true. The effects above set vm.isLoading to false once a result or error
    // arrives, which hides the loader.
    if (state.isLoading && vm.isLoading.value) {
        LoadingView()
    }

    // Confirming the alert resets the VM state, dropping the duplicate person so another driver
    // can be searched.
    Alert(state = dialogState,
        stringResource(R.string.driver_not_exists),
        stringResource(R.string.add_another_driver),
        onClick = {
            vm.resetState()
        }
    )

    // If the context is not an AlfaInvestActivity, activity is null and the error is not shown.
    LaunchedEffect(state.error) {
    state.error?.let { error ->
        activity?.handleError(error, clickListener = object : DialogClickListener {
            override fun onClick(result: Any) {
                // Resetting clears the error.
                vm.resetState()
            }
        })
    }
    }

}

@Composable
fun AddingDriverContent(
    viewModel: AddingDriverScreenVM, onClick: () -> Unit
) {
    val stateContent = viewModel.state.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        DriverVehicleInfoView(
            modifier = Modifier.weight(1f),
            input1 = viewModel.passportSeries,
            input2 = viewModel.passportNumber,
            input3 = viewModel.dateOfBirth,
            type = DriverOrVehicleCase.DRIVER,
            disabled = AppVariables.vehicleDrivers.size != AppVariables.vehicleDriversRelationship.size,
            null,
            personalData = stateContent.value.data,
            onValueChange = {
                viewModel.resetState()
            }
        )

        MainButton(Modifier.padding(horizontal = 18.dp),
            stringResource(if (stateContent.value.data == null) R.string.search2 else R.string.go_on),
            enabled = (viewModel.passportSeries.value.length != 2 || viewModel.passportNumber.value.length != 7
                    || viewModel.dateOfBirth.value.length != 8).not(),
            onClick = onClick
        )
    }
}
