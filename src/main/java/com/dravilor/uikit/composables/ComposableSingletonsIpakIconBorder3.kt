/*
 * Holds a composable lambda that renders the chevron-down drawable resource as a Material icon.
 */
package com.dravilor.uikit.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dravilor.uikit.R

internal val ipakIconBorderLambda3: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_selector_chevron_down),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
