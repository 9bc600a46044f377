/*
 * Chooses what the cashback area of the card details screen shows, based on the loading state and
 * then on the kind of loaded cashback data. CashbackStateComponent maps each CashbackUiState to an
 * error view, a loading view, nothing, or the private CashbackComponentState.
 * CashbackComponentState then picks between the paid-cashback view and the banner. The same
 * modifier and callbacks are passed down unchanged, so the caller controls layout and actions at
 * every level.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.banner.CashbackBannerComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model.CashbackPaidComponentParam
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model.CashbackUiState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.paid.CashbackPaidComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.error.CreditCardErrorComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.loading.CreditCardLoadingComponent

/**
 * Every branch gets the caller's modifier, so placement stays the same whichever state is shown.
 * The four callbacks are passed down; none is called here.
 */
@Composable
fun CashbackStateComponent(
    modifier: Modifier,
    cashbackState: CashbackUiState,
    navigateToWithdraw: () -> Unit,
    showCashbackInfo: () -> Unit,
    onUpdate: () -> Unit,
    onActivateCashback: () -> Unit
) {
    // Error and Loaded carry data and are matched with is. Loading and NoN are matched by
    // identity, so they are single instances.
    when (cashbackState) {
        is CashbackUiState.Error -> CreditCardErrorComponent(
            modifier = modifier,
            message = cashbackState.message,
            update = onUpdate
        )

        is CashbackUiState.Loaded -> CashbackComponentState(
            modifier = modifier,
            param = cashbackState.state,
            navigateToWithdraw = navigateToWithdraw,
            showCashbackInfo = showCashbackInfo,
            onActivateCashback = onActivateCashback
        )

        // The loading view gets only the modifier; no callback is wired up while loading.
        CashbackUiState.Loading -> CreditCardLoadingComponent(
            modifier = modifier
        )

        // For NoN nothing is emitted, so the cashback area takes up no space.
        CashbackUiState.NoN -> {}
    }
}

/**
 * The when is the function's expression body and has no else. The compiler therefore requires a
 * branch for every CashbackPaidComponentParam subtype, and adding a subtype breaks the build until
 * it is handled here. The six paid-view branches pass the same arguments, but each one gets param
 * smart-cast to its own subtype. Banner does not use navigateToWithdraw or onActivateCashback. It
 * passes only showCashbackInfo and param.withState as isActive.
 */
@Composable
private fun CashbackComponentState(
    modifier: Modifier,
    param: CashbackPaidComponentParam,
    navigateToWithdraw: () -> Unit,
    showCashbackInfo: () -> Unit,
    onActivateCashback: () -> Unit
) = when (param) {
    is CashbackPaidComponentParam.Active -> CashbackPaidComponent(
        param = param,
        modifier = modifier,
        navigateToWithdraw = navigateToWithdraw,
        showCashbackInfo = showCashbackInfo,
        onActivateCashback = onActivateCashback
    )

    is CashbackPaidComponentParam.Closed -> CashbackPaidComponent(
        param = param,
        modifier = modifier,
        navigateToWithdraw = navigateToWithdraw,
        showCashbackInfo = showCashbackInfo,
        onActivateCashback = onActivateCashback
    )

    is CashbackPaidComponentParam.DebitOnly -> CashbackPaidComponent(
        param = param,
        modifier = modifier,
        navigateToWithdraw = navigateToWithdraw,
        showCashbackInfo = showCashbackInfo,
        onActivateCashback = onActivateCashback
    )

    is CashbackPaidComponentParam.Dormant -> CashbackPaidComponent(
        param = param,
        modifier = modifier,
        navigateToWithdraw = navigateToWithdraw,
        showCashbackInfo = showCashbackInfo,
        onActivateCashback = onActivateCashback
    )

    is CashbackPaidComponentParam.Suspended -> CashbackPaidComponent(
        param = param,
        modifier = modifier,
        navigateToWithdraw = navigateToWithdraw,
        showCashbackInfo = showCashbackInfo,
        onActivateCashback = onActivateCashback
    )

    is CashbackPaidComponentParam.ShouldActivate -> CashbackPaidComponent(
        param = param,
        modifier = modifier,
        navigateToWithdraw = navigateToWithdraw,
        showCashbackInfo = showCashbackInfo,
        onActivateCashback = onActivateCashback
    )

    is CashbackPaidComponentParam.Banner -> CashbackBannerComponent(
        modifier = modifier,
        showCashbackInfo = showCashbackInfo,
        isActive = param.withState
    )
}
