/*
 * Draws the right-arrow drawable from the shared UI kit as a decorative image with no content
 * description.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dravilor.uikit.R

@Composable
fun IpakInnerCardChooseDialogArrowIcon() {
    Image(painterResource(R.drawable.ic_tile_right_arrow), null)
}
