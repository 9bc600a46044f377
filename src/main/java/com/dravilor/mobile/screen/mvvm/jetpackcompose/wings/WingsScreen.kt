/*
 * Drives a loan product screen built with Compose: the raw product string goes to the view model
 * once, and the model's state flows set the button label, the enabled flag and the loading view,
 * while layout is left to WingsScreenConstraints. Side effects run in separate LaunchedEffect
 * blocks tied to the host activity. Errors are observed while the screen is started, a resume hook
 * runs on each resume, loan results are collected, and one-off events start soft identification,
 * whose result goes back to the model. The context must be an IpakComposeActivity.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.event.WingsScreenEvents
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
public fun WingsScreen(
    viewModelFactory: ViewModelProvider.Factory,
    model: WingsScreenViewModel = viewModel(factory = viewModelFactory),
    loanProductData: String
) {

    // Keyed on Unit, so setData runs once when the screen enters composition; a later change to
    // loanProductData is not applied again.
    LaunchedEffect(Unit) {
        model.setData(loanProductData)
    }

    val manualFields = model.inputFieldsList
    val buttonEnabledState by model.buttonEnabledState.collectAsState()
    // This cast throws if the composable is hosted by any other context type.
    val activity = LocalContext.current as IpakComposeActivity
    val keyboardController = LocalSoftwareKeyboardController.current
    val uiState by model.viewState.collectAsState()
    // While uiState.isLoading is true the label shows the loading string; otherwise it shows the
    // calculate string.
    val buttonTextState =
        if (uiState.isLoading) R.string.loading
        else R.string.calculate
    val lifeCycleOwner = LocalContext.current as IpakComposeActivity
    // Errors are handled while the screen is at least STARTED; each is consumed once shown.
    LaunchedEffect(model.viewState, lifeCycleOwner.lifecycle) {
        lifeCycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            observeErrors(model, activity)
        }
    }

    LaunchedEffect(Unit) {
        // repeatOnLifecycle restarts the block on every return to RESUMED, so onScreenResumed runs
        // after each pause and resume, not just once.
        lifeCycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            model.onScreenResumed()
        }
    }
    LaunchedEffect(Unit) {
        // Not wrapped in repeatOnLifecycle, so results are collected for as long as the screen
        // stays in composition, even while stopped.
        model.applyToLoanState.collect(LoanResultCollector(activity))
    }
    LaunchedEffect(Unit) {
        model.eventQueue.collectWithLifecycle(lifeCycleOwner) { event ->
            when (event) {
                WingsScreenEvents.ShowSoftIdentification -> {
                    activity.onRequestSoftIdentification { resultIdentification ->
                        model.onSoftIdentificationButtonClick(resultIdentification)
                    }
                }
            }
        }
    }

    IpakAppTheme {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize(1f)
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            WingsScreenConstraints(
                buttonTextState,
                uiState,
                buttonEnabledState,
                manualFields,
                model,
                keyboardController
            )
        }
        // The loading view is composed only while a load is in progress, and it is driven by the
        // same flag as the button label.
        if (uiState.isLoading) {
            LoadingView()
        }
    }
}
