/*
 * Fills the area given by the caller's modifier, paints it with the theme's light100 color and
 * centers a 30 dp green spinner on top.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun FullLoader(modifier: Modifier) {
    // fillMaxSize comes before background, so the color covers the whole expanded area rather than
    // only the spinner's bounds.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(IpakAppTheme.colors.light100)
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.Center),
            color = IpakAppTheme.colors.green100,
            strokeWidth = 3.dp
        )
    }
}
