/*
 * Builds a full-screen success layout: a centered title over the whole area and a full-width
 * main-style button pinned to the bottom that forwards its clicks to the caller's onClick. Text
 * and button colors, spacing and typography come from IpakAppTheme.
 */
package com.aldavik.impl.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.composables.button.IpakButtonSize
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.feature_success.impl.R

@Composable
internal fun DefaultLayout(
    onClick: () -> Unit
) {
    // The TopStart default is overridden by each child's align(), so the title ends up centered
    // and the button at the bottom, both within this full-size box.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the title gets horizontal padding from the theme's element spacing, so long text
        // wraps inside that inset while staying centered.
        IpakText(
            text = stringResource(R.string.defualt_success_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = IpakAppTheme.spaces.elements,
                )
                .align(Alignment.Center),
            color = IpakAppTheme.colors.white100,
            textAlign = TextAlign.Center,
            style = IpakAppTheme.typography.h2
        )

        // No padding is applied here, so the button spans the full width the parent gives this
        // layout.
        IpakButton(
            text = stringResource(R.string.to_main_page),
            onClick = onClick,
            size = IpakButtonSize.Default,
            style = IpakButtonStyle.Main,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
}
