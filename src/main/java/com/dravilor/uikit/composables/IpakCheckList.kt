/*
 * Renders a vertical checklist in which each entry is an icon beside a text label, and animates a
 * row's look when its checked flag changes. IpakCheckList resolves each item's title from its
 * string resource and hands the title and flag to the private row composable. That row crossfades
 * over AnimationDuration between a checked and an unchecked look, swapping both the icon and the
 * text opacity.
 */
package com.dravilor.uikit.composables

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Crossfade length in milliseconds, shared by every row.
 */
private const val AnimationDuration = 300

@Composable
fun IpakCheckList(
    items: List<IpakCheckListItemData>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // A spacer follows every item, the last one included, so the column ends with a
        // smallContent gap; an empty list yields an empty Column.
        items.forEach {
            IpakCheckListItem(
                title = stringResource(it.titleResId),
                checked = it.checked,
            )
            Spacer(modifier = Modifier.height(IpakAppTheme.spaces.smallContent))
        }
    }
}

@Composable
private fun IpakCheckListItem(
    title: String,
    checked: Boolean,
) {
    // Inside the lambda, `it` is the state being drawn, not the parameter; mid-transition both
    // states are composed and faded against each other.
    Crossfade(
        targetState = checked,
        animationSpec = tween(durationMillis = AnimationDuration),
        label = ""
    ) {
        val icon: @Composable (() -> Unit) = {
            Image(
                painter = painterResource(
                    id = if (it) {
                        R.drawable.ic_checklist_checked
                    } else {
                        R.drawable.ic_checklist_unchecked
                    }
                ),
                contentDescription = "",
                modifier = Modifier.padding(vertical = 5.dp),
            )
        }
        val textStyle = IpakAppTheme.typography.bodySmall.copy(
            color = if (it) {
                IpakAppTheme.colors.black90
            } else {
                // Unchecked rows use the same black90 at 40% alpha, so only opacity separates the
                // two states.
                IpakAppTheme.colors.black90.copy(alpha = 0.4f)
            }
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent)
        ) {
            icon()
            Text(
                text = title,
                style = textStyle,
            )
        }

    }
}

@Preview(showSystemUi = true)
@Composable
fun IpakCheckListItemPreview() {
    IpakAppTheme {

    }
}
