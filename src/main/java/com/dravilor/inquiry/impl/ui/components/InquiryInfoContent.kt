/*
 * Draws an informational banner: a 50 dp info icon beside a short text, on a horizontal gradient
 * inside a rounded 20 dp shape. Callers size and place it through the modifier parameter. Theme
 * values set the gradient colours and the text style, so a preview wraps it in IpakAppTheme.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.inquiry.impl.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The shape is built once at top level and reused for clipping on every call.
 */
private val InquiryInfoShape = RoundedCornerShape(20.dp)

@Composable
fun InquiryInfoContent(
    modifier: Modifier = Modifier,
) {
    // Modifier order matters. The caller's modifier runs first. Clipping comes before the
    // background so the gradient stops at the rounded corners. Padding comes last, so the gradient
    // fills the 15 dp inset around the content.
    Row(
        modifier = modifier
            .clip(InquiryInfoShape)
            .background(
                brush = Brush.horizontalGradient(
                    colors = IpakAppTheme.gradients.gradient2
                )
            )
            .padding(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a fixed 50 dp size and a null content description, so screen readers read
        // only the text.
        Image(
            painter = painterResource(R.drawable.ic_info_icon),
            contentDescription = null,
            modifier = Modifier.size(50.dp),
        )
        // Inside the Row, the text gets the width left after the icon and the 15 dp gap, and wraps
        // within it.
        IpakText(
            text = stringResource(R.string.info_text),
            style = IpakAppTheme.typography.b5P100
        )
    }
}

@Preview
@Composable
private fun InquiryInfoContentPrev() {
    // The theme wrapper is needed for the gradient and typography lookups to resolve in the
    // preview.
    IpakAppTheme {
        InquiryInfoContent()
    }
}
