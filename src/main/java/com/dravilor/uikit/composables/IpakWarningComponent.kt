package com.dravilor.uikit.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme

/**
 * A warning note: the text on the kit's light yellow, in a full-width rounded block.
 */
@Composable
fun IpakWarningComponent(
    text: String,
    modifier: Modifier = Modifier,
) {
    IpakText(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .background(IpakAppTheme.colors.yellow15, RoundedCornerShape(12.dp))
            .padding(IpakAppTheme.spaces.content),
        style = IpakAppTheme.typography.bodySmall,
    )
}
