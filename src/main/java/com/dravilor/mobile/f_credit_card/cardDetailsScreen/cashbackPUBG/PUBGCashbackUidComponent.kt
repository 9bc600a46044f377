/*
 * Draws the UID row of the PUBG cashback card: a label with the current UID, or a placeholder when
 * none is set, next to a button whose text and style depend on whether a UID exists. Null and
 * empty UID are treated the same in both places. The text column and the button split the row
 * width by fixed weights. The single callback is the only output, for both entering and changing
 * the UID.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.composables.button.IpakButtonSize
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.theme.IpakAppTheme

private val emptyUidPreview = @Composable { PUBGCashbackUidComponent(null, {}) }

private val filledUidPreview = @Composable { PUBGCashbackUidComponent(uid = "1234567890", {}) }

/**
 * With the 6 to 4 weights the text column gets 60% and the button 40% of the row width.
 */
private const val LayoutUidWeight = 6f
private const val LayoutUidActionsWeight = 4f

@Composable
fun PUBGCashbackUidComponent(
    uid: String?,
    onUidActionClick: () -> Unit
) {
    // True only for a non-null, non-empty UID; for example, both null and "" give false.
    val isUidExist = uid.isNullOrEmpty().not()
    // The enter-UID text is used when no UID exists, change-UID otherwise.
    val actionName = if (isUidExist) R.string.change_uid else R.string.enter_uid
    // The button uses the main style once a UID exists and the accent secondary style before.
    val actionStyle = if (isUidExist) IpakButtonStyle.Main else IpakButtonStyle.AccentSecondary_

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(LayoutUidWeight)
                .padding(
                    end = IpakAppTheme.spaces.smallContent
                ),
            verticalArrangement = Arrangement.spacedBy(
                space = IpakAppTheme.spaces.xSmallPlusContent
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            IpakText(
                text = stringResource(R.string.uid),
                style = IpakAppTheme.typography.b5,
                color = IpakAppTheme.colors.black80
            )
            // The null check is written inline rather than reusing isUidExist because the
            // isNullOrEmpty contract smart-casts uid to a non-null String only in this branch. An
            // empty UID shows the user_id placeholder string.
            IpakText(
                text = if (!uid.isNullOrEmpty()) uid else stringResource(R.string.user_id),
                style = IpakAppTheme.typography.s2,
                color = IpakAppTheme.colors.black90
            )
        }
        // The same callback fires for both the enter and the change labels; the caller tells them
        // apart from its own state.
        IpakButton(
            text = stringResource(actionName),
            size = IpakButtonSize.Small,
            onClick = onUidActionClick,
            style = actionStyle,
            modifier = Modifier
                .weight(LayoutUidActionsWeight)
        )
    }
}

/**
 * Preview of the no-UID case; an empty string takes the same path as null.
 */
@Preview
@Composable
private fun PUBGCashbackUidComponentPrev() {
    IpakAppTheme {
        PUBGCashbackUidComponent(
            uid = "",
            onUidActionClick = {}
        )
    }
}

@Preview
@Composable
private fun PUBGCashbackUidComponentWithUidPrev() {
    // Preview with a UID set, showing the value and the change action.
    IpakAppTheme {
        PUBGCashbackUidComponent(
            uid = "123456789",
            onUidActionClick = {}
        )
    }
}
