/*
 * Draws the payment progress screen as a two-column grid of payment cards with one exit button,
 * both placed in a ConstraintLayout inside a full-screen surface. The grid appears only when the
 * list state is Loaded, so null or any other state shows just the button. The error-text and
 * confirmation-dialog MutableStates belong to the caller: tapping a failed card or exiting early
 * writes into them. On an early exit the view model is also told.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton
import com.dravilor.mobile.ext.toPerformPaymentParam
import com.dravilor.mobile.screen.myhome.payAll.payment.item.PaymentListUiState
import com.dravilor.mobile.screen.myhome.payAll.payment.item.PerformPaymentItem
import com.dravilor.mobile.util.ResUtil

@Composable
fun PerformPaymentSurface(
    list: PaymentListUiState?,
    resUtil: ResUtil,
    showErrorTextInfoDialog: MutableState<String?>,
    isValid: Boolean,
    activity: MvvmActivity?,
    showConfirmationDialog: MutableState<Boolean>,
    viewModel: PerformPaymentScreenViewModel
) {

    // System bar and keyboard insets come before the 20dp top padding, so that padding adds space
    // below the status bar and the content moves up above the keyboard.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding()
            .padding(top = 20.dp),
        color = colorResource(id = R.color.viewBackground)

    ) {

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {

            val (paymentList, button) = createRefs()
            // The `is` check smart-casts list, so list.data can be read inside the grid without a
            // cast.
            if (list is PaymentListUiState.Loaded) {
                // The grid is tied only to the top and sides, so it can run under the button,
                // which is declared later and so drawn on top. The 120dp bottom content padding
                // lets the last row scroll clear of it.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp, top = 15.dp)
                        .constrainAs(paymentList) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    contentPadding = PaddingValues(bottom = 120.dp),
                    content = {
                        items(list.data) { item ->
                            PerformPaymentItem(
                                model = item.toPerformPaymentParam(resUtil),
                                onErrorItemClick = { showErrorTextInfoDialog.value = it }
                            )
                        }
                    }
                )
            }

            // The button is pinned to the bottom and centred by the matching start and end links.
            // Its padding comes after constrainAs, so it narrows the button inside that slot.
            IpakWhiteButton(
                modifier = Modifier
                    .constrainAs(button) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = 18.dp),
                onClick = {
                    if (isValid) {
                        // Once every payment has finished the screen closes directly, with no
                        // confirmation dialog or view model call.
                        activity?.finish()
                    } else {
                        // While payments run, the dialog flag is raised and the view model holds
                        // the queue until the dialog is answered.
                        showConfirmationDialog.value = true
                        viewModel.isConfirmationDialogShowed(true)
                    }
                },
                text = stringResource(id = R.string.exit),
                textColor = colorResource(id = R.color.textColorBlackWhite)
            )
        }
    }
}
