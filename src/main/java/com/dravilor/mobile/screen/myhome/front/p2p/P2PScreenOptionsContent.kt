/*
 * Builds a bottom sheet column with three tappable entries. Each tap logs an analytics event
 * through the view model, hides the sheet by writing false to the shared showSheet state, and then
 * starts an activity. Camera scan, NFC reading and contact picking all go through the same Intent
 * launcher, so whatever handles its ActivityResult receives results from every source. Only the
 * contact entry can use the second launcher instead, which asks for the contacts permission and
 * yields a Boolean grant result.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beldalio.cardscan.base.ScanActivityImpl
import com.beldalio.cardscan.base.ScanBaseActivity
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.cardscan.ScanActivity
import com.dravilor.mobile.screen.myhome.myHome.dialog.AddAccountItem
import com.dravilor.mobile.screen.myhome.myHome.dialog.AddAccountItemParam
import com.dravilor.mobile.screen.nfcread.NfcCardReaderActivity
import com.aldavik.analytics.AnalyticsManager

// Sheet content offering the ways to enter a card: camera scan, NFC read or a contact.
class P2PScreenOptionsContent(
    private val viewModel: P2PViewModel,
    private val activity: MvvmActivity,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val showSheet: MutableState<Boolean>,
    private val resultLauncher: ManagedActivityResultLauncher<String, Boolean>
) {

    /**
     * Callers render the sheet by invoking the instance, and each recomposition reads the colour
     * and string resources again.
     */
    @Composable
    operator fun invoke() {
        // The top corners are clipped before the background is drawn, so the background colour
        // follows the rounded shape.
        Column(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(color = colorResource(id = R.color.viewBackground)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AddAccountItem(
                data = AddAccountItemParam(
                    title = stringResource(R.string.open_camera),
                    subTitle = stringResource(R.string.scan_card_via_camera),
                    icon = R.drawable.ic_camera_30
                ),
                modifier = Modifier
                    .clickable {
                        viewModel.triggerEvent(AnalyticsManager.Event.EnterCardFromCamera)
                        // The sheet state is cleared before the launch, so the sheet is already
                        // set to close when the scanner screen opens.
                        showSheet.value = false
                        // The key is first stored in the static field on ScanActivity, and the
                        // intent below reads it back from that field for the apiKey extra.
                        ScanActivity.apiKey =
                            "YOUR_CARDSCAN_API_KEY"
                        // The expiration flag and the two prompt strings configure the scanner
                        // screen, and the prompt texts are read from the activity's resources at
                        // tap time rather than during composition.
                        val intent = Intent(activity, ScanActivityImpl::class.java)
                            .putExtra("apiKey", ScanActivity.apiKey)
                            .putExtra(ScanBaseActivity.DELAY_SHOWING_EXPIRATION, true)
                            .putExtra("scanCardText", activity.getString(R.string.card_scan_scan_card))
                            .putExtra("positionCardText", activity.getString(R.string.card_scan_position_card))
                        launcher.launch(
                            intent
                        )
                    }
                    .padding(top = 22.dp)
            )
            AddAccountItem(
                data = AddAccountItemParam(
                    title = stringResource(R.string.nfc_scan),
                    subTitle = stringResource(R.string.nfc_scan_details),
                    icon = R.drawable.ic_nfc_30
                ),
                modifier = Modifier.clickable {
                    viewModel.triggerEvent(AnalyticsManager.Event.EnterCardFromNfc)
                    showSheet.value = false
                    // The NFC reader opens through a plain explicit intent with no extras.
                    launcher.launch(
                        Intent(
                            activity,
                            NfcCardReaderActivity::class.java
                        )
                    )
                }
            )
            AddAccountItem(
                data = AddAccountItemParam(
                    title = stringResource(R.string.from_contacts),
                    subTitle = stringResource(R.string.from_contacts_details),
                    icon = R.drawable.ic_contact_30
                ),
                modifier = Modifier
                    .clickable {
                        viewModel.triggerEvent(AnalyticsManager.Event.EnterCardFromContacts)
                        showSheet.value = false
                        // When permission is granted, the system contact picker opens on the
                        // shared launcher. Otherwise only the permission request is made, and this
                        // tap does not go on to open the picker.
                        if (hasContactPermission(activity)) {
                            launcher.launch(
                                Intent(
                                    Intent.ACTION_PICK,
                                    ContactsContract.Contacts.CONTENT_URI
                                )
                            )
                        } else {
                            resultLauncher.launch(Manifest.permission.READ_CONTACTS)
                        }
                    }
                    .padding(bottom = 26.dp)
            )
        }
    }
}
