/*
 * Shows a Compose screen that asks whether the user is also a driver, using shared state in
 * AppVariables. On entry the view model loads user data, and once that arrives it loads person
 * info; effects copy both results into AppVariables. The user's passport is compared with the
 * vehicle owner's document to set userIsOwner, which then decides which saved-state key and
 * destination the "yes" button uses. The view model's two loading and error states drive a loading
 * overlay and an error dialog that pops back.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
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
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.outlinedButton.SubButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.price.PriceOfInsurance
import com.dravilor.mobile.view.dialog.DialogClickListener
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import iyb.alfainvest.insurance_app.remote.personInfo.model.response.PersonInfoData
import iyb.alfainvest.insurance_app.remote.userInfo.models.UserInfoData

@Composable
fun CheckIfDriver(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    vm: CheckIfDriverScreenVM = viewModel(factory = viewModelFactory)
) {

    // This sits directly in the composable body, so both driver lists are emptied on every
    // recomposition, not only on first entry.
    AppVariables.apply {
        vehicleDrivers = emptyList()
        vehicleDriversRelationship = emptyList()
    }
    val state = vm.state.collectAsState().value
    val personInfoState = vm.personInfoState.collectAsState().value
    val activity = LocalContext.current as? AlfaInvestActivity

    // The Unit key runs getData once each time the screen enters composition.
    LaunchedEffect(key1 = Unit) {
        vm.getData()
    }

    LaunchedEffect(state.data) {
        if (state.data != null){
            // If the response holds no inner data, an empty UserInfoData mapped through Extensions
            // is stored instead, and person info is requested only after user data is non-null.
            AppVariables.userInfo = state.data?.data ?: with(Extensions) { UserInfoData().mapToDomain() }
            vm.getPersonInfo()
        }
    }

    LaunchedEffect(state.data, personInfoState.data) {
        // This effect also runs on the first composition, while both results are still null, so
        // ownerPersonInfo starts as the default mapped PersonInfoData.
        AppVariables.ownerPersonInfo = personInfoState.data?.data ?: with(Extensions) {
            PersonInfoData().mapToDomain() }
        if (!AppVariables.userIsOwner) {
            // Serial and number are joined, e.g. "AB" + "123456" gives "AB123456", and must equal
            // the owner's document. Once set to true, userIsOwner is not reset here.
            if (state.data?.data?.passportSerial + state.data?.data?.passportNumber == AppVariables.ownerOfVehicle.personalInfo.document) {
                AppVariables.userIsOwner = true
            }
        }
        // When the counts differ, only one trailing relationship is removed per run of this
        // effect.
        if (AppVariables.vehicleDrivers.size != AppVariables.vehicleDriversRelationship.size) {
            AppVariables.vehicleDriversRelationship =
                AppVariables.vehicleDriversRelationship.dropLast(1)
        }
    }

   Column {
       ActionBar(text = stringResource(id = R.string.application), navController = navController)
       Column(modifier = Modifier
           .padding(horizontal = 18.dp, vertical = 20.dp)
           .weight(1f)) {
           // Shows 0 when no calculated amount is stored.
           PriceOfInsurance(price = AppVariables.calculatedData?.amount ?: 0)
           Text(
               text = stringResource(id = R.string.user_driver),
               modifier = Modifier.padding(start = 20.dp, top = 20.dp),
               fontSize = 20.sp,
               fontWeight = FontWeight(700)
           )
       }

       // Buttons
       Row(
           modifier = Modifier
               .padding(horizontal = 18.dp)
               .padding(bottom = 20.dp),
           horizontalArrangement = Arrangement.SpaceBetween,
           verticalAlignment = Alignment.Top
       ) {
           SubButton(modifier = Modifier
               .weight(1f)
               .padding(end = 5.dp), text = stringResource(id = R.string.no)) {
               // "No" opens the drivers list without writing any saved-state flag.
               navController.navigate(AlfaInvestScreens.Drivers)
           }
           SubButton(modifier = Modifier
               .weight(1f)
               .padding(start = 5.dp), text = stringResource(id = R.string.yes)) {
               // The flag is stored on the current back-stack entry before navigating. Non-owners
               // get "userIsDriverForSearching" and go to AddDriver. Owners get
               // "userIsDriverForAdding" and go to Drivers.
               navController.currentBackStackEntry?.savedStateHandle?.set(
                   if (!AppVariables.userIsOwner) "userIsDriverForSearching" else "userIsDriverForAdding", true
               )
               navController.navigate(if (!AppVariables.userIsOwner) AlfaInvestScreens.AddDriver else AlfaInvestScreens.Drivers)
           }
       }
   }
   // This is placed after the Column so the overlay draws on top of the screen.
   if (state.isLoading || personInfoState.isLoading) {
       LoadingView()
   }

   if (state.error != null || personInfoState.error != null) {
       // Keyed on both errors, so the dialog shows again only when an error changes. The user-data
       // error wins. The !! relies on the enclosing check that at least one error is non-null. If
       // the context is not an AlfaInvestActivity, no dialog appears.
       LaunchedEffect(state.error, personInfoState.error) {
       activity?.handleError(state.error ?: personInfoState.error!!,
           object : DialogClickListener {
               override fun onClick(result: Any) {
                        navController.popBackStack()
               }
           }
       )
       }
   }
}
