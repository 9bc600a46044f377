/*
 * Defines two composable lambdas that draw the delete and biometric icons from drawable resources.
 */
package com.dravilor.pin.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dravilor.pin.impl.R

internal val deleteIcon = @Composable {
    // Color.Unspecified leaves the drawable's own colours in place instead of tinting it.
    Icon(
        painter = painterResource(id = R.drawable.ic_pin_delete),
        contentDescription = "",
        tint = Color.Unspecified,
    )
}

internal val biometricIcon = @Composable {
    // Same setup as deleteIcon, but with the biometric drawable.
    Icon(
        painter = painterResource(id = R.drawable.ic_biometric_auth),
        contentDescription = "",
        tint = Color.Unspecified,
    )
}
