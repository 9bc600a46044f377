package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents.BalanceSettingSourceItem
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents.BalanceSettingsEmptyContent
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain.orDefault
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import de.belraria.composestateevents.EventEffect
import java.util.Locale

@Suppress("IMPLICIT_CAST_TO_ANY", "UNUSED_EXPRESSION")
@Composable
fun BalanceSettingsScreen(
    onSaveClick: (String, List<String>) -> Unit,
    closeCallback: () -> Unit,
    viewModelFactory: ViewModelProvider.Factory,
    viewModel: BalanceSettingsViewModel = viewModel(factory = viewModelFactory),
) {
    val currencyList = viewModel.currencyList

    val selectedCurrency = viewModel.selectedCurrencyState
        .collectAsState().value.orDefault()
    // Shows "0" until the flow first emits.
    val totalAmount = viewModel.totalAmountState
        .collectAsState("0").value
    val accountList = viewModel.balanceSettingsSourceParamsList
    // Only accounts in the selected currency drive the list, the empty state and the "modify all"
    // button. Saving still reads the unfiltered accountList.
    val filteredAccountList = accountList.filter { it.currency == selectedCurrency.currency }
    val isChangesEnabled = viewModel.isAllSourceSelectedState
        .collectAsState().value
    val isBalanceHidden = viewModel.isBalanceHiddenState.collectAsState().value

    val uiState = viewModel.viewState
        .collectAsState().value

    val activity = LocalContext.current as? MvvmActivity
    // onConsumed marks the error event handled, so a recomposition does not report the same error
    // again. A null throwable is ignored. If the context is not an MvvmActivity, the error is
    // dropped.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = viewModel::setUiStateConsumed,
        action = remember<suspend (Throwable?) -> Unit>(activity) {
            { throwable ->
                if (throwable != null)
                    activity?.handleError(throwable)
            }
        }
    )

    // Pads for the status bar so the app bar is not drawn beneath it.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
        backgroundColor = colorResource(id = R.color.viewBackground),
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            ConstraintLayout {
                val (
                    appbar,
                    balanceLabel,
                    totalAmountTv,
                    balanceVisibility,
                    currencyButton,
                    listLabel,
                    progressBar,
                    modifyAllButton
                ) = createRefs()

                val hostActivity = LocalContext.current as? MvvmActivity

                AppbarComponent(
                    closeCallback = closeCallback,
                    modifier = Modifier.constrainAs(appbar) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                )

                Text(
                    text = stringResource(
                        id = R.string.balance_settings_total_balance_label
                    ),
                    style = MaterialTheme.typography.caption3,
                    color = MaterialTheme.colors.secondaryTextColor,
                    modifier = Modifier.constrainAs(balanceLabel) {
                        start.linkTo(parent.start, margin = horizontal_extended)
                        top.linkTo(appbar.bottom, margin = vertical_between)
                    }
                )

                BalanceTextComposable(
                    text = totalAmount.mapToAmountString(),
                    textSize = 32.spExt,
                    currencyValue = selectedCurrency.getOrDefaultCurrency(),
                    textStyle = MaterialTheme.typography.h4,
                    hideBalance = isBalanceHidden,
                    modifier = Modifier.constrainAs(totalAmountTv) {
                        start.linkTo(parent.start, margin = horizontal_extended)
                        top.linkTo(balanceLabel.bottom, margin = vertical_default)
                        // The amount and the visibility toggle link to each other, so the amount
                        // is held to 16dp before the toggle rather than running under it.
                        end.linkTo(balanceVisibility.start, margin = 16.dpExt)
                    }
                )

                BalanceVisibilityComposable(
                    visibility = isBalanceHidden,
                    modifier = Modifier.constrainAs(balanceVisibility) {
                        start.linkTo(totalAmountTv.end)
                        end.linkTo(parent.end, margin = 16.dpExt)
                        // Centres the toggle on the amount's height with a 4dp inset above and
                        // below.
                        top.linkTo(totalAmountTv.top, margin = 4.dpExt)
                        bottom.linkTo(totalAmountTv.bottom, margin = 4.dpExt)
                    }
                ) { viewModel.changeBalanceVisibility() }

                when {
                    // An empty currency list means nothing has loaded yet, so a progress indicator
                    // takes the place of the currency control.
                    currencyList.isEmpty() -> ProgressComponent(
                        progressBar = progressBar,
                        parent = parent,
                        balanceLabel = balanceLabel
                    )

                    // With several currencies, their formatted names are joined with "/" and cut
                    // to one line. For example, "a" and "b" become "a/b", and
                    // capitalize(Locale.ROOT) makes that "A/b" by changing only the first
                    // character.
                    currencyList.size > 1 -> Text(
                        text = stringResource(
                            id = R.string.choose_currencies,
                            currencyList.joinToString(separator = "/") { it.getFormattedCurrency() }
                        ).capitalize(Locale.ROOT),
                        style = MaterialTheme.typography.caption1,
                        maxLines = 1,
                        color = MaterialTheme.colors.disabledTextColor,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.constrainAs(currencyButton) {
                            top.linkTo(totalAmountTv.bottom, margin = vertical_default)
                            start.linkTo(parent.start, margin = horizontal_extended)
                            end.linkTo(parent.end, margin = horizontal_extended)
                            width = Dimension.fillToConstraints
                        }
                    )

                    else -> IpakComposeButtonsComposable(
                        modifier = Modifier.constrainAs(currencyButton) {
                            top.linkTo(totalAmountTv.bottom, margin = vertical_default)
                            start.linkTo(parent.start, margin = horizontal_extended)
                            end.linkTo(parent.end, margin = horizontal_extended)
                            width = Dimension.fillToConstraints
                        },
                        textId = R.string.choose_currency,
                        imageStart = {
                            Image(
                                painter = painterResource(
                                    id = getPaintRes(
                                        selectedCurrency.currency
                                    )
                                ),
                                contentDescription = null,
                                modifier = Modifier.padding(12.dpExt)
                            )
                        }, imageEnd = {
                            Image(
                                painter = painterResource(id = R.drawable.ic_chevron_right_ed),
                                contentDescription = ""
                            )
                        },
                        enabled = false,
                        onButtonClick = {
                            hostActivity?.let {
                                ChooseCurrencyDialog().show(
                                    it.supportFragmentManager,
                                    ChooseCurrencyDialog.TAG
                                )
                            }
                        }
                    )
                }

                Text(
                    text = stringResource(id = R.string.accounts),
                    style = MaterialTheme.typography.caption2,
                    modifier = Modifier.constrainAs(listLabel) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(currencyButton.bottom, margin = vertical_default)
                        width = Dimension.fillToConstraints
                    }
                )

                if (filteredAccountList.isNotEmpty()) {
                    // Enabled only while isAllSourceSelectedState is false, so the button turns
                    // off once every source is selected. Tapping it passes just the accounts of
                    // the current currency.
                    PrimaryIpakButton(
                        textResourceId = R.string.modify_all,
                        enabled = !isChangesEnabled,
                        onClick = {
                            viewModel.selectAllBalanceSettingsSourceParams(filteredAccountList)
                        },
                        modifier = Modifier.constrainAs(modifyAllButton) {
                            // Half the usual side margin lets this button sit wider than the text
                            // rows above it.
                            start.linkTo(parent.start, margin = horizontal_extended / 2)
                            end.linkTo(parent.end, margin = horizontal_extended / 2)
                            top.linkTo(listLabel.bottom, margin = vertical_default)
                            width = Dimension.fillToConstraints
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            // weight(1f) gives the list or empty content all the height left over, which keeps the
            // save button at the bottom.
            if (filteredAccountList.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .weight(1f)
                ) {
                    BalanceSettingsEmptyContent(selectedCurrency.currency)
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .weight(1f)
                ) {
                    items(filteredAccountList) { source ->
                        BalanceSettingSourceItem(source, isBalanceHidden)
                    }
                }
            }

            // Saving is offered only when the selected currency has accounts to show.
            if (filteredAccountList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
                IpakGreenButton(
                    Modifier.padding(horizontal = 10.dp),
                    stringResource(id = R.string.save),
                    onClick = remember(onSaveClick, selectedCurrency, accountList, closeCallback) {
                        {
                            // Distinct identifiers of every checked source, across all currencies
                            onSaveClick(
                                selectedCurrency.currency,
                                accountList
                                    .filter { it.isChecked }
                                    .map { it.identifier }
                                    .toSet()
                                    .toList()
                            )
                            // The screen closes right after the selection is handed to
                            // onSaveClick, in that order, so the caller receives the data before
                            // the close callback runs.
                            closeCallback()
                        }
                    }
                )
            }
        }
    }
}
