/*
 * Shows the final success screen of the insurance flow: a confirmation image and messages, a
 * tappable support number that opens the phone dialer, and an exit button. System back goes to the
 * app's main screen through the hosting activity. The exit button instead navigates back to the
 * Insurance destination and clears the steps above it.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.finish

import android.content.Intent
import android.net.Uri

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButton

@Composable
fun FinishScreen(
    navController: NavController
) {
    Column(
        modifier = Modifier.padding(horizontal = 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is null when the screen is hosted outside AlfaInvestActivity. In that case the
        // enabled back handler still consumes the press, but nothing happens.
        val mainActivity = LocalContext.current as? AlfaInvestActivity
        BackHandler(true) {
            mainActivity?.openMainScreen()
        }

        // This spacer and the one after the phone number share the free height equally, so the
        // content sits vertically centred and the button is pushed to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.success),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.successful),
            fontSize = 18.sp,
            fontWeight = FontWeight(700),
            modifier = Modifier.padding(top = 20.dp, bottom = 10.dp)
        )
        Text(
            text = stringResource(R.string.link_via_sms),
            textAlign = TextAlign.Center,
            fontSize = 18.sp,
            fontWeight = FontWeight(400),
            modifier = Modifier.padding(horizontal = 18.dp)
        )
        Text(
            text = stringResource(R.string.number_for_questions),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            modifier = Modifier.padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 10.dp)
        )

        val context = LocalContext.current
        // The same string is both shown and used as the dial target, so changing the resource
        // changes both.
        val phoneNumber = stringResource(R.string._1282)
        // Tapping the number shows no ripple, because indication is null.
        Text(
            text = phoneNumber,
            textDecoration = TextDecoration.Underline,
            fontSize = 30.sp,
            fontWeight = FontWeight(700),
            color = colorResource(R.color.accent_color),
            modifier = Modifier.clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) {
                // ACTION_DIAL only opens the dialer with the number filled in. The user must still
                // place the call, so no call permission is used.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.setData(Uri.parse("tel:$phoneNumber"))
                ContextCompat.startActivity(context, intent, null)
            }
        )

        Spacer(modifier = Modifier.weight(1f))

        // Exit goes back into the flow's Insurance screen, unlike system back, which leaves for
        // the main screen.
        MainButton(
            text = stringResource(R.string.exit)
        ) {
            // Removes every entry above the existing Insurance one and reuses it, so
            // this screen and the earlier steps leave the back stack.
            navController.navigate(AlfaInvestScreens.Insurance) {
                popUpTo(AlfaInvestScreens.Insurance)
                launchSingleTop = true
            }
        }

    }
}
