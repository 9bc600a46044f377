/*
 * Holds one shared composable lambda that draws the calendar drawable as an icon, with no content
 * description and no tint applied.
 */
package com.dravilor.uikit.composables.datetextfield

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dravilor.uikit.R

internal object ComposableSingletonsIpakDateTextFieldKt {
    /**
     * Created once as an object property, so every caller reuses the same lambda.
     */
    val calendarIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_picker_calendar),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
