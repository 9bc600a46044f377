/*
 * Renders the initial screen by collecting the view model's state, requesting data once, and
 * hosting the content in a bottom sheet whose modal shows the view model's chosen item. A loading
 * overlay appears while state reports loading, and a state error goes to the hosting activity's
 * error handler, whose dialog click pops the back stack.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.initial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.content.InitialScreenContentView
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.sheet.InitialScreenSheetContent
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm.InitialScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.bottomSheet.BottomSheetView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.view.dialog.DialogClickListener

@Composable
fun InitialScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    vm: InitialScreenVM = viewModel(factory = viewModelFactory)
) {
    val state by vm.state.collectAsState()
    // The safe cast yields null in any other activity, and then errors are not reported.
    val activity = LocalContext.current as? AlfaInvestActivity

    // Keyed on Unit, so data is requested once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        vm.getData()
    }

    BottomSheetView(
        title = stringResource(id = R.string.polis),
        modalView = {
            InitialScreenSheetContent(vm.chosenItem.value)
        },
        contentView = { bottomSheetState ->
            InitialScreenContentView(
                navController = navController,
                sheetState = bottomSheetState,
                viewModel = vm
            )
        }
    )

    // Emitted after the sheet so the loading view draws above it.
    if (state.isLoading)
        LoadingView()

    // Keyed on the error, so the handler runs again only when the error value changes.
    LaunchedEffect(state.error) {
    state.error?.let { error ->
        activity?.handleError(throwable = error, clickListener = object : DialogClickListener {
            override fun onClick(result: Any) {
                navController.popBackStack()
            }
        })
    }
    }
}
