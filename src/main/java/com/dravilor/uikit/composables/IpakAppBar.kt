/*
 * Draws a fixed-height top bar by stacking three full-width layers inside one Box: an optional
 * back button at the start, caller-supplied actions at the end, and a title in the middle. The
 * layers overlap rather than share one Row, so the title is centred on the whole bar whatever sits
 * at either side.
 */
package com.dravilor.uikit.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The outer Box is fixed to this height, and every layer is centred vertically within it.
 */
val DEFAULT_APP_BAR_HEIGHT: Dp = 56.dp

@Composable
fun IpakAppBar(
    title: String,
    showBackIcon: Boolean = true,
    actions: @Composable (() -> Unit)? = null,
    onBackIconClick: () -> Unit,
) {
    Box(
        modifier = Modifier.height(DEFAULT_APP_BAR_HEIGHT).fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // When false the start Row stays empty, so onBackIconClick can never fire.
            if (showBackIcon) {
                // The "back_button" tag lets UI tests find and click this button.
                IconButton(
                    modifier = Modifier.testTag("back_button"),
                    onClick = onBackIconClick
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ipak_app_bar_arrow),
                        tint = IpakAppTheme.colors.black90,
                        contentDescription = "Arrow Back",
                    )
                }
            }
        }

        // Actions come first and a spacer of spaces.content follows, so the last action sits that
        // far in from the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // With null actions, only the spacer is laid out.
            actions?.invoke()
            Spacer(modifier = Modifier.width(IpakAppTheme.spaces.content))
        }

        // This layer comes last, so it is drawn above the two rows. fillMaxSize with Center puts
        // the title at the middle of the full bar width, not of the gap between the button and the
        // actions.
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = title,
                style = IpakAppTheme.typography.bodySemibold.copy(
                    color = IpakAppTheme.colors.black90,
                    fontSize = 17.sp
                ),
            )
        }
    }
}

/**
 * Shows the bar with two action icons and no back button.
 */
@Preview
@Composable
fun IpakAppBarPreview() {
    IpakAppTheme {
        IpakAppBar(
            title = "Extra services",
            showBackIcon = false,
            actions = {
                Icon(
                    painter = painterResource(R.drawable.ipak_icon_shield),
                    contentDescription = null,
                )

                Icon(
                    painter = painterResource(R.drawable.ipak_icon_arrow_top),
                    contentDescription = null,
                )
            },
            onBackIconClick = {}
        )
    }
}
