/*
 * Shows a summary of an insurance application before payment, built from values read out of
 * AppVariables, with a button that moves on to SMS confirmation. Leaving is guarded: both the
 * system back gesture and the cancel icon open a confirmation dialog instead of navigating away.
 * The dialog's visibility lives in one remembered dialogState that the header, back handler and
 * dialog buttons all show or hide. The body is a separate composable that turns the applicant,
 * owner, vehicle, period and driver data into rows.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.core.utils.InfoParamModel
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.label.LabelView
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

@Composable
fun InsuranceDetails(navController: NavController) {
    // Starts hidden and is remembered across recompositions, so the dialog stays open or closed
    // while the screen redraws.
    val dialogState = rememberMaterialDialogState(initialValue = false)
    // While this screen is composed, the back press is taken over and only opens the exit dialog,
    // so back never pops the screen directly.
    BackHandler {
        dialogState.show()
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon is aligned to the end and the title fills the full width with centered text, so
        // the two overlap and the title stays centered on the screen, not in the space left of the
        // icon.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // Modifier order sets the touch target: 6dp outer end padding, a 40dp box, then 10dp
            // inner padding, so the clipped circular clickable area is 20dp across.
            Image(
                painter = painterResource(id = R.drawable.cancel_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(40.dp)
                    .padding(10.dp)
                    .clip(CircleShape)
                    .clickable { dialogState.show() },
                contentScale = ContentScale.Crop
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.application),
                fontSize = 18.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center
            )
        }

        // weight(1f) gives the list all height left between the header and the button, so the
        // button stays at the bottom and the list scrolls inside that space.
        InsuranceDetailsScreenContent(
            modifier = Modifier
                .weight(1f)
                .padding(start = 18.dp, top = 20.dp, end = 18.dp)
        )

        MainButton(
            modifier = Modifier.padding(horizontal = 18.dp),
            text = stringResource(id = R.string.move_to_payment)
        ) {
            // Going forward does not ask for confirmation; only leaving backward goes through the
            // dialog.
            navController.navigate(route = AlfaInvestScreens.SMSConfirmation)
        }
    }

    // autoDismiss is false, so closing is left to the explicit hide calls in the two buttons
    // below.
    MaterialDialog(
        dialogState = dialogState,
        backgroundColor = colorResource(id = R.color.main_color),
        shape = RoundedCornerShape(20.dp),
        autoDismiss = false
    ) {
        Column(
            modifier = Modifier.padding(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(bottom = 20.dp),
                text = stringResource(id = R.string.alert_exit),
                color = colorResource(id = R.color.text_primary),
                fontSize = 20.sp,
                fontWeight = FontWeight.W700,
                textAlign = TextAlign.Center,
            )

            // Both options use weight(1f), so they split the row into equal halves whatever their
            // text length.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Order matters: the outer horizontal padding separates the two buttons, shadow
                // and background draw the card, and the vertical padding comes after clickable so
                // the whole 16.5dp band above and below the text is tappable.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 10.dp)
                        .shadow(
                            elevation = 6.dp,
                            shape = RoundedCornerShape(10.dp),
                            ambientColor = colorResource(id = R.color.button_shadow_color)
                        )
                        .background(
                            color = colorResource(id = R.color.main_color)
                        )
                        .clickable {
                            // The dialog is hidden before navigating so its shown state is not
                            // left set for this screen.
                            dialogState.hide()
                            navController.navigate(AlfaInvestScreens.Insurance)
                        }
                        .padding(vertical = 16.5.dp),
                    text = stringResource(id = R.string.exit),
                    color = Color.Red,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )

                // Same layout as the exit option but it only hides the dialog and keeps the user
                // on this screen.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 10.dp)
                        .shadow(
                            elevation = 6.dp,
                            shape = RoundedCornerShape(10.dp),
                            ambientColor = colorResource(id = R.color.button_shadow_color)
                        )
                        .background(
                            color = colorResource(id = R.color.main_color)
                        )
                        .clickable { dialogState.hide() }
                        .padding(vertical = 16.5.dp),
                    text = stringResource(id = R.string.stay),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
private fun InsuranceDetailsScreenContent(modifier: Modifier) {
    // Rows are rebuilt from AppVariables on each composition. The vehicle line collapses runs of
    // whitespace in the number, so "AB  123" becomes "AB 123", and the period joins the formatted
    // start and end strings with one space.
    val labelViewParams = listOf(
        InfoParamModel(
            title = stringResource(id = R.string.applicant),
            body = AppVariables.userInfo.name
        ),
        InfoParamModel(
            title = stringResource(id = R.string.vehicle_owner),
            body = AppVariables.ownerOfVehicle.driverLicense.pOwner
        ),
        InfoParamModel(
            title = stringResource(id = R.string.vehicle),
            body = AppVariables.chosenVehicle.modelName + " - " + AppVariables.chosenVehicle.govNumber?.replace(Regex("\\s+"), " ")
        ),
        InfoParamModel(
            title = stringResource(id = R.string.coverage_period),
            body = "${
                stringResource(
                    id = R.string.date_from_with_number,
                    AppVariables.insuranceStartDate
                )
            } ${
                stringResource(
                    id = R.string.date_to_with_number,
                    AppVariables.insuranceEndDate
                )
            }"
        ),
    )
    // The bottom content padding of 20dp keeps the last driver clear of the button below the list.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 20.dp)
    ) {
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        // Each entry becomes one LabelView title/body pair, in the fixed order applicant, owner,
        // vehicle, period.
        items(labelViewParams) { labelViewParam ->
            LabelView(title = labelViewParam.title, body = labelViewParam.body)
        }
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        // Each driver gives two lines: the name from the license, then a role label in
        // parentheses.
        items(AppVariables.vehicleDrivers) { vehicleDriver ->
            Text(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp),
                text = vehicleDriver.driverLicense.pOwner,
                fontSize = 16.sp,
                fontWeight = FontWeight.W700
            )

            // The role is chosen in order: owner if the driver's license equals the owner's
            // license; otherwise applicant if passport serial and number concatenated, e.g. "1234"
            // + "567890" = "1234567890", equal the driver's document; otherwise the relationship
            // entry looked up by the driver's position. A driver who is also owner is labeled
            // owner, not applicant.
            Text(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .padding(bottom = 6.dp),
                text = if (AppVariables.ownerOfVehicle.driverLicense == vehicleDriver.driverLicense) {
                    "(${stringResource(id = R.string.vehicle_owner)})"
                } else if (AppVariables.userInfo.passportSerial + AppVariables.userInfo.passportNumber == vehicleDriver.personalInfo.document) {
                    "(${stringResource(id = R.string.applicant)})"
                } else {
                    "(${AppVariables.vehicleDriversRelationship[AppVariables.vehicleDrivers.indexOf(vehicleDriver)]?.name})"
                },
                fontSize = 16.sp,
                fontWeight = FontWeight.W400
            )
        }
    }
}
