/*
 * Draws a full-width grey card with rounded corners that holds two stacked sections. The first
 * section is a label above the cashback amount, made by putting the uc string into a string
 * resource. The second is a label above the uid value, with a round merchant logo to its right.
 * The card spaces its sections with the theme's element spacing, and each section uses the smaller
 * content spacing inside. Both strings are shown as given, with no checks.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The shape is built once at file level, so every recomposition reuses the same 20.dp shape. In
 * this file, the bare name means this value, not the factory function.
 */
private val RoundedCornerShape: RoundedCornerShape = RoundedCornerShape(20.dp)

@Composable
internal fun PUBGTransferInfoComponent(
    uc: String,
    uid: String,
) {
    // The background comes before the padding in the modifier chain, so the grey shape also fills
    // the padded inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = IpakAppTheme.colors.grey10,
                shape = RoundedCornerShape,
            )
            .padding(IpakAppTheme.spaces.elements),
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both sections are given fillMaxWidth, so the Row in the uid section can split the card's
        // full width.
        TransferInfoUc(
            modifier = Modifier.fillMaxWidth(),
            uc = uc,
        )
        TransferInfoUid(
            modifier = Modifier.fillMaxWidth(),
            uid = uid,
        )
    }
}

@Composable
private fun TransferInfoUc(
    modifier: Modifier = Modifier,
    uc: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        horizontalAlignment = Alignment.Start,
    ) {
        IpakText(
            text = stringResource(R.string.pubg_accumulated_cashback),
            color = IpakAppTheme.colors.black80,
        )
        // The uc string is only the format argument, so the resource sets the surrounding text. An
        // empty uc still shows that surrounding text.
        IpakText(
            text = stringResource(R.string.formatted_cashback_amount_uc, uc),
            style = IpakAppTheme.typography.b2P300,
        )
    }
}

@Composable
private fun TransferInfoUid(
    modifier: Modifier = Modifier,
    uid: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1F) gives this column the width that remains after the 50.dp logo and spacing, so
        // a long uid wraps instead of pushing the logo out.
        Column(
            modifier = Modifier
                .weight(1F),
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
            horizontalAlignment = Alignment.Start,
        ) {
            IpakText(
                text = stringResource(R.string.pubg_top_up_uid_hint),
                color = IpakAppTheme.colors.black80,
            )
            IpakText(
                text = uid,
                style = IpakAppTheme.typography.b2P300,
            )
        }

        // The circular light background is drawn behind the logo painter. The null
        // contentDescription leaves the image without a spoken label.
        Image(
            modifier = Modifier
                .size(50.dp)
                .background(
                    color = IpakAppTheme.colors.light100,
                    shape = CircleShape,
                ),
            painter = painterResource(com.dravilor.mobile.f_credit_card.R.drawable.ic_pubg_merchant_logo),
            contentDescription = null,
        )
    }
}

@Preview
@Composable
private fun PUBGTransferInfoComponentPrev() {
    // The preview is wrapped in IpakAppTheme because the component reads its colors, spacing and
    // typography from it.
    IpakAppTheme {
        PUBGTransferInfoComponent(
            uc = "100",
            uid = "1235698754126",
        )
    }
}
