/*
 * Compose screen that asks whether the vehicle owner is also the driver, showing the calculated
 * price above the question and two answer buttons. Either answer stores the choice in the global
 * AppVariables.ownerIsDriver and then navigates to the same AddingVehicle screen. Later screens
 * must therefore read that flag to tell the two paths apart, since the buttons differ in nothing
 * else.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwnerDriver

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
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
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.outlinedButton.SubButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.price.PriceOfInsurance

@Composable
fun CheckIfOwnerDriver(navController: NavController) {

    Column {

        ActionBar(text = stringResource(id = R.string.application), navController = navController)

        Column(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Shows 0 when no calculation result is stored.
            PriceOfInsurance(price = AppVariables.calculatedData?.amount ?: 0)

            // The owner's value from the driver license fills the placeholder in the
            // is_driver_owner string.
            Text(
                text = stringResource(
                    R.string.is_driver_owner,
                    AppVariables.ownerOfVehicle.driverLicense.pOwner
                ),
                modifier = Modifier.padding(all = 20.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight(700),
            )

            // This weighted spacer takes the column's leftover height, pushing the answer row
            // toward the bottom.
            Spacer(modifier = Modifier.weight(1f))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // Both buttons carry weight(1f), so they split the row width evenly, and the 5.dp
                // padding on each inner side leaves a 10.dp gap.
                SubButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 5.dp),
                    text = stringResource(id = R.string.no),
                ) {
                    // Set the flag before navigating so the next screen sees the answer.
                    AppVariables.ownerIsDriver = false
                    navController.navigate(AlfaInvestScreens.AddingVehicle)
                }

                SubButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 5.dp),
                    text = stringResource(id = R.string.yes),
                ) {
                    AppVariables.ownerIsDriver = true
                    navController.navigate(AlfaInvestScreens.AddingVehicle)
                }

            }

        }
    }

}
