/*
 * Stacks components in a Column, taking spacing and alignment from the caller's arguments.
 */
package com.aldavik.bd_ui.impl.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.aldavik.bd_ui.impl.Component

@Composable
fun VerticalComponents(
    modifier: Modifier = Modifier,
    components: List<Component>,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal
) {
    // The modifier defaults to an empty Modifier, so any size or padding has to come from the
    // caller.
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        // Components draw in list order; an empty list yields an empty Column.
        components.forEach {
            it.Content()
        }
    }
}
