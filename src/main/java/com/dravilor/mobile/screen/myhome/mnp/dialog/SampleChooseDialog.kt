/*
 * Shows a list of strings in a bottom sheet for the user to pick from, with a title on top and a
 * cancel button at the end. Tapping a row hands that string to onClick. The cancel button and any
 * dismiss request from the sheet both call onDismiss.
 */
package com.dravilor.mobile.screen.myhome.mnp.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetBehaviorProperties
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialogProperties
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.R

@Composable
fun SampleChooseDialog(
    title: String,
    list: List<String>,
    onDismiss: () -> Unit,
    onClick: (String) -> Unit,
) {
    // Asks the sheet for its Expanded state when it opens.
    BottomSheetDialog(
        onDismissRequest = { onDismiss() },
        properties = BottomSheetDialogProperties(
            behaviorProperties = BottomSheetBehaviorProperties(BottomSheetBehaviorProperties.State.Expanded)
        )
    ) {
        // The title, rows and button are all items of one LazyColumn, so they scroll together and
        // only rows in view are composed.
        LazyColumn(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            item {
                IpakComposeText(
                    text = title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600)
                )
            }

            // One row per string, with no keys. An empty list leaves only the title and the
            // button. Duplicate strings give rows that pass the same value.
            items(list) { item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple {
                            // Picking a row does not close the sheet here, so the caller must
                            // dismiss it.
                            onClick(item)
                        }
                ) {
                    IpakComposeText(
                        text = item,
                        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400)
                    )
                    // Drawn under every row, the last one too, so one also sits just above the
                    // cancel button.
                    Divider()
                }
            }
            item {
                IpakWhiteButton(
                    onClick = { onDismiss() },
                    text = stringResource(R.string.cancel),
                    textColor = colorResource(id = R.color.textColorBlackWhite)
                )
            }

        }
    }
}
