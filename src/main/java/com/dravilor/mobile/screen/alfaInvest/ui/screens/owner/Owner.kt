/*
 * Renders the owner's vehicle-selection screen from the shared AppVariables holder. With no owner
 * vehicles, it shows only a dialog that either goes back or opens the manual vehicle entry screen.
 * Otherwise it shows an action bar, a scrolling list with the price and vehicles, and a bottom
 * button for another vehicle. Tapping a vehicle stores its index in AppVariables before
 * navigating, so the detail screen can look it up from there.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.owner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.alert.Alert
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButtonType
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.price.PriceOfInsurance
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.vehiclesList.list.VehiclesListView
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

@Composable
fun Owner(
    navController: NavController,
) {
    // Remembered so the dialog's visibility survives recomposition.
    val alertState = rememberMaterialDialogState()
    if (AppVariables.ownerVehicles.isEmpty()) {
        // Runs during composition, so the dialog is re-shown on every recomposition while the list
        // stays empty.
        alertState.show()
        Alert(
            state = alertState,
            title = stringResource(R.string.vehicle_not_found),
            message = stringResource(R.string.add_manually),
            negativeButton = stringResource(R.string.cancel),
            onClickNegativeButton = {
                navController.popBackStack()
            },
            onClick = {
                navController.navigate(AlfaInvestScreens.AddingVehicle)
            }
        )
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ActionBar(text = stringResource(R.string.application), navController = navController)
            // weight(1f) lets the list take all the height left between the action bar and the
            // bottom button.
            OwnerViewContent(modifier = Modifier.weight(1f), controller = navController)
            MainButton(
                modifier = Modifier.padding(horizontal = 18.dp), text = stringResource(id = R.string.get_for_other_vehicle),
                type = MainButtonType.WHITE
            ) {
                navController.navigate(AlfaInvestScreens.AddingVehicle)
            }
        }
    }
}

@Composable
private fun OwnerViewContent(modifier: Modifier, controller: NavController) {
    // The caller's modifier, which carries the weight, comes first and the padding is applied
    // inside it.
    LazyColumn(
        modifier = Modifier
            .then(modifier)
            .padding(horizontal = 18.dp)
            .padding(top = 20.dp)
    ) {
        // Everything sits in one lazy item, so the header texts and the whole vehicle list are
        // composed together as a single entry.
        item {
            // The elvis operator falls back to 40000 when calculatedData is null or its amount is
            // null.
            PriceOfInsurance(price = AppVariables.calculatedData?.amount ?: 40000)
            Text(
                text = stringResource(R.string.items_found),
                modifier = Modifier.padding(20.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight(700)
            )
            Text(
                text = stringResource(R.string.choose_vehicle),
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 6.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight(400)
            )
            VehiclesListView(list = AppVariables.ownerVehicles) {
                // indexOf returns the first equal element, so of two vehicles that are equal, both
                // map to the lower index. For example, tapping the third of [a, b, a] stores 0. It
                // returns -1 if the tapped item is not in the list.
                AppVariables.chosenOwnerVehicleIndex =
                    AppVariables.ownerVehicles.indexOf(it)
                controller.navigate(
                    AlfaInvestScreens.OwnerVehicleInfo,
                )
            }
        }

    }
}
