// helpersHashCode of the layout scope belongs to the library's published internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.constraintlayout.compose.Dimension

/**
 * Builds the balance settings sheet inside a ConstraintLayout scope. It shows a drag handle, a
 * title with a close icon, the balance amount and its currency code, and the currency list. When
 * sources exist, it adds a select-all row whose control follows isAllSourceChecked. Constraint
 * blocks and click handlers come from helper functions, so this body only binds refs to
 * composables. After composition, a SideEffect hands the scope, the start and end states and the
 * channel to sideEffectAction.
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
    // Written on every composition. The measure policy reads this same state during measure, which
    // links measurement of the layout to this content pass.
    contentTracker.value = Unit
    // Only the first pass sets the source. Once it holds anything other than Unknown, it is left
    // unchanged.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Clears the scope before the refs and constraints below are declared, so each pass starts
    // from an empty scope rather than adding to the previous one.
    scope.reset()
    // constrainAs is only available with the layout scope as receiver
    with(scope) {
        // Eight refs are created on every pass. The last two are only bound to composables when
        // the source list is non-empty.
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
        // Drag handle at the top. It is decorative, so it has no content description.
        Image(
            modifier = Modifier.constrainAs(roundedImg, roundedLineConstraints),
            painter = painterResource(R.drawable.ic_rounded_line),
            contentDescription = null
        )
        // The title and the close icon name each other in their constraint helpers, which is why
        // all refs are created up front.
        IpakComposeText(
            text = stringResource(R.string.choose_balance_which_you_to_be_shown_in_the_home_screen),
            modifier = Modifier.constrainAs(
                title,
                titleConstraints(roundedImg, closeIcon)
            ),
            textColor = colorResource(R.color.textColorBlack66Grey)
        )
        // A tap goes through the handler that closeClickHandler builds from closeCallback, with no
        // ripple.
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
        // When the balance is hidden, the hidden-balance string replaces the amount. For example,
        // isBalanceHidden = true shows that string whatever totalBalance holds.
        IpakComposeText(
            text = if (isBalanceHidden) stringResource(id = R.string.card_balance_hidden) else totalBalance,
            modifier = Modifier.constrainAs(balanceNumber, balanceConstraints(title)),
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp
        )
        // While the balance is hidden, the currency code becomes an empty string rather than being
        // dropped, so this composable and its ref stay in the layout.
        IpakComposeText(
            text = if (isBalanceHidden) "" else selectedCurrency.currency,
            modifier = Modifier.constrainAs(balanceNumberCurrencyType, currencyCodeConstraints(balanceNumber)),
            fontWeight = FontWeight.SemiBold,
            fontSize = 20.sp
        )


        // The list is constrained against the balance amount ref, not the currency code. Selection
        // goes through the handler built from the view model, and the highlighted item is
        // orDefault of the selected currency.
        CurrenciesListComposeView(
            currencyList = currencyList,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(balanceRecyclerView, currencyListConstraints(balanceNumber)),
            onCurrencySelectListener = currencySelectHandler(viewModel = viewModel),
            selectedDataItem = orDefault(currency = selectedCurrency)
        )

        // With an empty source list, neither the select-all label nor its control is composed.
        if (currentCurrencySourceList.isNotEmpty()) {
            IpakComposeText(
                text = stringResource(id = R.string.select_all),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.constrainAs(selectAll, selectAllConstraints(balanceRecyclerView)),
            )

            // Both branches bind the same ref, so only one control fills that slot. Checked shows
            // a 24 dp green checkmark with checkmarkClickHandler; unchecked shows
            // CheckboxUnChecked with checkboxClickHandler.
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

    // SideEffect runs after each successful composition of this body, so the action sees the
    // constraints declared in this pass.
    SideEffect(sideEffectAction(scope, start, end, channel))
}

// Content of the balance settings ConstraintLayout together with the layout's own helper bookkeeping.
class BalanceSettingsConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val closeCallback: () -> Unit,
    private val isBalanceHidden: Boolean,
    private val totalBalance: String,
    private val selectedCurrency: CurrencyDataItem,
    private val currencyList: List<CurrencyDataItem>,
    private val viewModel: BalanceSettingsViewModel,
    private val currentCurrencySourceList: List<Any?>,
    private val isAllSourceChecked: Boolean
) :
    @Composable (Composer?, Int) -> Unit {

    /**
     * Entry point that receives the composer and change flags directly. It rebuilds the same sheet
     * as the function above, but writes the constraints inline and tracks layout helpers around
     * the build.
     */
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {

        // The body is skipped only when the two low change bits equal 0b10 and the composer is
        // skipping. For example, changed = 2 gives 2 and 3 = 2, so it may skip, while changed = 3
        // or changed = 0 always runs the body.
        if (changed and 0b0011 == 0b0010 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This start and the traceEventEnd at the bottom share the same isTraceInProgress
            // guard, so a trace section is only opened and closed while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            // Same write as in the composable function: the measure policy reads this state.
            contentTracker.value = Unit
            // Captured before reset so it can be compared with the hash after the content is
            // rebuilt.
            val helperHash = scope.helpersHashCode
            scope.reset()

            with(scope) {
                val (
                    imgBackground,
                    tvTitle,
                    imgCloseButton,
                    tvCurrentBalanceTitle,
                    tvCurrentBalanceValue,
                    currencyListComposeView,
                    allListCheckBoxTitle,
                    allListCheckBox,
                ) = createRefs()

                // Centered horizontally at the parent's top. The title links to its bottom.
                Image(
                    painter = painterResource(id = R.drawable.ic_rounded_line),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(imgBackground) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                )

                // The title spans from a 30 dp start margin to 12 dp before the close button.
                // fillToConstraints makes its width that gap rather than the width of the text, so
                // it cannot reach under the icon.
                IpakComposeText(
                    text = stringResource(id = R.string.choose_balance_which_you_to_be_shown_in_the_home_screen),
                    modifier = Modifier.constrainAs(tvTitle) {
                        start.linkTo(parent.start, margin = 30.dp)
                        end.linkTo(imgCloseButton.start, margin = 12.dp)
                        width = Dimension.fillToConstraints
                        top.linkTo(imgBackground.bottom, margin = 20.dp)
                    },
                    color = colorResource(id = R.color.textColorBlack66Grey),
                )

                // Pinned 24 dp from the end and centered vertically on the title by linking both
                // its top and bottom to it. A tap calls closeCallback directly.
                Image(
                    painter = painterResource(id = R.drawable.ic_kp_close),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(imgCloseButton) {
                            end.linkTo(parent.end, margin = 24.dp)
                            top.linkTo(tvTitle.top)
                            bottom.linkTo(tvTitle.bottom)
                        }.clickableWithoutRipple(onClick = closeCallback)
                )

                // Shows the balance amount, or the hidden-balance string, spanning from 20 dp
                // after the parent start to the parent end.
                IpakComposeText(
                    text = if (isBalanceHidden) stringResource(id = R.string.card_balance_hidden) else totalBalance,
                    modifier = Modifier.constrainAs(tvCurrentBalanceTitle) {
                        start.linkTo(parent.start, margin = 20.dp)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        top.linkTo(tvTitle.bottom, margin = 10.dp)
                    },
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )

                // The currency code sits 2 dp under the balance line and spans the full parent
                // width. It is an empty string while the balance is hidden.
                IpakComposeText(
                    text = if (isBalanceHidden) "" else selectedCurrency.currency,
                    modifier = Modifier.constrainAs(tvCurrentBalanceValue) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        top.linkTo(tvCurrentBalanceTitle.bottom, margin = 2.dp)
                    },
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // Placed 32 dp below the balance line, measured from that line and not from the
                // currency code. A tap passes the item to viewModel.selectCurrency.
                CurrenciesListComposeView(
                    currencyList = currencyList,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(currencyListComposeView) {
                            width = Dimension.fillToConstraints
                            top.linkTo(tvCurrentBalanceTitle.bottom, margin = 32.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    currencyClick = { viewModel.selectCurrency(it) },
                    activeCurrency = selectedCurrency.orDefault()
                )

                // The select-all row is only composed when the source list has entries.
                if (currentCurrencySourceList.isNotEmpty()) {
                    IpakComposeText(
                        text = stringResource(id = R.string.select_all), modifier = Modifier.constrainAs(
                            allListCheckBoxTitle
                        ) {
                            // The label sits directly under the list, 24 dp from the start.
                            top.linkTo(currencyListComposeView.bottom)
                            start.linkTo(parent.start, margin = 24.dp)
                        },
                        fontWeight = FontWeight.Bold
                    )
                    // Both branches are pinned 24 dp from the end and centered on the label. The
                    // checked state uses checkmarkClickHandler; the unchecked state calls
                    // selectAllSources directly.
                    if (isAllSourceChecked) {
                        Image(
                            painter = painterResource(id = R.drawable.svg_checkmark_green),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .constrainAs(allListCheckBox) {
                                    top.linkTo(allListCheckBoxTitle.top)
                                    bottom.linkTo(allListCheckBoxTitle.bottom)
                                    end.linkTo(parent.end, margin = 24.dp)
                                }.clickableWithoutRipple(onClick = checkmarkClickHandler(viewModel = viewModel))
                        )
                    } else {
                        CheckboxUnChecked(
                            modifier = Modifier
                                .constrainAs(allListCheckBox) {
                                    top.linkTo(allListCheckBoxTitle.top)
                                    bottom.linkTo(allListCheckBoxTitle.bottom)
                                    end.linkTo(parent.end, margin = 24.dp)
                                }
                                .clickableWithoutRipple(onClick = { viewModel.selectAllSources() })

                        )
                    }
                }
            }
            // onHelpersChanged is scheduled only when building the content changed the helper
            // hash. If the hash is unchanged, no effect is registered on this pass.
            if (scope.helpersHashCode != helperHash) {
                SideEffect(
                    effect = onHelpersChanged
                )
            }
            // Closes the trace section opened at the start, under the same guard.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
