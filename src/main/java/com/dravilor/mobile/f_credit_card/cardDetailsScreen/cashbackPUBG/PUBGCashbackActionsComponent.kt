/*
 * Renders a full-width row holding a cashback history button and a top-up button, with previews in
 * the app theme for both values of enabled. The buttons are spaced by the theme's smallContent gap
 * and aligned to the top. Each button forwards its click straight to the callback passed in.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonSize
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun PUBGCashbackActionsComponent(
    enabled: Boolean,
    onHistoryClick: () -> Unit,
    onTopUpClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f on both buttons splits the width left after the spacing equally between them.
        IpakButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.cashback_history),
            size = IpakButtonSize.Small,
            style = IpakButtonStyle.Main,
            onClick = onHistoryClick
        )
        // Only this button receives enabled, so the history button stays clickable when top-up is
        // disabled.
        IpakButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.topup_uc),
            size = IpakButtonSize.Small,
            style = IpakButtonStyle.AccentMain,
            onClick = onTopUpClick,
            enabled = enabled
        )
    }
}

@Preview
@Composable
private fun PUBGCashbackActionsComponentPrev() {
    // The trailing lambda supplies onTopUpClick, the last parameter.
    IpakAppTheme { PUBGCashbackActionsComponent(enabled = true, onHistoryClick = {}) {} }
}

@Preview
@Composable
private fun PUBGCashbackActionsComponentDisablePrev() {
    IpakAppTheme { PUBGCashbackActionsComponent(enabled = false, onHistoryClick = {}) {} }
}
