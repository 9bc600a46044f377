package com.dravilor.uikit.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Empty horizontal space of the given width.
 */
@Composable
fun SpacerW(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}
