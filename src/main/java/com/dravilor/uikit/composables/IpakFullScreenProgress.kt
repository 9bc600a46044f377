/*
 * Shows a full-screen loading state with a 65 dp progress indicator, a title and a subtitle,
 * centered as one group on the theme's light background. The preview renders it with its default
 * strings inside the app theme.
 */
package com.dravilor.uikit.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun IpakFullScreenProgress (
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.loader_title),
    subtitle: String = stringResource(id = R.string.loader_subtitle)
) {
    // The fill size and background come before the caller's modifier, so padding passed in lands
    // inside the colored area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(IpakAppTheme.colors.light100)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Groups the indicator and texts so the outer column centers them as one block.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            IpakProgressIndicator(modifier = Modifier.size(65.dp))
            Spacer(modifier = Modifier.height(IpakAppTheme.spaces.content))
            Text(
                text = title,
                style = IpakAppTheme.typography.bodySmallBold.copy(color = IpakAppTheme.colors.green100)
            )

            Spacer(modifier = Modifier.height(IpakAppTheme.spaces.blocks))

            // Only the subtitle sets centered text alignment, so a wrapped subtitle stays
            // centered.
            Text(
                text = subtitle,
                style = IpakAppTheme.typography.body.copy(color = IpakAppTheme.colors.black90, textAlign = TextAlign.Center)
            )
        }
    }
}

@Preview
@Composable
fun FullScreenLoaderPreview() {
    // The component reads colors, spaces and typography from IpakAppTheme, so the preview wraps it
    // in the theme.
    IpakAppTheme {
        IpakFullScreenProgress()
    }
}
