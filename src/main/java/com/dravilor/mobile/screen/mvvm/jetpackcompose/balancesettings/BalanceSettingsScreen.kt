/*
 * Renders a balance-settings sheet driven by BalanceSettingsViewModel. It collects the selected
 * currency, total amount, select-all flag, hidden-balance flag and view state as Compose state,
 * and reads the currency and source lists as plain properties. A ConstraintLayout header holds the
 * title, close icon, total, currency picker and select-all control. Below it comes either empty
 * content or a lazy list of the selected currency's sources, then a save button. Errors in the
 * view state go once to the hosting MvvmActivity and are then marked consumed. Saving passes the
 * currency and checked identifiers to onSaveClick and then closes the sheet.
 */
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
import androidx.compose.foundation.layout.size
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents.CurrenciesListComposeView
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.CheckboxUnChecked
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents.BalanceSettingsEmptyContent
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain.orDefault
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import de.belraria.composestateevents.EventEffect
import java.util.Locale

/**
 * The default viewModel argument is built from viewModelFactory by the Compose viewModel helper,
 * scoped to the current ViewModelStoreOwner. A caller that passes its own view model bypasses the
 * factory.
 */
@Suppress("IMPLICIT_CAST_TO_ANY", "UNUSED_EXPRESSION")
@Composable
fun BalanceSettingsScreen(
    onSaveClick: (String, List<String>) -> Unit,
    closeCallback: () -> Unit,
    viewModelFactory: ViewModelProvider.Factory,
    viewModel: BalanceSettingsViewModel = viewModel(factory = viewModelFactory),
) {
    // Read directly rather than collected, so the screen uses whatever contents these lists hold
    // each time it recomposes.
    val currencyList = viewModel.currencyList

    // The collected value passes through orDefault before use, and every currency label,
    // comparison and filter below reads from the result.
    val selectedCurrency = viewModel.selectedCurrencyState
        .collectAsState().value.orDefault()
    // Collected with an initial value of "0", which is what the header shows until the flow first
    // emits.
    val totalAmount = viewModel.totalAmountState
        .collectAsState("0").value
    val accountList = viewModel.balanceSettingsSourceParamsList
    // Only accounts in the selected currency drive the list, the empty state and the select-all
    // row. Saving still reads the unfiltered accountList.
    val filteredAccountList = accountList.filter { it.currency == selectedCurrency.currency }
    // This flag picks between the green checkmark and the unchecked checkbox in the select-all
    // row.
    val isChangesEnabled = viewModel.isAllSourceSelectedState
        .collectAsState().value
    val isBalanceHidden = viewModel.isBalanceHiddenState.collectAsState().value

    val uiState = viewModel.viewState
        .collectAsState().value

    // The safe cast leaves activity null when the context is not an MvvmActivity, and handleError
    // is then skipped.
    val activity = LocalContext.current as? MvvmActivity
    // EventEffect runs the action when the error event fires and then calls setUiStateConsumed, so
    // the same error is not handled again on the next recomposition. Keying remember on activity
    // keeps one lambda instance until the activity changes.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = viewModel::setUiStateConsumed,
        action = remember<suspend (Throwable?) -> Unit>(activity) {
            { throwable ->
                if (throwable != null)
                    // A triggered event carrying a null throwable does nothing.
                    activity?.handleError(throwable)
            }
        }
    )

    // Pads for the status bar so the header is not drawn beneath it.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
        backgroundColor = colorResource(id = R.color.viewBackground),
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // All eight references are created at once. Each element attaches a constraints object
            // built from the references it is positioned against.
            ConstraintLayout {
                val (
                    roundedImg,
                    title,
                    closeIcon,
                    balanceNumber,
                    balanceNumberCurrencyType,
                    balanceRecyclerView,
                    selectAll,
                    closeSelectAllCb,
                ) = createRefs()

                Image(
                    painter = painterResource(id = R.drawable.ic_rounded_line),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(roundedImg, BalanceSettingsHeaderConstraints())
                )

                // The title is constrained against both the rounded handle image and the close
                // icon, and the close icon in turn against the title.
                IpakComposeText(
                    text = stringResource(id = R.string.choose_balance_which_you_to_be_shown_in_the_home_screen),
                    modifier = Modifier.constrainAs(title, CloseButtonConstraints(roundedImg, closeIcon)),
                    color = colorResource(id = R.color.textColorBlack66Grey)
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_kp_close),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(closeIcon, TitleConstraints(title))
                        .clickableWithoutRipple(onClick = CloseCallbackAction(closeCallback))
                )

                // When the balance is hidden, a placeholder replaces the amount and the currency
                // code is blanked.
                IpakComposeText(
                    text = if (isBalanceHidden) stringResource(id = R.string.card_balance_hidden) else totalAmount,
                    modifier = Modifier.constrainAs(balanceNumber, SubtitleConstraints(title)),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )

                IpakComposeText(
                    text = if (isBalanceHidden) "" else selectedCurrency.currency,
                    modifier = Modifier.constrainAs(balanceNumberCurrencyType, TotalBalanceConstraints(balanceNumber)),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // The handler wraps the view model, and selectedCurrency is the collected value.
                // Once selectedCurrencyState changes, the header label, the filtered list and the
                // save target all follow on the next recomposition.
                CurrenciesListComposeView(
                    list = currencyList,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(balanceRecyclerView, TotalBalanceBelowConstraints(balanceNumber)),
                    onSelectCurrency = CurrencySelectHandler(viewModel),
                    selectedCurrency = selectedCurrency
                )

                // The select-all row appears only when the selected currency has sources.
                if (filteredAccountList.isNotEmpty()) {
                    IpakComposeText(
                        text = stringResource(id = R.string.select_all),
                        modifier = Modifier.constrainAs(selectAll, CurrencyListConstraints(balanceRecyclerView)),
                        fontWeight = FontWeight.Bold
                    )
                    // Both branches bind the same closeSelectAllCb reference, which is valid
                    // because only one of them is composed at a time. Each branch has its own
                    // click action on the view model.
                    if (isChangesEnabled) {
                        Image(
                            painter = painterResource(id = R.drawable.svg_checkmark_green),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .constrainAs(closeSelectAllCb, SelectAllTextConstraintsA(selectAll))
                                .clickableWithoutRipple(onClick = SelectAllClickActionA(viewModel))
                        )
                    } else {
                        CheckboxUnChecked(
                            modifier = Modifier
                                .constrainAs(closeSelectAllCb, SelectAllTextConstraintsB(selectAll))
                                .clickableWithoutRipple(onClick = SelectAllClickActionB(viewModel))
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            // weight(1f) inside the outer Column gives the empty content or the list all remaining
            // height, keeping the save button pinned below it.
            if (filteredAccountList.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .weight(1f)
                ) {
                    // Receives the selected currency code, so the empty message can name the
                    // currency that has no sources.
                    BalanceSettingsEmptyContent(selectedCurrency.currency)
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .weight(1f)
                ) {
                    // Items are addressed by index into filteredAccountList. The item content gets
                    // the same list and the hidden flag, so rows hide amounts consistently with
                    // the header.
                    items(filteredAccountList.size, itemContent = BalanceSettingItemContent(filteredAccountList, isBalanceHidden))
                }
            }

            if (filteredAccountList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
                // The onClick lambda is remembered against its four inputs and rebuilt when any of
                // them changes. Take sources A (USD, checked), B (EUR, checked) and C (USD,
                // unchecked) with USD selected: it calls onSaveClick("USD", [A's id, B's id]).
                // toSet keeps first-seen order while dropping repeated identifiers.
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
                            // Runs only after onSaveClick returns, so the sheet closes once the
                            // save callback has been handed its data.
                            closeCallback()
                        }
                    }
                )
            }
        }
    }
}
