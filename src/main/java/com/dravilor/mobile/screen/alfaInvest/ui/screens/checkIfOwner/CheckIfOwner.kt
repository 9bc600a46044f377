/*
 * Asks the user whether they own the vehicle, loads data through the view model, and stores the
 * results in the shared AppVariables that later screens read. On entry it resets the stored owner
 * and requests data. Each new response fills ownerVehicles and clears both driver lists. The two
 * answer buttons set userIsOwner and choose the next route, and the Yes route depends on
 * ownerVehicles having been filled first. An error opens a dialog, and clicking it pops back to
 * the previous screen.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.vm.CheckIfOwnerScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.outlinedButton.SubButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.price.PriceOfInsurance
import com.dravilor.mobile.view.dialog.DialogClickListener
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.mapToDomain
import iyb.alfainvest.insurance_app.remote.driverInfo.models.response.DriverInfoData

@Composable
fun CheckIfOwner(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    vm: CheckIfOwnerScreenVM = viewModel(
        factory = viewModelFactory
    )
) {
    // Keyed on Unit, this runs once when the screen enters composition, not on each recomposition:
    // the owner is reset to an empty mapped DriverInfoData before the fetch starts.
    LaunchedEffect(key1 = Unit) {
        AppVariables.ownerOfVehicle = DriverInfoData().mapToDomain()
        vm.getData()
    }

    val state = vm.state.collectAsState().value
    val activity = LocalContext.current as? AlfaInvestActivity

    // Reruns each time state.data changes, and a null response or null vehicles gives an empty
    // list; the driver lists are cleared so selections from an earlier pass don't carry over.
    LaunchedEffect(key1 = state.data) {
        AppVariables.ownerVehicles = state.data?.data?.vehicles ?: listOf()
        AppVariables.vehicleDrivers = listOf()
        AppVariables.vehicleDriversRelationship = listOf()
    }
    Column {
        ActionBar(
            text = stringResource(id = R.string.application),
            navController = navController
        )

        Content(navController)
    }

    // Drawn after the Column, so the loading view sits on top of the content.
    if (state.isLoading) LoadingView()
    // Keyed on the error, so each new error shows its dialog once; if the context is not an
    // AlfaInvestActivity, activity is null and no dialog appears.
    LaunchedEffect(state.error) {
    state.error?.also { error ->
        activity?.handleError(error, object : DialogClickListener {
            override fun onClick(result: Any) {
                navController.popBackStack()
            }
        })
    }
    }
}

@Composable
private fun Content(
    controller: NavController
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 18.dp)
            .padding(top = 16.dp)
    ) {

        // Shows 0 when no calculated data is stored.
        PriceOfInsurance(price = (AppVariables.calculatedData?.amount ?: 0))

        Text(
            text = stringResource(id = R.string.is_owner), modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 20.dp), fontSize = 20.sp, fontWeight = FontWeight(700)
        )

        // Takes any leftover height in the Column, placing the button row below it.
        Spacer(modifier = Modifier.weight(1f))

        Row(modifier = Modifier.padding(bottom = 20.dp)) {

            SubButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 5.dp),
                text = stringResource(id = R.string.no),
                onClick = {
                    AppVariables.userIsOwner = false
                    controller.navigate(route = AlfaInvestScreens.AddingOwner)
                })

            // With exactly one stored vehicle it goes straight to OwnerVehicleInfo, and with zero
            // or several it goes to IsOwner; pressed before data arrives, the size is 0, so
            // IsOwner is chosen.
            SubButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 5.dp),
                text = stringResource(id = R.string.yes),
                onClick = {
                    AppVariables.userIsOwner = true
                    if (AppVariables.ownerVehicles.size == 1)
                        controller.navigate(AlfaInvestScreens.OwnerVehicleInfo) else
                        controller.navigate(AlfaInvestScreens.IsOwner)
                }
            )
        }
    }
}
