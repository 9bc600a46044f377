/*
 * Shows the drivers step of an insurance application, holding two index-aligned lists in Compose
 * state: the drivers, and one relationship entry per driver. Both lists are seeded from
 * AppVariables and mirrored back into it. On entry, effects can load the user's own driver record
 * and, for driver type id 2, user info and then person info. Effects keyed on each result write
 * into AppVariables, append drivers and may replace the owner. The Go on button copies both lists
 * to AppVariables before opening Payment, and any load error goes to the activity, whose dialog
 * click pops back.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.vm.CheckIfDriverScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers.vm.DriversScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.alert.Alert
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.addPerson.AddPersonButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.driversList.item.DriversListItemView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.price.PriceOfInsurance
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.details.CalculationDetailsData
import iyb.alfainvest.insurance_app.remote.driverInfo.models.response.DriverInfoData
import iyb.alfainvest.insurance_app.remote.personInfo.model.response.PersonInfoData
import iyb.alfainvest.insurance_app.remote.userInfo.models.UserInfoData

/**
 * Key under which the previous back-stack entry's savedStateHandle holds a Boolean telling this
 * screen to load and add the user as a driver.
 */
const val userIsDriverForAdding = "userIsDriverForAdding"

@Composable
fun Drivers(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    vm: DriversScreenVM = viewModel(factory = viewModelFactory),
    checkIfDriverScreenVM: CheckIfDriverScreenVM = viewModel(factory = viewModelFactory),
) {
    // Relationship at index i belongs to driver i; every append below adds to both lists together
    // so the list rendering can pair them by position.
    var vehicleDrivers by remember { mutableStateOf(AppVariables.vehicleDrivers) }
    var vehicleDriversRelationship by remember { mutableStateOf(AppVariables.vehicleDriversRelationship) }
    // Null when there is no previous entry or no stored value; every check uses == true, so null
    // behaves like false.
    val userIsDriver =
        navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>(userIsDriverForAdding)

    LaunchedEffect(key1 = Unit) {
        // Drop a relationship entry left without a matching driver
        if (AppVariables.vehicleDrivers.size != AppVariables.vehicleDriversRelationship.size) {
            // Only the last entry is removed; for example 3 drivers with 4 relationships become 3
            // and 3.
            val rel = AppVariables.vehicleDriversRelationship.dropLast(1)
            AppVariables.vehicleDriversRelationship = rel
            vehicleDriversRelationship = rel
        }
        // The loaded driver arrives through vm.state and is handled by the effect keyed on
        // state.data.
        if (userIsDriver == true) vm.getData()
        // Its result drives the two effects keyed on userInfoState.data, which in turn start the
        // person-info load.
        if (AppVariables.chosenDriverType?.id == 2) checkIfDriverScreenVM.getData()
    }

    val state = vm.state.collectAsState().value
    val userInfoState = checkIfDriverScreenVM.state.collectAsState().value
    val personalInfoState = checkIfDriverScreenVM.personInfoState.collectAsState().value
    val dialogState = rememberMaterialDialogState()

    // Person info is requested only after user info has arrived, so the two loads run in sequence
    // rather than in parallel.
    LaunchedEffect(userInfoState.data) {
        if (userInfoState.data != null) {
            AppVariables.userInfo =
                userInfoState.data?.data ?: with(iyb.alfainvest.insurance_app.core.remote.provider.Extensions) {
                    UserInfoData().mapToDomain() }
            checkIfDriverScreenVM.getPersonInfo()
        }
    }
    LaunchedEffect(personalInfoState.data) {
        if (personalInfoState.data != null) {
            // Falls back to a mapped empty PersonInfoData when the response carries no inner data.
            AppVariables.ownerPersonInfo = personalInfoState.data?.data
                ?: with(iyb.alfainvest.insurance_app.core.remote.provider.Extensions) {
                    PersonInfoData().mapToDomain() }
        }
    }
    LaunchedEffect(userInfoState.data) {
        // The user owns the vehicle when their passport matches the owner's document
        if (!AppVariables.userIsOwner) {
            // Joins serial and number, e.g. "1234" and "567890" give "1234567890", and compares
            // that with the owner's document; once userIsOwner is true this effect never sets it
            // back.
            if (userInfoState.data?.data?.passportSerial + userInfoState.data?.data?.passportNumber == AppVariables.ownerOfVehicle.personalInfo.document) {
                AppVariables.userIsOwner = true
            }
        }
    }
    LaunchedEffect(state.data) {
        state.data?.let { data ->
            if (userIsDriver == true) {
                // Relies on the driver type's equals; without this check a recomposition with the
                // same data would add the driver twice.
                if (!AppVariables.vehicleDrivers.contains(data.data)) {
                    val newDriver =
                        data.data ?: with(iyb.alfainvest.insurance_app.core.remote.provider.Extensions) {
                            DriverInfoData().mapToDomain() }
                    AppVariables.vehicleDrivers += newDriver
                    vehicleDrivers += newDriver
                    // A blank relationship entry keeps the two lists the same length for the new
                    // driver.
                    AppVariables.vehicleDriversRelationship += CalculationDetailsData().toDomain()
                    vehicleDriversRelationship = AppVariables.vehicleDriversRelationship
                }
            }
        }

        // This runs on every change of state.data; the owner is replaced only once data has
        // arrived, and a missing driver in it maps from an empty DriverInfoData.
        if (AppVariables.userIsOwner && state.data != null) {
            // userIsOwner may just have been set by the passport comparison, so the user's own
            // record can overwrite ownerOfVehicle.
            AppVariables.ownerOfVehicle =
                state.data?.data ?: with(iyb.alfainvest.insurance_app.core.remote.provider.Extensions) {
                    DriverInfoData().mapToDomain() }
        }
    }

    // Runs once per entry to the screen, after the trimming effect above.
    LaunchedEffect(key1 = Unit) {
        // Add the vehicle owner as a driver when the owner drives and is not the user
        if (AppVariables.chosenDriverType?.id != 2) {
            if (AppVariables.ownerIsDriver == true && !AppVariables.userIsOwner) {
                // Skipping an owner already present keeps a return to this screen from listing the
                // owner twice.
                if (!AppVariables.vehicleDrivers.contains(AppVariables.ownerOfVehicle)) {
                    AppVariables.vehicleDrivers += AppVariables.ownerOfVehicle
                    vehicleDrivers += AppVariables.ownerOfVehicle
                    AppVariables.vehicleDriversRelationship += CalculationDetailsData().toDomain()
                    vehicleDriversRelationship = AppVariables.vehicleDriversRelationship
                }
            }
        }
    }

    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        ActionBar(stringResource(R.string.application), navController)

        Column(
            Modifier.padding(horizontal = 18.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // The amount shows 0 when nothing has been calculated yet.
            PriceOfInsurance(1, 3, AppVariables.calculatedData?.amount ?: 0)
            Text(
                text = stringResource(R.string._5_drivers, AppVariables.chosenDriverType?.name ?: ""),
                modifier = Modifier.padding(horizontal = 20.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )

            LazyColumn(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                item {
                    // The add button is hidden only for driver type id 1 with exactly 5 drivers;
                    // for any other type it is always shown.
                    if (!(AppVariables.chosenDriverType?.id == 1 && vehicleDrivers.size == 5)) {
                        AddPersonButton(
                            Modifier.padding(bottom = 10.dp),
                            text = stringResource(R.string.add_driver),
                        ) {
                            navController.navigate(AlfaInvestScreens.AddDriver)
                        }
                    }
                }
                items(vehicleDrivers) { driver ->
                    vehicleDriversRelationship.getOrNull(vehicleDrivers.indexOf(driver))?.let {
                        DriversListItemView(driver, it)
                    }
                }
            }
            MainButton(text = stringResource(R.string.go_on)) {
                // The local lists are the source of truth on this screen, so they are written back
                // before Payment reads AppVariables.
                AppVariables.vehicleDrivers = vehicleDrivers
                AppVariables.vehicleDriversRelationship = vehicleDriversRelationship
                navController.navigate(AlfaInvestScreens.Payment)
            }
        }
    }
    // The user's own driver load takes precedence; the type id 2 user and person loads come next,
    // and only when neither is loading can the info dialog open.
    if (state.isLoading && userIsDriver == true) {
        LoadingView()
    } else if ((AppVariables.chosenDriverType?.id == 2 && (userInfoState.isLoading || personalInfoState.isLoading))) {
        LoadingView()
    } else if (AppVariables.chosenDriverType?.id == 2 && !vm.infoShown) {
        // vm.infoShown outlives recompositions, so the dialog opens at most once per view model.
        dialogState.show()
        vm.infoShown = true
    }

    Alert(
        state = dialogState,
        title = stringResource(R.string.information),
        message = stringResource(R.string.alert_info_text),
    )

    if (state.error != null || userInfoState.error != null || personalInfoState.error != null) {
        // If the context is not an AlfaInvestActivity, activity is null and no error is shown.
        val activity = LocalContext.current as? AlfaInvestActivity
        // The first non-null error wins in the order driver, user, person; the effect restarts
        // whenever any of the three changes.
        LaunchedEffect(state.error, userInfoState.error, personalInfoState.error) {
        activity?.handleError(state.error ?: userInfoState.error ?: personalInfoState.error!!, object: DialogClickListener {
            override fun onClick(result: Any) {
                // Closing the error dialog leaves this screen.
                navController.popBackStack()
            }
        })
        }
    }
}
