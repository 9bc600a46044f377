/*
 * Renders the body of a bottom sheet: a header row with a bold title and a close image that hides
 * the sheet by setting showSheet to false, then one scrollable list. The list always begins with
 * an input row and ends with a title row and a footer, with content chosen by the home-list UI
 * state in between. In the loaded case it shows at most five entries until the shared
 * myHomeListState flag is true. The instance is rendered by calling it like a function from
 * composable code.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.myhome.myHomeList.state.MyHomeListUiState
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel

class ThankYouPageScreenContent(
    //list scroll state
    private val state: LazyListState,
    //bottom sheet state
    private val showSheet: MutableState<Boolean>,
    private val myHomeUiState: MyHomeListUiState,
    private val navController: NavController,
    private val data: ConfirmationUiModel,
    //whether the whole list is shown
    private val myHomeListState: MutableState<Boolean>,
    private val viewModel: ThankYouPageViewModel
) {
    /**
     * As a composable operator, this can only be invoked inside another composable, and it
     * rebuilds whenever the states it reads change.
     */
    @Composable
    operator fun invoke() {
        Column(
            Modifier.padding(bottom = 22.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.where_add_payment),
                    color = colorResource(R.color.textColorBlackWhite),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                )

                // Close button
                Image(
                    painter = painterResource(id = R.drawable.ic_kp_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { showSheet.value = false },
                )
            }
            // Scroll position is read from and written to the caller-supplied state rather than
            // one created here.
            LazyColumn(state = state) {
                item {
                    // Input field
                    Input()
                }
                // This when runs inside the lazy list builder, so each branch only adds items; the
                // Error branch adds none, leaving just the input, title and footer rows.
                when (myHomeUiState) {
                    is MyHomeListUiState.Error -> {
                        //Nothing to do in this screen
                    }

                    is MyHomeListUiState.Loaded -> {
                        // With 12 entries and the flag false, take(5) yields the first 5; with the
                        // flag true, take(12) yields all 12; with 3 entries either way gives all
                        // 3.
                        val list = myHomeUiState.data.take(
                            if (myHomeListState.value) myHomeUiState.data.size else 5
                        )
                        // Each row shares the view model, confirmation data and sheet flag with
                        // the footer.
                        items(list) { item ->
                            ListItem(item, viewModel, data, showSheet)
                        }
                        // This checks the full data size, not the shown list, so the row stays
                        // after expanding; exactly 5 entries gets no row.
                        if (myHomeUiState.data.size > 5) {
                            item {
                                ShowAllItem(myHomeListState)
                            }
                        }
                    }

                    is MyHomeListUiState.Loading -> {
                        item {
                            Loading()
                        }
                    }

                    is MyHomeListUiState.Empty -> {
                        item {
                            // The empty state receives the nav controller and confirmation data
                            // instead of the view model.
                            EmptyItem(navController, data)
                        }
                    }
                }
                item {
                    Title()
                }
                //footer
                item {
                    Footer(viewModel, data, showSheet)
                }
            }
        }
    }
}
