/*
 * Renders the receiver name text field of a PMO form as one lazy-list row, with a red
 * required-field message beneath it when isValidAccountName is false. Edits are sent to
 * setAccountName on the view model, and the shown text always comes from pmoType.accountName.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.addService.item.ServiceEditTextItem
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoType
import com.dravilor.mobile.theme.roboto

class ReceiverAccountNameItem(
    private val pmoType: PmoType,
    private val isRepeatingTransfer: Boolean,
    private val isValidAccountName: Boolean,
    private val viewModel: PMOTuitViewModel,
) {
    @Composable
    internal fun LazyItemScope.Content() {
        // Unlike the account items, editability here depends only on isRepeatingTransfer and not
        // on a supplier, so the receiver name stays editable when a supplier is preselected.
        ServiceEditTextItem(
            text = pmoType.accountName,
            title = stringResource(id = R.string.receiver_name2),
            hint = "${stringResource(id = R.string.enter)} ${
                stringResource(
                    id = R.string.receiver_name2
                ).lowercase()
            }",
            type = "",
            onValueChanged = {
                viewModel.setAccountName(it)
            },
            modifier = Modifier.padding(top = 20.dp),
            isEditable = !isRepeatingTransfer,
        )

        // The message only reflects the passed flag: an empty name shows no error unless the
        // caller set isValidAccountName to false.
        if (!isValidAccountName) {
            IpakComposeText(
                text = stringResource(id = R.string.required_field),
                modifier = Modifier.padding(start = 10.dp),
                fontSize = 14.sp,
                color = colorResource(id = R.color.red_new),
                fontFamily = roboto
            )
        }
    }
}
