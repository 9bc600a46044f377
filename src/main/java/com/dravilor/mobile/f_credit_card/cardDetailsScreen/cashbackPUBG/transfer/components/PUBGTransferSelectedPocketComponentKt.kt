/*
 * Shows the chosen pocket amount and an optional bonus inside an IpakPicker titled with a
 * localized hint. The caller's modifier, enabled flag and click callback go straight to the
 * picker. The pocket info component fills the picker's width as its content, and the bonus stays
 * nullable all the way through. The three previews only open the app theme.
 */
@file:JvmName("PUBGTransferSelectedPocketComponentKt")

package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.composables.picker.IpakPicker
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun PUBGTransferSelectedPocketComponent(
    selectedPocket: String,
    bonus: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    IpakPicker(
        title = stringResource(R.string.pubg_selected_pocket_hint),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
    ) {
        PUBGTransferPocketInfoComponent(
            modifier = Modifier.fillMaxWidth(),
            pocketAmount = selectedPocket,
            bonusAmount = bonus,
        )
    }
}

@Preview
@Composable
private fun PUBGTransferSelectedPocketComponentPrev() {
    IpakAppTheme {

    }
}

@Preview
@Composable
private fun PUBGTransferSelectedPocketComponentWithBonusPrev() {
    IpakAppTheme {

    }
}

@Preview
@Composable
private fun PUBGTransferSelectedPocketComponentWithBonusDisabledPrev() {
    IpakAppTheme {

    }
}
