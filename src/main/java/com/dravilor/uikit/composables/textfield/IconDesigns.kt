package com.dravilor.uikit.composables.textfield

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The uikit's vector icons, as the text field's clear button uses them. */
object IconDesigns {
    val close: ImageVector get() = Icons.Filled.Close
}
