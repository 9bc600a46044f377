/*
 * Draws the uz flag in two ways: inside an unfilled IpakCircleIcon from the app's drawable, or as
 * a bare icon lambda from the auth module's resources for composable slots.
 */
package com.dravilor.ui.screens.phonesubmit.components

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dravilor.R
import com.dravilor.uikit.composables.IpakCircleIcon

@Composable
fun CountryIcon() {
    IpakCircleIcon(
        filled = false,
    ) {
        Image(
            painter = painterResource(id = R.drawable.uz),
            contentDescription = "uz"
        )
    }
}

/**
 * Color.Unspecified as the tint keeps the drawable's own colors instead of tinting it with the
 * current content color.
 */
internal val countryFlagIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(com.dravilor.auth.impl.R.drawable.ic_phone_flag_uz),
        contentDescription = null,
        tint = Color.Unspecified
    )
}
