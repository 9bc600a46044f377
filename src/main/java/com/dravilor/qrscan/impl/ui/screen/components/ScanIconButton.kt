/*
 * Draws a drawable resource inside a Material 3 IconButton whose container uses the theme's
 * light100 color, with the disabled container set to that same color.
 */
package com.dravilor.qrscan.impl.ui.screen.components

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun ScanIconButton(
    icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = IpakAppTheme.colors.light100,
            disabledContainerColor = IpakAppTheme.colors.light100,
            disabledContentColor = LocalContentColor.current
        )
    ) {
        // The icon must be a drawable resource id for painterResource, and the image is treated as
        // decorative because it has no content description.
        Image(painter = painterResource(icon), contentDescription = null)
    }
}
