/*
 * Lays out a key label above its value text in a column that takes the row's spare width, with an
 * optional round, clickable icon at the end of the row. The icon URL is picked from the light or
 * dark argument by the system theme setting. The icon is drawn only when the picked URL is
 * non-null and non-empty. The two previews show the layout with and without icon URLs.
 */
package com.aldavik.bd_ui.ui_components.composables.component

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.dravilor.uikit.composables.IpakCircleIcon
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.composables.image.IpakAsyncImageView
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.ui_components.extension.rippleClick

/**
 * Only key, value and valueStyle must be given. The key and value colors and the key style default
 * to values read from IpakAppTheme, so they resolve within whichever theme wraps the call.
 */
@Composable
fun VerticalKeyValueItem(
    key: String,
    value: String,
    valueStyle: TextStyle,
    modifier: Modifier = Modifier,
    lightIconUrl: String? = null,
    darkIconUrl: String? = null,
    onIconClick: () -> Unit = {},
    keyColor: Color = IpakAppTheme.colors.black80,
    valueColor: Color = IpakAppTheme.colors.black90,
    keyStyle: TextStyle = IpakAppTheme.typography.bodyXSmall
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.xSmallContent)
    ) {
        // weight(1f) gives the text column all width the icon does not use, so the icon keeps its
        // wrapped size at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.xSmallContent),
            horizontalAlignment = Alignment.Start
        ) {
            IpakText(
                modifier = Modifier.fillMaxWidth(),
                text = key,
                style = keyStyle,
                color = keyColor,
            )

            IpakText(
                modifier = Modifier.fillMaxWidth(),
                text = value,
                color = valueColor,
                style = valueStyle,
            )
        }
        // Icon is picked by the current system theme
        val url = if (isSystemInDarkTheme()) darkIconUrl else lightIconUrl
        // A URL given for only one theme shows nothing in the other. For example, with just
        // lightIconUrl set, dark mode draws no icon and the text column takes the whole row.
        if (!url.isNullOrEmpty()) {
            // onIconClick is passed to rippleClick on the circle. By default it does nothing.
            IpakCircleIcon(
                modifier = Modifier
                    .wrapContentSize()
                    .rippleClick(
                        action = { onIconClick() },
                    ),
                content = {
                    IpakAsyncImageView(
                        modifier = Modifier.fillMaxSize(),
                        url = url
                    )
                }
            )
        }
    }
}

@PreviewLightDark
@Composable
fun VerticalKeyValueItemPreview() {
    IpakAppTheme {
        VerticalKeyValueItem(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(IpakAppTheme.colors.light100),
            key = "Key",
            value = "Value",
            lightIconUrl = "https://media.example/medias/sample-icon.svg",
            darkIconUrl = "https://media.example/medias/sample-icon.svg",
            valueStyle = IpakAppTheme.typography.subtitle,
        )
    }
}

/**
 * Leaves out both icon URLs, so this preview shows the text-only layout in light and dark modes.
 */
@PreviewLightDark
@Composable
fun VerticalKeyValueItemPreview2() {
    IpakAppTheme {
        VerticalKeyValueItem(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(IpakAppTheme.colors.light100),
            key = "Key",
            value = "Value",
            valueStyle = IpakAppTheme.typography.subtitle,
        )
    }
}
