package com.dravilor.uikit.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme

/**
 * A one-pixel line in the kit's border colour, inside the given padding.
 */
@Composable
fun IpakDividerComponent(
    padding: PaddingValues = PaddingValues(),
) {
    HorizontalDivider(
        modifier = Modifier.padding(padding),
        thickness = 1.dp,
        color = IpakAppTheme.colors.border,
    )
}
