/*
 * Draws an icon inside a fixed 40 dp circular badge whose background colour forms the ring,
 * optionally clickable with a ripple clipped to the circle. The content can also sit on a 30 dp
 * light inner disc. The preview below renders several flag combinations in the theme.
 */
package com.dravilor.uikit.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Circled icon
 *
 * @param modifier Compose Modifier
 * @param filled If true circle will be filled with [IpakAppTheme.colors.light100] color
 * @param selected Tell viewer is circle has alternative [IpakAppTheme.colors.iconBorderSelected] border color
 * @param onClick Click listener. If null, will not clickable
 * @param padding Content paddings of circle.
 * @param content Icon content
 */
@Composable
fun IpakCircleIcon(
    modifier: Modifier = Modifier,
    filled: Boolean = true,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null,
    padding: Dp = 5.dp,
    content: @Composable () -> Unit,
) {
    // Clipping comes before clickable so the bounded ripple is cut to the circle rather than the
    // square bounds. With a null onClick the caller's modifier is used unchanged and no click
    // handling is added.
    val clickableModifier = onClick?.let {
        modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = it,
            )
    } ?: modifier
    // This colour paints the whole 40 dp disc, so it shows only where the inner disc or content
    // leaves it uncovered.
    val borderColor =
        if (selected) IpakAppTheme.colors.iconBorderSelected else IpakAppTheme.colors.grey10
    // The 40 dp size comes after the caller's modifier, so a size the caller set earlier in the
    // chain constrains it.
    Box(
        modifier = clickableModifier
            .size(40.dp)
            .background(
                color = borderColor,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The padding decides how wide a ring stays visible. With the default 5 dp, a filled badge
        // is 5 + 30 + 5 = 40 dp, leaving a 5 dp ring. With 10 dp, only 20 dp remain, so the 30 dp
        // disc is limited to 20 dp.
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.TopStart,
        ) {
            // When filled, the content is centred on the light100 disc instead of sitting at the
            // top start of the padded area.
            if (filled) {
                Box(
                    modifier = Modifier
                        .size(30.dp)
                        .background(
                            color = IpakAppTheme.colors.light100,
                            shape = CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) { content() }
            } else {
                // Without the inner disc, the ring colour shows directly behind the icon across
                // the whole padded area.
                content()
            }
        }
    }
}

/**
 * Renders the badge variants stacked with 10 dp spacing inside the app theme.
 */
@Preview
@Composable
fun IpakCircleIconPreview() {
    IpakAppTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // All defaults: filled, not selected and not clickable.
            IpakCircleIcon {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ipak_add),
                    contentDescription = null,
                    tint = IpakAppTheme.colors.blue100,
                )
            }
            // Clickable and selected, so it uses the iconBorderSelected ring.
            IpakCircleIcon(
                onClick = {},
                selected = true,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ipak_add),
                    contentDescription = null,
                    tint = IpakAppTheme.colors.blue15,
                )
            }
            // Clickable with no inner disc.
            IpakCircleIcon(
                filled = false,
                onClick = {},
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ipak_add),
                    contentDescription = null,
                    tint = IpakAppTheme.colors.blue15,
                )
            }
            // Neither filled nor clickable.
            IpakCircleIcon(
                filled = false,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ipak_add),
                    contentDescription = null,
                    tint = IpakAppTheme.colors.blue100,
                )
            }
            // A 10 dp padding shrinks the filled inner disc to 20 dp.
            IpakCircleIcon(
                selected = true,
                padding = 10.dp,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ipak_add),
                    contentDescription = null,
                    tint = IpakAppTheme.colors.blue100,
                )
            }
        }
    }
}
