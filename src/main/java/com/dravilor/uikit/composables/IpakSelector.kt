/*
 * A rounded, pill-shaped selector row shows a tinted leading icon inside IpakCircleIcon, a bold
 * label and a trailing down chevron. The whole row is one click target with a ripple, and it fades
 * to 20% opacity when disabled. Colors, spacing and typography all come from IpakAppTheme, so
 * callers must render it inside that theme. Four previews cover the enabled and disabled states in
 * day and night modes.
 */
package com.dravilor.uikit.composables

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun IpakSelector(
    text: String,
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The interaction source is remembered so it survives recomposition, and it is the same
    // instance the ripple indication reads press states from.
    val interactionSource = remember { MutableInteractionSource() }
    // The shape is built here so that both clip and the clickable ripple use the same rounded
    // outline.
    val selectorShape = RoundedCornerShape(60.dp)
    // Alpha animates between 1f and .2f rather than jumping, so toggling enabled from true to
    // false fades the row down to 20% opacity.
    val alpha by animateFloatAsState(targetValue = if (enabled) 1f else .2f)

    // Clip comes before clickable so the ripple stays inside the rounded outline. When enabled is
    // false, clickable ignores taps and the alpha modifier dims the drawn contents.
    Row(
        modifier = modifier
            .clip(selectorShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(true),
                enabled = enabled,
                onClick = onClick,
            )
            .alpha(alpha),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading icon is fixed at 30.dp and tinted green100 whatever the painter's own
        // colors. It is decorative, so only the label carries meaning for accessibility.
        IpakCircleIcon {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = IpakAppTheme.colors.green100
            )
        }
        // Equal smallContent gaps on both sides keep the label centred between the two icons.
        Spacer(Modifier.width(IpakAppTheme.spaces.smallContent))
        Text(
            text = text,
            color = IpakAppTheme.colors.black90,
            style = IpakAppTheme.typography.bodySmallBold
        )
        Spacer(Modifier.width(IpakAppTheme.spaces.smallContent))
        // The chevron always uses the same drawable and grey50 tint, independent of the painter
        // argument.
        Icon(
            painter = painterResource(id = R.drawable.ic_selector_chevron_down),
            contentDescription = null,
            tint = IpakAppTheme.colors.grey50
        )
    }

}


@Preview(showSystemUi = true, showBackground = true)
@Composable
fun IpakSelectorPreview() {
    // Each preview wraps the selector in IpakAppTheme because the composable reads its colors,
    // spaces and typography from it.
    IpakAppTheme {
        Surface(color = IpakAppTheme.colors.white100) {
            IpakSelector(text = "My Wallet", painter = painterResource(id = R.drawable.ic_wallet), onClick = { })
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun IpakSelectorPreviewDisabled() {
    IpakAppTheme {
        Surface(color = IpakAppTheme.colors.white100) {
            IpakSelector(
                text = "My Wallet",
                painter = painterResource(id = R.drawable.ic_wallet),
                onClick = { },
                enabled = false
            )
        }
    }
}

/**
 * Night previews set UI_MODE_NIGHT_YES so the theme colors resolve for dark mode.
 */
@Preview(showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun IpakSelectorPreviewNight() {
    IpakAppTheme {
        Surface(color = IpakAppTheme.colors.white100) {
            IpakSelector(text = "My Wallet", painter = painterResource(id = R.drawable.ic_wallet), onClick = { })
        }
    }
}

/**
 * This preview combines night mode with the disabled state to check the dimmed colors.
 */
@Preview(showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun IpakSelectorPreviewNightDisabled() {
    IpakAppTheme {
        Surface(color = IpakAppTheme.colors.white100) {
            IpakSelector(
                text = "My Wallet",
                painter = painterResource(id = R.drawable.ic_wallet),
                onClick = { },
                enabled = false
            )
        }
    }
}
