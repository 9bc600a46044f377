package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents.CurrenciesListComposeView
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain.CurrencyDataItem
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain.orDefault
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.CheckboxUnChecked
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple

import kotlinx.coroutines.channels.Channel

/**
 * Builds the balance-settings sheet inside a ConstraintLayout scope. It rebuilds every reference
 * and constraint on each composition, then hands the result on through a SideEffect.
 */
@Composable
fun BalanceSettingsConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    closeCallback: () -> Unit,
    isBalanceHidden: Boolean,
    totalBalance: String,
    selectedCurrency: CurrencyDataItem,
    currencyList: List<CurrencyDataItem>,
    viewModel: BalanceSettingsViewModel,
    currentCurrencySourceList: List<*>,
    isAllSourceChecked: Boolean,
) {
    // This write pairs with the read in BalanceSettingsConstraintMeasurePolicy.measure, so
    // recomposing this content can trigger a new measure pass.
    contentTracker.value = Unit
    // Content is only set while the source is still Unknown, so a source set earlier is never
    // overwritten.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // The scope is cleared before createRefs so references and constraints from the previous
    // composition do not pile up.
    scope.reset()
    // constrainAs is only available with the layout scope as receiver
    with(scope) {
        // All refs are created up front because title and closeIcon constrain against each other.
        // selectAll and closeSelectAllCb stay unused when the source list is empty.
        val (
            roundedImg,
            title,
            closeIcon,
            balanceNumber,
            balanceNumberCurrencyType,
            balanceRecyclerView,
            selectAll,
            closeSelectAllCb,
        ) = scope.createRefs()
        Image(
            modifier = Modifier.constrainAs(roundedImg, roundedLineConstraints),
            painter = painterResource(R.drawable.ic_rounded_line),
            contentDescription = null
        )
        IpakComposeText(
            text = stringResource(R.string.choose_balance_which_you_to_be_shown_in_the_home_screen),
            modifier = Modifier.constrainAs(
                title,
                titleConstraints(roundedImg, closeIcon)
            ),
            textColor = colorResource(R.color.textColorBlack66Grey)
        )
        Image(
            modifier = Modifier
                .constrainAs(
                    closeIcon,
                    closeIconConstraints(title)
                )
                .clickableWithoutRipple(onClick = closeClickHandler(closeCallback)),
            painter = painterResource(id = R.drawable.ic_kp_close),
            contentDescription = null
        )
        // When the balance is hidden, a placeholder replaces the amount.
        IpakComposeText(
            text = if (isBalanceHidden) stringResource(id = R.string.card_balance_hidden) else totalBalance,
            modifier = Modifier.constrainAs(balanceNumber, balanceConstraints(title)),
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp
        )
        // The currency code is blanked too, so nothing shown reveals which currency holds the
        // hidden balance.
        IpakComposeText(
            text = if (isBalanceHidden) "" else selectedCurrency.currency,
            modifier = Modifier.constrainAs(balanceNumberCurrencyType, currencyCodeConstraints(balanceNumber)),
            fontWeight = FontWeight.SemiBold,
            fontSize = 20.sp
        )


        CurrenciesListComposeView(
            currencyList = currencyList,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(balanceRecyclerView, currencyListConstraints(balanceNumber)),
            onCurrencySelectListener = currencySelectHandler(viewModel = viewModel),
            selectedDataItem = orDefault(currency = selectedCurrency)
        )

        // The select-all row appears only when there are sources to select.
        if (currentCurrencySourceList.isNotEmpty()) {
            IpakComposeText(
                text = stringResource(id = R.string.select_all),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.constrainAs(selectAll, selectAllConstraints(balanceRecyclerView)),
            )

            // Both branches attach to closeSelectAllCb, so the control keeps its place while
            // switching between the checked and unchecked looks.
            if (isAllSourceChecked) {
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .constrainAs(closeSelectAllCb, checkmarkConstraints(selectAll))
                        .clickableWithoutRipple(onClick = checkmarkClickHandler(viewModel = viewModel)),
                    painter = painterResource(id = R.drawable.svg_checkmark_green),
                    contentDescription = null
                )
            } else {
                CheckboxUnChecked(
                    modifier = Modifier
                        .constrainAs(closeSelectAllCb, checkboxConstraints(selectAll))
                        .clickableWithoutRipple(onClick = checkboxClickHandler(viewModel = viewModel))
                )
            }
        }
    }

    // SideEffect runs only after a composition succeeds, so it always sees the full set of
    // constraints built above.
    SideEffect(sideEffectAction(scope, start, end, channel))
}
