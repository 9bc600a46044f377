/*
 * Draws the title row of the PUBG cashback card: a title that fills the free width and a round
 * info button at the end. Tapping the button forwards to the caller's callback, which the card
 * wires to showing the cashback rules. The row holds no state of its own.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.uikit.composables.IpakCircleIcon
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

private val infoIcon = @Composable { Icon(painterResource(R.drawable.ic_credit_card_info), null, tint = Color.Unspecified) }

private val headerPreview = @Composable { PUBGCashbackHeaderComponent({}) }

@Composable
fun PUBGCashbackHeaderComponent(
    onShowCashbackRules: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes the title take all width left after the 40dp icon, pushing the icon to
        // the row's end and letting long titles wrap instead of squeezing it.
        IpakText(
            text = stringResource(id = R.string.cashback_uc),
            modifier = Modifier.weight(1f),
            color = IpakAppTheme.colors.black90,
            style = IpakAppTheme.typography.bodyLargeSemibold,
        )
        // The 40dp size and the bounce click are applied to the circle itself, so the whole circle
        // is the tap target, not just the image inside.
        IpakCircleIcon(
            Modifier
                .size(40.dp)
                .bounceClick {
                    // Called on each tap; the header does nothing else on click.
                    onShowCashbackRules()
                },
            false,
        ) {
            // With a null content description, accessibility services announce no label for this
            // image.
            Image(
                painter = painterResource(id = R.drawable.ic_information),
                contentDescription = null
            )
        }
    }
}

/**
 * Previews
 */

@Composable
private fun PUBGCashbackHeaderComponentPrev() {
    IpakAppTheme {
        PUBGCashbackHeaderComponent(onShowCashbackRules = {})
    }
}
