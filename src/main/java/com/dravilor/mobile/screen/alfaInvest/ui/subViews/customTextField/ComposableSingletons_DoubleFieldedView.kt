/*
 * Holds one composable lambda that draws a light, 16sp hint text taken from a string resource in
 * the hint color; as a val on an object, it is created once and the same instance is reused.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.customTextField

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R

/**
 * Callers in Kotlin must write the name lambda-1 with backticks, and internal visibility keeps it
 * to this module.
 */
object ComposableSingletonsDoubleFieldedView {
    // Hint text for the passport number field
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.passport_number_hint),
            color = colorResource(R.color.hint_color),
            fontSize = 16.sp,
            fontWeight = FontWeight.Light
        )
    }
}
