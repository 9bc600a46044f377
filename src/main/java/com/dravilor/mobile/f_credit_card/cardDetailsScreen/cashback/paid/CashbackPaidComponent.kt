/*
 * Draws a cashback card whose look and actions depend on which CashbackPaidComponentParam subtype
 * it receives. Flags are derived from the subtype first: fade, withdraw availability, border brush
 * and, later, showActivate. These flags then drive the rows top to bottom: a title with an info
 * icon, an optional suspension message, an optional activation banner, and an amount row with
 * either an Activate or a Withdraw button. For Closed, a badge is also laid over the Box. The
 * composable keeps no state of its own and only calls the three callbacks from click handlers,
 * while the previews render each subtype with a fixed amount.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.paid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.cardList.shared.ColumText
import com.dravilor.mobile.cardList.shared.ImageWithCircleBg
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.CardStateErrorMessage
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.MessageStateCards
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model.CashbackPaidComponentParam
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.uikit.composables.IpakBaseButtonComponentState
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakButtonComponent
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.composables.button.IpakButtonSize
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CashbackPaidComponent(
    param: CashbackPaidComponentParam,
    modifier: Modifier = Modifier,
    navigateToWithdraw: () -> Unit,
    onActivateCashback: () -> Unit,
    showCashbackInfo: () -> Unit,
) {
    // Only Closed is faded to half opacity; every other subtype renders fully opaque.
    val alpha = when (param) {
        is CashbackPaidComponentParam.Closed -> 0.5f
        else -> 1.0f
    }
    // Withdraw is enabled only for Active and DebitOnly, so Suspended, Dormant and Closed show a
    // disabled Withdraw button. ShouldActivate never reaches that button because it gets Activate
    // instead.
    val showWithdraw = param is CashbackPaidComponentParam.Active || 
                       param is CashbackPaidComponentParam.DebitOnly
    // Closed gets a theme gradient border, while other states repeat one color twice, so the
    // vertical gradient draws as a flat single-color border.
    val borderBrush = when (param) {
        is CashbackPaidComponentParam.Closed -> IpakAppTheme.gradients.gradient3
        else -> listOf(
            IpakAppTheme.colors.light100,
            IpakAppTheme.colors.light100
        )
    }

    // The caller's modifier goes to the card Column, not this Box. The Box only wraps the card so
    // the Closed badge can be aligned over its corner.
    Box(modifier = Modifier) {
        // Modifier order matters here: border, shadow and background come before alpha, so they
        // draw outside the faded layer. For Closed, only the card's content drops to 0.5 while its
        // frame and fill stay opaque.
        Column(
            modifier = modifier
                .border(
                    1.dp,
                    Brush.verticalGradient(borderBrush),
                    RoundedCornerShape(20.dp)
                )
                .shadow(
                    elevation = 40.dp,
                    shape = RoundedCornerShape(20.dp),
                    ambientColor = IpakAppTheme.colors.grey25
                )
                .background(
                    IpakAppTheme.colors.light100,
                    RoundedCornerShape(20.dp)
                )
                .alpha(alpha)
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title takes all leftover width, which pushes the info icon to the right edge.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IpakText(
                    stringResource(R.string.cashback),
                    modifier = Modifier.weight(1f),
                    style = IpakAppTheme.typography.bodyLargeSemibold,
                    color = IpakAppTheme.colors.black90,
                )
                // Closed hides the info icon, so showCashbackInfo can never be triggered in that
                // state.
                if (param !is CashbackPaidComponentParam.Closed) {
                    ImageWithCircleBg(
                        modifier = Modifier
                            .size(40.dp)
                            .bounceClick { showCashbackInfo() },
                        iconRes = com.dravilor.mobile.f_credit_card.R.drawable.ic_credit_card_info,
                    )
                }
            }
            // Only DebitOnly and Dormant show a suspension message, and each has its own text.
            if (param is CashbackPaidComponentParam.DebitOnly || param is CashbackPaidComponentParam.Dormant) {
                CardStateErrorMessage(
                    Modifier,
                    message = MessageStateCards.ErrorMessage(
                        if (param is CashbackPaidComponentParam.DebitOnly) {
                            // DebitOnly still allows withdrawal, so its message mentions only
                            // accumulation.
                            stringResource(R.string.cashback_accumulation_suspended)
                        } else {
                            // Dormant also disables Withdraw through showWithdraw, so its message
                            // covers both accumulation and withdrawal.
                            stringResource(R.string.cashback_accumulation_and_withdraw_suspended)
                        }
                    )
                )
            }

            // This one flag switches three things: the green banner, the amount color and which
            // button is shown.
            val showActivate = param is CashbackPaidComponentParam.ShouldActivate
            if (showActivate) {
                // The banner spans the full width and uses a light green fill with theme spacing
                // as padding.
                IpakText(
                    stringResource(R.string.cashback_should_activate),
                    style = IpakAppTheme.typography.bodyXSmallSemibold,
                    modifier = Modifier.fillMaxWidth()
                        .background(
                            colorResource(com.dravilor.uikit.R.color.green15),
                            RoundedCornerShape(IpakAppTheme.spaces.smallContent)
                        )
                        .padding(
                            horizontal = IpakAppTheme.spaces.elements,
                            vertical = IpakAppTheme.spaces.miniButton
                        )
                )
            }

            // The amount and the button each take weight 1f, so they split the row evenly.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The amount is shown in a neutral dark color while activation is pending and in
                // green otherwise.
                ColumText(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.cashback_accumulated),
                    info = param.cashbackAmount,
                    infoColor = if (showActivate) IpakAppTheme.colors.black80 else IpakAppTheme.colors.green100
                )
                if (showActivate) {
                    // The cast only succeeds because this branch runs solely when showActivate is
                    // true, which means param is ShouldActivate.
                    IpakButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.activate),
                        size = IpakButtonSize.Small,
                        isLoading = (param as CashbackPaidComponentParam.ShouldActivate).isActivating,
                        loadingText = stringResource(R.string.activating),
                        onClick = onActivateCashback,
                    )
                } else {
                    // Navigation is wired through the state's onClick, with btnEnabled taken from
                    // showWithdraw. The bounceClick handler on the modifier is empty and only
                    // receives the same enabled flag.
                    IpakButtonComponent(
                        modifier = Modifier
                            .weight(1f)
                            .bounceClick(enabled = showWithdraw) {},
                        state = IpakBaseButtonComponentState.MainButton(
                            text = stringResource(R.string.cashback_withdraw),
                            btnEnabled = showWithdraw,
                            onClick = { navigateToWithdraw() }
                        ),
                    )
                }
            }
        }
        // The badge is declared after the Column, so it draws on top of the card. Because it sits
        // outside the Column's alpha, it stays fully opaque.
        when(param) {
            is CashbackPaidComponentParam.Closed -> {
                // The first padding sets the badge's offset from the card edges, and the pill
                // background is drawn inside it. The second padding, applied after align, spaces
                // the text within the pill.
                IpakText(
                    text = stringResource(R.string.cashback_no_longer_available),
                    modifier = Modifier
                        .padding(start = 10.dp, top = 18.dp, end = 10.dp, bottom = 5.dp)
                        .background(
                            IpakAppTheme.colors.red100,
                            RoundedCornerShape(60.dp)
                        )
                        .align(Alignment.TopEnd)
                        .padding(end = 10.dp, top = 7.dp, start = 10.dp, bottom = 5.dp),
                    color = IpakAppTheme.colors.white100,
                    fontSize = 14.sp,
                )
            }
            else -> {}
        }
    }
}

/**
 * Active preview: withdraw enabled, amount in green, info icon visible and no message.
 */
@Preview(showBackground = true)
@Composable
private fun CashbackPaidComponentActivePrev() {
    IpakAppTheme {
        CashbackPaidComponent(
            param = CashbackPaidComponentParam.Active(
                amount = "2 456,798.00 UZS",
            ),
            navigateToWithdraw = {},
            onActivateCashback = {},
            showCashbackInfo = {}
        )
    }
}


/**
 * Suspended preview: no message is shown, but Withdraw is disabled because Suspended is not in
 * showWithdraw.
 */
@Preview(showBackground = true)
@Composable
private fun CashbackPaidComponentSuspendedPrev() {
    IpakAppTheme {
        CashbackPaidComponent(
            param = CashbackPaidComponentParam.Suspended(
                amount = "2 456,798.00 UZS",
            ),
            navigateToWithdraw = {},
            onActivateCashback = {},
            showCashbackInfo = {}
        )
    }
}

/**
 * DebitOnly preview: accumulation-suspended message with Withdraw still enabled.
 */
@Preview(showBackground = true)
@Composable
private fun CashbackPaidComponentDebitOnlyPrev() {
    IpakAppTheme {
        CashbackPaidComponent(
            param = CashbackPaidComponentParam.DebitOnly(
                amount = "2 456,798.00 UZS",
            ),
            navigateToWithdraw = {},
            onActivateCashback = {},
            showCashbackInfo = {}
        )
    }
}

/**
 * Dormant preview: message covering both accumulation and withdrawal, and Withdraw disabled.
 */
@Preview(showBackground = true)
@Composable
private fun CashbackPaidComponentDormantPrev() {
    IpakAppTheme {
        CashbackPaidComponent(
            param = CashbackPaidComponentParam.Dormant(
                amount = "2 456,798.00 UZS",
            ),
            navigateToWithdraw = {},
            onActivateCashback = {},
            showCashbackInfo = {}
        )
    }
}

/**
 * Closed preview: gradient border, faded content, no info icon and the red badge at the top end.
 */
@Preview(showBackground = true)
@Composable
private fun CashbackPaidComponentClosedPrev() {
    IpakAppTheme {
        CashbackPaidComponent(
            param = CashbackPaidComponentParam.Closed(
                amount = "2 456,798.00 UZS",
            ),
            navigateToWithdraw = {},
            onActivateCashback = {},
            showCashbackInfo = {}
        )
    }
}

/**
 * ShouldActivate preview in its idle state: green banner, neutral amount color and an Activate
 * button.
 */
@Preview(showBackground = true)
@Composable
private fun CashbackPaidComponentShouldActivatePrev() {
    IpakAppTheme {
        CashbackPaidComponent(
            param = CashbackPaidComponentParam.ShouldActivate(
                amount = "2 456,798.00 UZS",
                isActivating = false,
            ),
            navigateToWithdraw = {},
            onActivateCashback = {},
            showCashbackInfo = {}
        )
    }
}

/**
 * The same ShouldActivate state with isActivating set to true, showing the button's loading text.
 */
@Preview(showBackground = true)
@Composable
private fun CashbackPaidComponentActivatingPrev() {
    IpakAppTheme {
        CashbackPaidComponent(
            param = CashbackPaidComponentParam.ShouldActivate(
                amount = "2 456,798.00 UZS",
                isActivating = true,
            ),
            navigateToWithdraw = {},
            onActivateCashback = {},
            showCashbackInfo = {}
        )
    }
}
