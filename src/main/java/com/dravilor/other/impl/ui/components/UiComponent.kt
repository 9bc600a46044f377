/*
 * Contract for a composable section that reports menu clicks through a callback.
 */
package com.dravilor.other.impl.ui.components

import androidx.compose.runtime.Composable

interface UiComponent {
    @Composable
    fun Content(onItemClick: (OtherMenuItems) -> Unit)
}
