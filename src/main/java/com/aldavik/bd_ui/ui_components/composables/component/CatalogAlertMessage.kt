/*
 * Draws a short text message centred on a rounded box filled with the theme's green15 colour, with
 * the sizes, spacing and text style all taken from IpakAppTheme, and includes a design preview.
 */
package com.aldavik.bd_ui.ui_components.composables.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CatalogAlertMessage(
    message: String,
    modifier: Modifier = Modifier
){

    // The caller's modifier comes first, then the background, then the padding, so the rounded
    // colour fills the padded area and the text sits inset inside it.
    Box(
        modifier = modifier
            .background(
                IpakAppTheme.colors.green15,
                RoundedCornerShape(10.dp)
            )
            .padding(
                horizontal = IpakAppTheme.spaces.elements,
                vertical = IpakAppTheme.spaces.miniButton
            ),
        contentAlignment = Alignment.Center
    ) {

        IpakText(
            text = message,
            style = IpakAppTheme.typography.bodyXSmallSemibold
        )

    }
}

/**
 * Preview wraps the component in IpakAppTheme.
 */
@Preview
@Composable
private fun CatalogAlertMessagePreview(){
    IpakAppTheme {
        CatalogAlertMessage(
            message = "Message"
        )
    }
}
