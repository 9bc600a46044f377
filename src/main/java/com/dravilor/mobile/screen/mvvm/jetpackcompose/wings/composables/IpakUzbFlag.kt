/*
 * Shows the svg_uzb_round drawable inside a grey10 circular background, inset by the theme's
 * xSmallPlusContent spacing, so a grey ring surrounds the image.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.dravilor.mobile.R
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun IpakUzbFlag() {
    // Background comes before padding in the chain, so the circle fills the padded area and the
    // image sits inset within it.
    Image(
        painter = painterResource(id = R.drawable.svg_uzb_round),
        contentDescription = "uzb flag",
        modifier = Modifier
            .background(IpakAppTheme.colors.grey10, shape = CircleShape)
            .padding(IpakAppTheme.spaces.xSmallPlusContent)
    )
}
