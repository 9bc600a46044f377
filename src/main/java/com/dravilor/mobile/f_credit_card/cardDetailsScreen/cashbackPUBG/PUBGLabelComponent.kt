/*
 * Draws a small pill-shaped label: a rounded background tinted from the color model's resource, an
 * optional leading icon, then the text. The size option only chooses the text style, with Big
 * getting one style and every other size getting another. The icon and the text share the theme's
 * light100 tint, so they read as one unit on the background.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.f_credit_card.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGLabelColor
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGLabelSize
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * One 4dp rounded shape, created once at file level and reused by every label's background.
 */
private val RoundCornerShape = RoundedCornerShape(4.dp)

@Composable
fun PUBGLabelComponent(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes
    icon: Int? = null,
    size: PUBGLabelSize = PUBGLabelSize.Medium,
    color: PUBGLabelColor = PUBGLabelColor.Default
) {

    // Only Big changes the result. Medium, the default, and any other size fall through to
    // bodySmallBold, so size never changes the padding or the icon size.
    val style = if (size == PUBGLabelSize.Big) {
        IpakAppTheme.typography.b2P300
    } else {
        IpakAppTheme.typography.bodySmallBold
    }

    // The background comes before the padding in the chain, so the colored shape fills the 4dp by
    // 2dp inset around the content.
    Row(
        modifier = modifier
            .background(colorResource(color.color), RoundCornerShape)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null icon nothing is emitted, so spacedBy adds no leading gap and the text sits
        // alone.
        icon?.let {
            // The null contentDescription marks the icon as decorative, and its size stays fixed
            // at 15dp whatever label size is chosen.
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = IpakAppTheme.colors.light100
            )
        }

        IpakText(
            text = text,
            style = style,
            color = IpakAppTheme.colors.light100
        )
    }
}

/**
 * The preview shows the Big style with the icon, which is the branch that swaps the typography.
 */
@Preview
@Composable
private fun PUBGLabelComponentPrev() {
    IpakAppTheme {
        Column() {
            PUBGLabelComponent(
                text = "2,6%",
                icon = R.drawable.ic_alphabet_pubg,
                color = PUBGLabelColor.Default,
                size = PUBGLabelSize.Big
            )
        }
    }
}
