/*
 * Draws the PMO/TUIT transfer form as a Compose screen, with every value it shows supplied through
 * the constructor. The class is itself a composable function, so callers invoke the instance
 * instead of calling a top-level function. Inside an inset-padded surface it always shows the
 * action bar. The header, form list and button appear only when supplierCollected is non-null. The
 * rows in the list depend on the PmoType subtype, and each row shares the same viewModel. The
 * button dispatches on actionType to one of three viewModel calls, and a loading view is appended
 * whenever uiState reports loading.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoType
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType

import com.dravilor.mobile.R

// Body of the PMO/TUIT transfer screen: header row, form list and submit button.
internal class PmoTuitScreenContent(
    private val title: String,
    private val supplierCollected: SupplierModel?,
    private val listState: LazyListState,
    private val pmoType: PmoType,
    private val buttonText: String,
    private val uiState: UiState,
    private val isRepeatingTransfer: Boolean,
    private val supplier: SupplierModel?,
    private val viewModel: PMOTuitViewModel,
    private val isValidGovernmentAccount: String?,
    private val isValidMfo: String?,
    private val isValidAccount: String?,
    private val isValidAccountName: Boolean,
    private val isValid: Boolean,
    private val actionType: SuppliersActionType,
    private val args: PmoScreenArgs,
    private val argsFromBackStackEntry: PmoScreenArgs?
) : @Composable () -> Unit {
    /**
     * All inputs are read-only constructor fields and nothing is remembered here, so showing
     * different values means building and invoking a new instance.
     */
    @Composable
    override fun invoke() {
        // The status bar, keyboard and navigation bar paddings keep the form and its button clear
        // of system bars and the on-screen keyboard.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
                .navigationBarsPadding(),
            color = colorResource(id = R.color.viewBackground),
        ) {
            // Children stack from the top, and only the list below takes a weight, so the
            // fixed-height rows keep their size and the list absorbs whatever height is left.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The action bar is outside the supplierCollected check, so the title shows even
                // when the form does not.
                ActionBar(title, Modifier.fillMaxWidth())

                // Only supplierCollected gates the form, while the rows receive supplier instead.
                // When supplierCollected is null, the screen holds only the action bar and
                // possibly the loading view.
                if (supplierCollected != null) {
                    Spacer(modifier = Modifier.height(23.dp))
                    Row(
                        modifier = Modifier
                            .padding(start = 26.dp, end = 18.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null contentDescription marks the icon as decorative, so accessibility
                        // services skip it.
                        Image(
                            painter = painterResource(id = R.drawable.ic_add_new_card),
                            contentDescription = null
                        )

                        // Weight 1f gives the text all the row width left after the icon and the
                        // 10dp spacing.
                        IpakComposeText(
                            text = stringResource(id = R.string.wire_transfer),
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight(600),
                            fontSize = 16.sp,
                            color = colorResource(id = R.color.textColorBlackWhite)
                        )
                    }

                    // This fixed 30dp gap is added together with the 23dp one above, so the list
                    // starts 53dp plus the header height below the action bar.
                    Spacer(modifier = Modifier.height(30.dp))

                    // Weight 1f lets the list scroll inside the leftover height and keeps the
                    // button visible beneath it. The caller owns listState, so it can read or
                    // drive the scroll position.
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(horizontal = 18.dp),
                        state = listState
                    ) {
                        // The budget checkbox row comes first for every PmoType, before the
                        // type-specific rows.
                        item {
                            PmoTuitBudgetCheckBoxItem(
                                pmoType = pmoType,
                                isRepeatingTransfer = isRepeatingTransfer,
                                supplier = supplier,
                                viewModel = viewModel
                            )
                        }

                        // The government type adds a personal account row and an optional receiver
                        // name row. The organization type adds MFO, account and account name rows,
                        // in that order.
                        when (pmoType) {
                            is PmoType.PmoGovernmentType -> {
                                item {
                                    // A null validation message is passed on as an empty string.
                                    // The items never receive null here.
                                    with(PersonalAccountItem(
                                        pmoType = pmoType,
                                        supplier = supplier,
                                        isRepeatingTransfer = isRepeatingTransfer,
                                        isValidGovernmentAccount = isValidGovernmentAccount.orEmpty(),
                                        viewModel = viewModel
                                    )) { Content() }
                                }

                                // The receiver name row appears only once accountName has
                                // non-whitespace text, so "" or "  " adds no row.
                                if (pmoType.accountName.isNotBlank()) {
                                    item { with(ReceiverNameValueItem(pmoType = pmoType)) { Content() } }
                                }
                            }

                            is PmoType.PmoOrganizationType -> {
                                item {
                                    // The MFO check result is passed as text, unlike the account
                                    // name row, which gets a Boolean.
                                    with(ReceiverMfoItem(
                                        pmoType = pmoType,
                                        isRepeatingTransfer = isRepeatingTransfer,
                                        isValidMfo = isValidMfo.orEmpty(),
                                        viewModel = viewModel
                                    )) { Content() }
                                }

                                item {
                                    with(ReceiverAccountItem(
                                        pmoType = pmoType,
                                        supplier = supplier,
                                        isRepeatingTransfer = isRepeatingTransfer,
                                        isValidAccount = isValidAccount.orEmpty(),
                                        viewModel = viewModel
                                    )) { Content() }
                                }

                                item {
                                    with(ReceiverAccountNameItem(
                                        pmoType = pmoType,
                                        isRepeatingTransfer = isRepeatingTransfer,
                                        isValidAccountName = isValidAccountName,
                                        viewModel = viewModel
                                    )) { Content() }
                                }
                            }
                        }

                        // The purpose field gets the general isValid flag.
                        item {
                            // The purpose row is the last list item for both PmoType subtypes.
                            with(PurposeItem(
                                pmoType = pmoType,
                                isValid = isValid,
                                viewModel = viewModel
                            )) { Content() }
                        }
                    }

                    // The button sits after the list and outside it, so it never scrolls away.
                    IpakGreenButton(
                        text = buttonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 18.dp),
                        enabled = pmoType.accountName.isNotBlank(),
                        onClick = {
                            when (actionType) {

                                // Enablement depends only on pmoType.accountName, not on the
                                // validation values above. For example, a name of "  " disables
                                // the button even when isValid is true. MAKE_PAYMENT calls
                                // getAccount with no arguments, so it relies on state already held
                                // by the viewModel.
                                SuppliersActionType.MAKE_PAYMENT -> viewModel.getAccount()

                                // The account id comes from the back stack entry when present,
                                // otherwise from args.
                                SuppliersActionType.EDIT_ACCOUNT -> viewModel.editAccount(
                                    args.homeId, argsFromBackStackEntry?.accountId ?: args.accountId ?: ""
                                )

                                // Adding a supplier needs only the home id, because no existing
                                // account id applies.
                                SuppliersActionType.ADD_SUPPLIER -> viewModel.addAccount(args.homeId)

                            }
                        }
                    )
                }

                // As the last child of the Column, the loading view is placed after the action bar
                // and any form. It is shown in addition to them, not instead of them.
                if (uiState.isLoading) {
                    LoadingView()
                }
            }
        }
    }
}
