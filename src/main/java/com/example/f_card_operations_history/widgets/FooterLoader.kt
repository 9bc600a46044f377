/*
 * Draws a 25 dp green circular spinner centered horizontally in a full-width box whose height is
 * just the spinner's own.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun FooterLoader() {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(25.dp)
                .align(Alignment.Center),
            color = IpakAppTheme.colors.green100,
            strokeWidth = 3.dp
        )
    }
}
