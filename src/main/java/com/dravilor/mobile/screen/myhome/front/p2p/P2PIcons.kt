/*
 * Draws a row of tappable icons. While the text is non-empty it shows a clear icon; otherwise it
 * shows a scan icon that raises the sheet flag. A card icon always follows and launches the
 * receivers screen. State flows through the passed mutable states, so taps here change what the
 * caller shows. The launcher's result is handled by whoever created it.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvi.recipient.ReceiversActivityNew

@Composable
internal fun P2PIcons(
    text: MutableState<String>,
    viewModel: P2PViewModel,
    showSheet: MutableState<Boolean>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    activity: MvvmActivity,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The choice depends only on whether the text is empty, so the icon swaps on the next
        // recomposition after typing or clearing.
        if (text.value.isNotEmpty()) Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_clear_40),
            contentDescription = "Clear text",
            modifier = Modifier.clickable {
                text.value = ""
                // Clearing the field also clears the number in the view model, so both are reset
                // together.
                viewModel.changeNumber("")
            })
        else
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_scan_card),
                contentDescription = "",
                modifier = Modifier.clickable {
                    // This only sets the flag; the caller decides how the sheet is shown.
                    showSheet.value = true
                })
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_card),
            contentDescription = "",
            modifier = Modifier.clickable {
                // Starts the receivers screen with receiver_type set to p2p; any result comes back
                // through the caller's launcher callback.
                launcher.launch(
                    Intent(activity, ReceiversActivityNew::class.java).putExtra(
                        "receiver_type", "p2p"
                    )
                )
            })
    }
}
