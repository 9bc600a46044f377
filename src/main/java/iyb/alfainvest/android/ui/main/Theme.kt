package iyb.alfainvest.android.ui.main

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The insurance screens' theme: the default Material theme; colours are set by the screens.
 */
@Composable
fun MyApplicationTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
