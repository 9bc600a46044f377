/*
 * Fills all available space with an empty `BoxWithConstraints`, so the loading state draws nothing
 * of its own; the preview renders it inside `IpakAppTheme`.
 */
package com.dravilor.onboarding.shared.stories.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.uikit.theme.IpakAppTheme

@Composable
internal fun StoriesLoading() {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {

    }
}

@Preview
@Composable
internal fun StoriesLoadingPreview() {
    IpakAppTheme {
        StoriesLoading()
    }
}
