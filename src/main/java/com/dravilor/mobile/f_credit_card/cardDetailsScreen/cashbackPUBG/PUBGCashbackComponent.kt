/*
 * Renders the PUBG cashback card on the card details screen from one PUBGCashbackInfoUiModel and
 * four click callbacks, stacking header, optional UID hint, UID row, amounts, progress bar and
 * action buttons in a single column. The model is read only; every child gets just the fields it
 * needs, and all user input leaves through the callbacks. The column draws a shadowed, rounded
 * white card with uniform element spacing between children. Previews at the end show the main
 * model states.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackInfoUiModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

private val initialPreview = @Composable { PUBGCashbackComponent(PUBGCashbackInfoUiModel(), Modifier, {}, {}, {}, {}) }

private val withUidPreview = @Composable { PUBGCashbackComponent(PUBGCashbackInfoUiModel(uid = "1234567890"), Modifier, {}, {}, {}, {}) }

private val withUidAndUcPreview = @Composable { PUBGCashbackComponent(PUBGCashbackInfoUiModel(uid = "1234567890", isTopUpEnabled = true), Modifier, {}, {}, {}, {}) }

private val withUidAndPocketPreview = @Composable {
    PUBGCashbackComponent(
        PUBGCashbackInfoUiModel("0", "60", null, "1234567890", false, 0.0f, false),
        Modifier,
        {},
        {},
        {},
        {}
    )
}

/**
 * Stateless: the same model and callbacks always give the same layout, so the caller owns all
 * state and reacts to clicks. Any change to a field such as uid or progress must come in as a new
 * model to update the card.
 */
@Composable
internal fun PUBGCashbackComponent(
    uiModel: PUBGCashbackInfoUiModel,
    modifier: Modifier = Modifier,
    onShowCashbackRules: () -> Unit,
    onUidActionClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onTopUpClick: () -> Unit
) {
    Column(
        modifier = modifier
            .shadow(
                elevation = 40.dp,
                shape = cashbackShape,
                ambientColor = IpakAppTheme.colors.grey25
            )
            .background(
                color = IpakAppTheme.colors.light100,
                shape = cashbackShape
            )
            .fillMaxWidth()
            .padding(IpakAppTheme.spaces.elements),
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements)
    ) {
        PUBGCashbackHeaderComponent(
            onShowCashbackRules = onShowCashbackRules
        )

        // The hint appears only while uid is null or empty; the UID row below is still drawn in
        // both cases and switches its own label and button.
        if (uiModel.uid.isNullOrEmpty())
            IpakText(
                text = stringResource(R.string.enter_uid_hint),
                color = IpakAppTheme.colors.black50,
                style = IpakAppTheme.typography.b4P100
            )

        PUBGCashbackUidComponent(
            uid = uiModel.uid,
            onUidActionClick = onUidActionClick
        )

        PUBGCashbackAmountComponent(
            cashbackAmount = uiModel.cashbackAmount,
            pocketAmount = uiModel.pocketAmount,
            bonusPocketAmount = uiModel.bonusPocketAmount,
            isMaxPocket = uiModel.isMaxPocket
        )

        // Progress is given as a lambda so it is read at draw time. Once it reaches 1f or more,
        // for example 1f in the max preview, the bar uses the label_color_default resource instead
        // of green. Below that, for example 0.5f, it stays green. The empty drawStopIndicator
        // draws no end marker.
        LinearProgressIndicator(
            progress = { uiModel.progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp),
            color = if (uiModel.progress >= 1f) colorResource(com.dravilor.mobile.f_credit_card.R.color.label_color_default) else IpakAppTheme.colors.green100,
            trackColor = IpakAppTheme.colors.grey20,
            strokeCap = StrokeCap.Round,
            gapSize = (-10).dp,
            drawStopIndicator = { }
        )

        // The top-up button is only enabled when the model says so; history is passed through with
        // the same enabled flag handled inside the actions component.
        PUBGCashbackActionsComponent(
            enabled = uiModel.isTopUpEnabled,
            onHistoryClick = onHistoryClick,
            onTopUpClick = onTopUpClick
        )
    }
}

/**
 * Shared by shadow and background so the shadow outline matches the filled shape exactly.
 */
private val cashbackShape = RoundedCornerShape(20.dp)

/**
 * Preview of the capped state: progress at 1f with isMaxPocket true, so the bar takes the
 * full-progress colour while top-up stays disabled.
 */
@Preview
@Composable
private fun PUBGCashbackComponentWithUidAndMaxUcPrev() = IpakAppTheme {
    PUBGCashbackComponent(
            uiModel = PUBGCashbackInfoUiModel(
                uid = "12345",
                cashbackAmount = "10%",
                pocketAmount = "20",
                bonusPocketAmount = "25",
                progress = 1f,
                isMaxPocket = true,
                isTopUpEnabled = false
            ),
        onShowCashbackRules = { },
        onUidActionClick = { },
        onHistoryClick = { },
        onTopUpClick = { })
}

/**
 * Preview with a UID entered and top-up enabled, other fields at their model defaults.
 */
@Preview
@Composable
private fun PUBGCashbackComponentWithUidAndUcPrev() = IpakAppTheme {
    PUBGCashbackComponent(
        uiModel = PUBGCashbackInfoUiModel(
            uid = "23456",
            isTopUpEnabled = true
        ),
        onShowCashbackRules = { },
        onUidActionClick = { },
        onHistoryClick = { },
        onTopUpClick = { })
}

/**
 * Preview with an empty UID, which shows the hint text and the enter-UID button.
 */
@Preview
@Composable
private fun PUBGCashbackComponentInitialPrev() = IpakAppTheme {
    PUBGCashbackComponent(
            uiModel = PUBGCashbackInfoUiModel(
                uid = "",
                isTopUpEnabled = false
            ),
        onShowCashbackRules = { },
        onUidActionClick = { },
        onHistoryClick = { },
        onTopUpClick = { })
}

/**
 * Preview with a UID entered but top-up disabled.
 */
@Preview
@Composable
private fun PUBGCashbackComponentWithUidPrev() = IpakAppTheme {
    PUBGCashbackComponent(
        uiModel = PUBGCashbackInfoUiModel(
            uid = "34567",
            isTopUpEnabled = false
        ),
        onShowCashbackRules = { },
        onUidActionClick = { },
        onHistoryClick = { },
        onTopUpClick = { })
}
