/*
 * Draws the cashback banner for the card details screen: a rounded row holding two white texts and
 * a tinted cashback icon, which runs showCashbackInfo through bounceClick. isActive switches the
 * whole look. When active, the fill is gradient4, the border is gradient3, the contents are drawn
 * at half alpha and a green badge is laid over the row. When inactive, the fill is gradient3, the
 * border is invisible and the contents are at full alpha.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.cardList.shared.ImageWithCircleBg
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CashbackBannerComponent(modifier: Modifier = Modifier, showCashbackInfo: () -> Unit, isActive: Boolean) {
    // The inactive case still passes two transparent colors because a Compose gradient brush needs
    // at least two colors, so the 1dp border keeps its shape but draws nothing.
    val bgBrush = if (isActive) {
        IpakAppTheme.gradients.gradient3
    } else {
        listOf(Color.Transparent, Color.Transparent)
    }
    // Active gives 0.5 and inactive gives 1.0, so the active banner has the faded contents.
    val modifierAlpha = if (isActive) 0.5f else 1.0f

    // The Box lets the badge be placed over the row, and because the badge is drawn after the row
    // it appears on top.
    Box(contentAlignment = Alignment.TopStart) {
        // Modifier order matters here: shadow, border and background are applied before
        // padding(20.dp), so they cover the full banner, and alpha comes last, so it fades only
        // the texts and the icon, not the fill or the border.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            modifier = modifier
                .shadow(40.dp, RoundedCornerShape(20.dp), ambientColor = IpakAppTheme.colors.grey25)
                .border(1.dp, Brush.verticalGradient(bgBrush), RoundedCornerShape(20.dp))
                .background(
                    brush = Brush.linearGradient(
                        colors = if (isActive)
                            IpakAppTheme.gradients.gradient4
                        else
                            IpakAppTheme.gradients.gradient3
                    ),
                    RoundedCornerShape(20.dp)
                )
                .padding(20.dp)
                .bounceClick(onClick = showCashbackInfo)
                .alpha(modifierAlpha),
        ) {
            // weight(1f) gives the text column all the width left after the 80dp icon and the 10dp
            // spacing, so long text wraps instead of pushing the icon out.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                IpakText(
                    text = stringResource(R.string.cashback),
                    color = IpakAppTheme.colors.white100,
                    style = IpakAppTheme.typography.bodyLargeSemibold
                )

                IpakText(
                    text = stringResource(R.string.cashback_motivation_text),
                    color = IpakAppTheme.colors.white100,
                    style = IpakAppTheme.typography.bodySmall
                )
            }

            Box(Modifier, contentAlignment = Alignment.TopCenter) {
                // The icon applies modifierAlpha again on top of the row's alpha, so in the active
                // state it draws at 0.5 × 0.5 = 0.25 opacity, while in the inactive state it stays
                // at 1.0.
                ImageWithCircleBg(
                    Modifier
                        .size(80.dp)
                        .alpha(modifierAlpha),
                    iconRes = com.dravilor.mobile.f_credit_card.R.drawable.ic_cashback,
                    colorFilter = ColorFilter.tint(IpakAppTheme.colors.white100.copy(0.3f)),
                )
            }
        }

        if (isActive) {
            // The first padding works as an outer margin, so with CenterEnd the pill sits 30dp in
            // from the right and is lifted above the vertical center by the 50dp bottom margin.
            // The background then fills the pill, and the last padding insets the text inside it.
            IpakText(
                text = stringResource(R.string.big_button_cashback_badge),
                modifier = Modifier
                    .padding(end = 30.dp, bottom = 50.dp)
                    .background(
                        IpakAppTheme.colors.green100,
                        shape = RoundedCornerShape(60.dp)
                    )
                    .align(Alignment.CenterEnd)
                    .padding(start = 10.dp, end = 10.dp, top = 7.dp, bottom = 5.dp),
                color = IpakAppTheme.colors.white100,
                fontSize = 14.sp,
            )
        }
    }
}

@Preview
@Composable
private fun CashbackBannerComponentPrev() {
    IpakAppTheme {
        Box(Modifier.padding(8.dp)) {
            Column(
                Modifier.padding(vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Shows the active and inactive banners stacked, so both looks can be compared
                // side by side.
                CashbackBannerComponent(
                    showCashbackInfo = {},
                    isActive = true,
                )

                CashbackBannerComponent(
                    showCashbackInfo = {},
                    isActive = false,
                )
            }
        }
    }
}
