/*
 * Screen shown before a calculation starts, which loads seven reference lists and the calculation
 * state from the view model once and draws a bottom sheet with a modal and a main content view.
 * Vehicle types, regions and relatives are copied into AppVariables when they arrive, so other
 * screens can use them without reloading. A full-screen loading view covers the sheet while any
 * list is loading, or while a calculation the model marks as running is in progress. The first
 * reference-list error found is passed to the hosting activity, and closing its dialog pops this
 * screen off the back stack.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.content.CalculationScreenContentView
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.modal.ModalView
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm.CalculationScreenViewModel
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.bottomSheet.BottomSheetView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.view.dialog.DialogClickListener

@Composable
fun CalculationBeforeStart(
    navController: NavController,
    offerAccepted: Boolean,
    onCheckBoxChanged: () -> Unit,
    viewModelFactory: ViewModelProvider.Factory,
    model: CalculationScreenViewModel = viewModel(factory = viewModelFactory),
) {

    // The Unit key fires the load once when the screen enters composition, not again on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.getAllData()
    }

    val stateVehicleTypes = model.stateVehicleTypes.collectAsState().value
    val stateRegions = model.stateRegions.collectAsState().value
    val stateDriverTypes = model.stateDriverTypes.collectAsState().value
    val statePrivileges = model.statePrivileges.collectAsState().value
    val stateAccidentTypes = model.stateAccidentTypes.collectAsState().value
    val stateTerms = model.stateTerms.collectAsState().value
    val stateRelatives = model.stateRelatives.collectAsState().value
    val calculationState = model.calculationState.collectAsState().value

    // Cache loaded reference lists for use on other screens
    LaunchedEffect(
        stateVehicleTypes.data,
        stateRegions.data,
        stateRelatives.data
    ) {
        // Keyed on the three data values, so it runs again whenever one of them is replaced. A
        // loaded result whose responseData is null is cached as an empty list.
        if (stateVehicleTypes.data != null)
            AppVariables.vehicleTypes = stateVehicleTypes.data?.responseData ?: listOf()
        if (stateRegions.data != null)
            AppVariables.regions = stateRegions.data?.responseData ?: listOf()
        if (stateRelatives.data != null) {
            AppVariables.relatives = stateRelatives.data?.responseData ?: listOf()
        }
    }

    BottomSheetView(
        title = model.title.value,
        modalView = { modalSheetState ->
            ModalView(
                modalSheetState,
                model
            )
        },
        contentView = { modalSheetState ->
            CalculationScreenContentView(
                navController,
                modalSheetState,
                model,
                offerAccepted,
                onCheckBoxChanged
            )
        }
    )

    // Calculation loading counts only when model.calculating is true, so a calculation state that
    // is still loading does not block the screen unless the model flags it as running.
    if (
        stateVehicleTypes.isLoading ||
        stateRegions.isLoading ||
        stateDriverTypes.isLoading ||
        statePrivileges.isLoading ||
        stateAccidentTypes.isLoading ||
        stateTerms.isLoading ||
        stateRelatives.isLoading ||
        (calculationState.isLoading && model.calculating.value)
    )
        // Drawn after BottomSheetView, so it lies on top of the sheet.
        LoadingView()

    if (
        stateVehicleTypes.error != null ||
        stateRegions.error != null ||
        stateDriverTypes.error != null ||
        statePrivileges.error != null ||
        stateAccidentTypes.error != null ||
        stateTerms.error != null ||
        stateRelatives.error != null
    ) {
        // handleError runs once each time the shown error changes. It is reached only when the
        // context is an AlfaInvestActivity; otherwise nothing is shown.
        val activity = LocalContext.current as? AlfaInvestActivity
        // The enclosing check guarantees that one of these is non-null, so the assertion holds.
        // When several lists fail, the order here picks which error is shown, with vehicle types
        // first.
        val error = (stateVehicleTypes.error
                ?: stateRegions.error
                ?: stateDriverTypes.error
                ?: statePrivileges.error
                ?: stateAccidentTypes.error
                ?: stateTerms.error
                ?: stateRelatives.error)!!
        LaunchedEffect(error) {
        activity?.handleError(
            error,
            object : DialogClickListener {
                override fun onClick(result: Any) {
                    // Any dialog result leaves the screen, because it cannot work without the
                    // reference lists.
                    navController.popBackStack()
                }
            }
        )
        }
    }


}
