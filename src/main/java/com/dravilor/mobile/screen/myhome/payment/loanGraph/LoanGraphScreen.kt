/*
 * Shows a loan repayment schedule as a scrollable table and lets the user export it as a PDF. Its
 * input parameters come from the previous back stack entry's saved state and go to the view model,
 * which loads the schedule rows. The UI shows a loading view or the table, depending on the view
 * model's state. PDF results are collected while the screen is at least STARTED and open in a PDF
 * activity. Error events go to the hosting activity's handler and are then marked consumed.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCaseParams
import com.dravilor.mobile.ext.toGraphModel
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.efects.pressClickEffect
import com.dravilor.mobile.screen.myhome.payment.loanGraph.item.GraphItem
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Composable
fun LoanGraphScreen(navController: NavController, factory: ViewModelProvider.Factory?, model: LoanGraphViewModel = viewModel(factory = factory)){
    val state = rememberLazyListState()
    val graphItems = model.loansGraphItems.collectAsState().value
    val uiState = model.viewState.collectAsState().value
    // The caller stores the parameters in the previous entry's savedStateHandle under
    // Screen.LoanGraphScreen.key. If there is no previous entry or the key is absent, params is
    // null, and that null is still passed to getLoansItems.
    val params = navController.previousBackStackEntry?.savedStateHandle?.get<GetLoanGraphUseCaseParams>(Screen.LoanGraphScreen.key)
    // The hosting context must be an MvvmActivity; any other context makes this cast throw
    // ClassCastException.
    val activity = LocalContext.current as MvvmActivity
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Header text and divider colours of the schedule table
    val color_body = colorResource(id = R.color.textColorBlack66Grey)
    val color_stroke = colorResource(id = R.color.viewStrokeGrey)

    // Keyed on Unit, so the effect is set up once while the screen stays in composition.
    // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and restarts
    // it on return, so PDF results are not opened while the screen is in the background.
    LaunchedEffect(key1 = Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                // collectLatest cancels the handling of an earlier PDF value if a newer one
                // arrives first.
                model.onProcessOpenPdf.collectLatest {
                    activity.startPdfActivity(it)
                }
            }
        }
    }

    // Keyed on params, so the schedule is loaded on first composition and again only when params
    // changes by equality.
    LaunchedEffect(key1 = params){
        model.getLoansItems(params)
    }

    // The handler runs once per triggered event, and setUiStateConsumed then clears it so
    // recomposition does not show the same error again. A null throwable is ignored.
    EventEffect(event = uiState.processErrorEvent, onConsumed = model::setUiStateConsumed){ throwable ->
        throwable?.let {
            activity.handleError(it)
        }
    }

    // While loading, the whole layout, including the toolbar and PDF icon, is replaced by the
    // loading view.
    if(uiState.isLoading){
        LoadingView()
    }else{
        ConstraintLayout(modifier = Modifier.fillMaxSize().statusBarsPadding().imePadding().navigationBarsPadding()
            .background(colorResource(id = R.color.viewBackground))) {
            val (toolbar,icon,recycler) = createRefs()

            ActionBar(text = stringResource(R.string.loan_graph), modifier = Modifier.constrainAs(toolbar){
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            })

            // Both the icon and the toolbar are linked to the parent top, so the icon sits over
            // the toolbar's right end.
            Icon(painterResource(R.drawable.ic_pdf),"",modifier =  Modifier
                .constrainAs(icon){
                    top.linkTo(parent.top, 10.dp)
                    end.linkTo(parent.end, 12.dp)
                }
                .pressClickEffect()
                .clickable {
                    model.saveLoanAsPdf()
                }
                ,tint = colorResource(id = R.color.in_done))

            // With fillToConstraints on both axes, the list takes all space between the toolbar's
            // bottom and the parent's bottom.
            LazyColumn(modifier = Modifier.constrainAs(recycler){
                top.linkTo(toolbar.bottom, 4.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }, state = state){

                // The column header is the first list item, so it scrolls away with the rows
                // instead of staying pinned.
                item{
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).background(colorResource(id = R.color.white), shape = ShapeDefaults.Large).padding(start = 20.dp, end = 16.dp, top = 14.dp)) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically){
                            Text(text = stringResource(R.string.date_loan), style = MaterialTheme.typography.titleLarge.copy(color = color_body))
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = stringResource(R.string.main_card_cap), style = MaterialTheme.typography.titleLarge.copy(color = color_body), modifier = Modifier.padding(start = 16.dp))
                            Text(text = stringResource(R.string.profit), style = MaterialTheme.typography.titleLarge.copy(color = color_body), modifier = Modifier.padding(start = 16.dp))
                        }
                        Text(text = stringResource(R.string.current_date), style = MaterialTheme.typography.titleLarge.copy(color = color_body), modifier = Modifier.padding(top = 14.dp))
                        Spacer(modifier = Modifier.height(10.dp))
                        Divider(color = color_stroke, modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp))
                    }
                }

                // orZero turns a null list into zero rows, leaving only the header. A list of 12
                // entries gives 13 list items in total.
                items(count = graphItems?.size.orZero()){ index ->
                    val item = graphItems?.get(index)
                    // The index always stays below the list size, so get cannot go out of range.
                    // The safe call passes null to GraphItem only if the list itself is null.
                    GraphItem(model = item?.toGraphModel(), modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp))
                }

            }
        }
    }
}
