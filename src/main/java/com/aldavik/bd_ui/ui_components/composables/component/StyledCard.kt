/*
 * Wraps caller-supplied composable content in a Material 3 Card with 20 dp rounded corners,
 * elevated-card colors over the theme's light100 container, and a 40 dp elevation.
 */
package com.aldavik.bd_ui.ui_components.composables.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun StyledCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val cardColors = CardDefaults.elevatedCardColors(
        containerColor = IpakAppTheme.colors.light100
    )

    // Only the resting elevation is set here; pressed, hovered and other state elevations keep
    // their elevated-card defaults.
    val cardElevation = CardDefaults.elevatedCardElevation(
        defaultElevation = 40.dp
    )

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = cardColors,
        elevation = cardElevation,
        content = { content() }
    )
}
