/*
 * Holds one reusable composable, `lambda-1`, which draws the close icon tinted with the theme's
 * black90 color and has no content description, so accessibility services skip it.
 */
package com.dravilor.qrscan.impl.ui.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dravilor.qrscan.impl.R
import com.dravilor.uikit.theme.IpakAppTheme

internal object ComposableSingletonsQrScanScreen {
    val `lambda-1`: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_scan_close),
            contentDescription = null,
            tint = IpakAppTheme.colors.black90,
        )
    }
}
