/*
 * Shows a payment screen that lists accounts handed over by the previous screen, takes an amount
 * for each, and passes the list on to a confirmation screen. The list is read from the previous
 * back stack entry's saved state, handed to the view model, and read back from its myHomeModel
 * flow to build the rows. Each entered amount goes to amountChanged, and the view model's amount
 * flow sets the bottom button's label and enabled state.
 */
package com.dravilor.mobile.screen.myhome.payAll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.ext.toAccountParam
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.PayAccountItem
import com.dravilor.mobile.screen.myhome.payAll.items.AllPayButton
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.util.ResUtil

@Composable
fun PayAllScreen(resUtil: ResUtil,
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: PayAllScreenViewModel = viewModel(factory = viewModelFactory)) {

    val state = rememberLazyListState()

   // collectAsState makes the screen recompose on each emission, so the button total follows
   // edits.
   val amount = model.amount.collectAsState().value.toDouble()

    // If there is no previous entry, or nothing is stored under this key, saved is null and null
    // is still passed on below.
    val saved = navController.previousBackStackEntry?.savedStateHandle?.get<List<MyHomeAccountModel>>(
        Screen.PayAllScreen.key
    )

    // Keyed on saved, so savePaymentData runs on first composition and again only when the
    // retrieved value changes, not on every recomposition.
    LaunchedEffect(saved) {
        model.savePaymentData(
            saved
        )
    }

    // May be null until the view model publishes data; the list then has no rows.
    val myHome = model.myHomeModel.collectAsState().value

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding()
            .background(colorResource(id = R.color.viewBackground)),
    ) {
        val (toolbar, listRef, buttonLink) = createRefs()
            ActionBar(
                text = stringResource(id =R.string.payment),
                modifier = Modifier.constrainAs(toolbar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        LazyColumn(
            modifier = Modifier
                .constrainAs(listRef) {
                    top.linkTo(toolbar.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints sizes the list to exactly the space between the toolbar
                    // and the parent bottom.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            state = state,
            contentPadding = PaddingValues(bottom = 130.dp),
        ) {
            items(myHome?.size.orZero()) {
                val item = myHome?.get(it)
                val accountParam = item.toAccountParam(resUtil)
                // Missing partials or additionalData give empty strings for the min and max
                // limits.
                PayAccountItem(
                 accountParam,
                    item?.partials?.additionalData?.minPayment ?:"",
                    item?.partials?.additionalData?.maxPayment ?:"",
                    { num ->
                        model.amountChanged(num)
                    }
                )
            }
        }
        // The button is disabled only when the amount is exactly 0.0. On click, the current list
        // is stored on this entry under the confirmation key before navigating, so the next screen
        // reads it as its previous entry.
        AllPayButton(
            modifier = Modifier
                .constrainAs(buttonLink) {
                    start.linkTo(parent.start, margin = 18.dp)
                    end.linkTo(parent.end, margin = 18.dp)
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                },
            amount = amount,
            viewModelFactory = viewModelFactory,
            isEnabled = amount != 0.0,
            onClick = {
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    Screen.PayAllConfirmationScreen.key, myHome
                )
                navController.navigate(Screen.PayAllConfirmationScreen)
            },
            onCardSelected = {

            }
        )
    }
}
