package com.dravilor.uikit.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * IpakListTile is a customizable composable component that represents a list item with a title, optional leading and trailing icons,
 * and optional highlight status.
 *
 * @param title The title of the list item.
 * @param onClick  The action to execute when user clicks on item.
 * @param isHighlighted Indicates whether the list item is highlighted. Default is `false`.
 * @param enabled Indicates whether the list item is enabled. Default is `true`.
 * @param leading The composable function for the leading icon. Default is an empty composable.
 * @param trailing The composable function for the trailing icon. Default is `DefaultTrailingIcon`.
 */
@Composable
fun IpakListTile(
    title: String,
    isHighlighted: Boolean = false,
    enabled: Boolean = true,
    leading: (@Composable () -> Unit)? = {},
    trailing: (@Composable () -> Unit)? = { DefaultTrailingIcon() },
    onClick: () -> Unit,
) {
    IpakConditionalBackgroundSurface(
        isHighlighted = isHighlighted,
        enabled = enabled,
        onClick = onClick
    ) {
        // Height is set before padding, so the content gets 60 - 2×10 = 40.dp of vertical space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IpakListTileHeight)
                .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The default leading is an empty composable rather than null, so the 16.dp spacer
                // still appears before the title. Only an explicit null removes both the slot and
                // the spacer.
                leading?.let {
                    it()
                    Spacer(modifier = Modifier.width(16.dp))
                }
                Text(
                    text = title,
                    color = IpakAppTheme.colors.black90,
                    style = IpakAppTheme.typography.bodySmallSemibold
                )
            }
            // A null trailing leaves the title alone in the row, with no reserved space on the
            // right.
            trailing?.invoke()
        }
    }
}

/**
 * Composable function for a conditional background surface.
 * The background is a gradient when `isHighlighted` is set, otherwise a plain light color.
 *
 * @param isHighlighted If true, the background will be highlighted with a gradient.
 * @param enabled Indicates whether the list item is enabled.
 * @param onClick  Action when user clicks on list item
 * @param content The composable content to display within the surface.
 */
@Composable
fun IpakConditionalBackgroundSurface(
    isHighlighted: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The background is drawn by this modifier outside the Surface, which stays transparent. Both
    // must use IpakListTileShape or the fill and the ripple outline would differ.
    val modifier: Modifier = if (isHighlighted) {
        // The gradient end is a fixed 1000 px, not the tile width. On wider tiles the last
        // gradient color fills the remainder, and on narrower ones only part of the gradient
        // shows.
        Modifier.background(
            brush = Brush.linearGradient(
                colors = IpakAppTheme.gradients.gradient1,
                start = Offset(0f, 0f),
                end = Offset(1000f, 0f)
            ),
            shape = IpakListTileShape
        )
    } else {
        Modifier.background(
            color = IpakAppTheme.colors.light100,
            shape = IpakListTileShape
        )
    }
    // Transparent color and zero elevation keep the Surface from painting over the modifier
    // background or adding a shadow. The shape still clips the click ripple.
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = IpakListTileShape,
        color = Color.Transparent,
        elevation = 0.dp,
        content = content,
    )
}

@Composable
internal fun DefaultTrailingIcon() {
    // A null description marks the arrow as decorative, so screen readers skip it.
    Icon(
        painter = painterResource(id = R.drawable.ic_tile_right_arrow),
        contentDescription = null,
        tint = IpakAppTheme.colors.grey50
    )
}

@Preview(showBackground = true)
@Composable
private fun IpakListTilePreview() {
    IpakAppTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            // This local helper defaults leading to an icon, unlike IpakListTile's empty default.
            @Composable
            fun getDefaultListTile(
                isHighlighted: Boolean = false,
                enabled: Boolean = true,
                title: String,
                leading: (@Composable (() -> Unit))? = ({
                    Icon(
                        painter = painterResource(id = R.drawable.ic_ali_im_logo),
                        contentDescription = null,
                        tint = IpakAppTheme.colors.grey50
                    )
                }),
                trailing: (@Composable (() -> Unit))? = { DefaultTrailingIcon() }
            ) =
                IpakListTile(
                    isHighlighted = isHighlighted,
                    enabled = enabled,
                    title = title,
                    leading = leading,
                    trailing = trailing,
                    onClick = {}
                )
            Spacer(modifier = Modifier.height(10.dp))
            getDefaultListTile(title = "High light enabled")
            Spacer(modifier = Modifier.height(10.dp))
            getDefaultListTile(enabled = false, title = "All enabled = false")
            Spacer(modifier = Modifier.height(10.dp))
            getDefaultListTile(title = "Disabled", enabled = false)
            Spacer(modifier = Modifier.height(10.dp))
            getDefaultListTile(title = "leading = null", leading = null)
            Spacer(modifier = Modifier.height(10.dp))
            getDefaultListTile(title = "trailing = null", trailing = null)
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

private val IpakListTileHeight = 60.dp
/**
 * The 60.dp radius is more than half the 60.dp height. RoundedCornerShape scales corners down to
 * fit, so the tile ends are fully round, giving a pill shape.
 */
private val IpakListTileShape = RoundedCornerShape(60.dp)
