/*
 * Builds the opening screen: an action bar, a button that navigates to the Calculation screen, a
 * payment history heading and then content drawn from the view model's state. When that state
 * carries a non-empty list it is shown as a payment history list, and tapping an entry writes the
 * picked value into the view model's chosenItem. An empty list shows a centered message instead,
 * and missing data leaves the area under the heading blank.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm.InitialScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.outlinedButton.SubButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.paymentHistory.list.PaymentHistoryList

import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryModel

@Composable
internal fun InitialScreenContentView(
    navController: NavController,
    sheetState: ModalBottomSheetState,
    viewModel: InitialScreenVM
) {
    Box {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ActionBar(stringResource(R.string.alfa_invest),navController)


            SubButton(
                text = stringResource(R.string.get_insurance),
                onClick = { navController.navigate(AlfaInvestScreens.Calculation) },
                modifier = Modifier
                    .padding(horizontal = 18.dp, vertical = 20.dp)
                    .fillMaxWidth(),
            )

            Text(
                modifier = Modifier.padding(start = 28.dp),
                text = stringResource(id = R.string.payment_history), fontSize = 16.sp,
                fontWeight = FontWeight(400)
            )

            // collectAsState subscribes to the view model's state, so every new ResponseState
            // recomposes this part of the screen with the latest value.
            val responseState: ResponseState<PaymentHistoryModel> =
                viewModel.state.collectAsState().value

            // The let block runs only when both data and responseData are non-null; otherwise
            // nothing is drawn below the heading, not even the empty message.
            responseState.data?.responseData?.let {
                if (it.isNotEmpty()) {
                    // The shared sheet state is passed down, and the click handler only stores the
                    // chosen value in the view model, leaving any reaction to that change to
                    // whoever reads chosenItem.
                    PaymentHistoryList(sheetState = sheetState,
                        list = it,
                        onClick = { value ->
                            viewModel.chosenItem.value = value
                        })
                } else {
                    // The weight makes this box take the column's leftover height, so the message
                    // is centered in the free space.
                    EmptyDataView(Modifier.weight(1f))
                }
            }

        }
    }
}

@Composable
private fun EmptyDataView(modifier: Modifier) {
    // The caller's modifier comes first, so its weight applies before the side padding.
    Box(modifier.padding(horizontal = 38.dp), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.no_polis_history),
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
            modifier = Modifier
        )
    }
}
