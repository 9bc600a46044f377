/*
 * Shows a scrollable list of label and value pairs under an action bar titled from a string
 * resource. DetailsScreen reads the list from the previous back stack entry's saved state and
 * renders each entry through DetailsItemComponent. Entries flagged canCopy also get a tinted icon
 * that copies the value to the clipboard and shows a toast through the hosting activity. The
 * caller has to store the list under Screen.DetailsScreen.key before navigating here, or the list
 * comes up empty.
 */
package com.dravilor.mobile.screen.deposit.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.deposit.deposits.components.DepositsActionBar
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

@Composable
fun DetailsScreen(navController: NavController) {
    // Items are handed over by the previous screen through its saved state
    val params =
        navController.previousBackStackEntry?.savedStateHandle?.get<List<DetailsScreenParams>?>(Screen.DetailsScreen.key)

    // The keyboard, status bar and navigation bar insets are padded here so that neither the title
    // nor the list is drawn under system bars or the keyboard.
    Column(
        modifier = androidx.compose.ui.Modifier
            .imePadding()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        DepositsActionBar(stringResource(R.string.details))

        // Weight 1f gives the list all the height left below the action bar, so only the list
        // scrolls.
        LazyColumn(
            androidx.compose.ui.Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 28.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // If there is no previous entry, or nothing is stored under the key, params is null
            // and orEmpty turns it into an empty list, so only the action bar is drawn.
            val data = params.orEmpty()

            items(data) { item ->
                DetailsItemComponent(item)
            }
        }
    }
}

@Composable
fun DetailsItemComponent(param: DetailsScreenParams) {
    // The context is cast to MvvmActivity so the copy handler can call showToast; hosting this
    // composable in any other context makes the cast throw during composition.
    val activity = LocalContext.current as MvvmActivity

    Column {
        IpakComposeText(
            param.key,
            fontSize = 14.sp,
            color = colorResource(id = R.color.textColorBlack66Grey),
            fontWeight = FontWeight(400),
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the value all the row width not taken by the 30dp icon and the 10dp
            // gap, which keeps the icon at the end of the row.
            IpakComposeText(
                param.value,
                androidx.compose.ui.Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )

            if (param.canCopy) {
                val clipboardManager = LocalClipboardManager.current

                Image(
                    painter = painterResource(id = R.drawable.ic_copy_transfer_code),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier
                        .size(30.dp)
                        .clickableWithoutRipple {
                            // Only the value goes to the clipboard, without its key label.
                            clipboardManager.setText(AnnotatedString(param.value))
                            activity.showToast(R.string.text_copied_to_clipboard)
                        },
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.accent_color))
                )
            }
        }
    }

}
