/*
 * Shows the payment confirmation screen. It reads the ConfirmationUiModel that the previous
 * back-stack entry stored in its savedStateHandle, lists it between an action bar and a confirm
 * button, and draws a loading view over everything while the view model reports loading. The view
 * model's state flow drives both the loading overlay and the error events, which go to the hosting
 * MvvmActivity and are then marked consumed. Two effects start observers when the screen enters
 * composition, and the second one restarts each time the lifecycle reaches STARTED.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.launch

@Composable
fun ConfirmationScreen(
    navController: NavController,
    factory: ViewModelProvider.Factory?,
    model: ConfirmationScreenViewModel = viewModel(factory = factory),
) {
    val scrollState = rememberLazyListState()
    // This is null when there is no previous entry or nothing is stored under the screen key, and
    // the null is passed unchanged to the observers, the list and the confirm action.
    val previousData =
        navController.previousBackStackEntry?.savedStateHandle?.get<ConfirmationUiModel>(Screen.ConfirmationScreen.key)
    val value by model.viewState.collectAsState()
    // The screen must be hosted by an MvvmActivity, because this cast throws otherwise.
    val activity = LocalContext.current as MvvmActivity
    EventEffect(
        event = value.processErrorEvent,
        onConsumed = model::setUiStateConsumed,
        action = remember(activity) {
            { error ->
                error?.let(activity::handleError)
            }
        }
    )
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on Unit, this runs once per entry into composition, and the launched child is
    // cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        launch{ ConfirmationSuccessObserver(model, previousData, navController) }
    }
    LaunchedEffect(Unit) {
        // The observer is cancelled whenever the lifecycle drops below STARTED and runs again from
        // the start on each return to STARTED.
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            ConfirmationPreTransferObserver(model, navController, previousData)
        }
    }

    val contentModifier = Modifier
        .fillMaxSize()
        .statusBarsPadding()
        .imePadding()
        .navigationBarsPadding()
        .background(colorResource(id = R.color.viewBackground))

    ConstraintLayout(modifier = contentModifier) {

        val (actionBarRef, contentRef, buttonRef) = createRefs()

        ActionBar(
            text = stringResource(id = R.string.confirmation),
            modifier = Modifier.constrainAs(actionBarRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        // The padding is chained after the constraint, so it insets the list inside the gap the
        // constraint gives it.
        val contentPaddings = Modifier.padding(start = 18.dp, end = 18.dp, top = 18.dp)

        // The list fills the space between the action bar and the confirm button
        val contentModifier = Modifier.constrainAs(contentRef) {
            top.linkTo(actionBarRef.bottom)
            bottom.linkTo(buttonRef.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = Dimension.fillToConstraints
        }.then(contentPaddings)
        LazyColumn(
            modifier = contentModifier,
            state = scrollState,
        ) {
            // ConfirmationScreenList returns a LazyListScope extension lambda, so it is invoked
            // with this list's scope as the receiver.
            ConfirmationScreenList(previousData).invoke(this)
        }

        IpakGreenButton(
            Modifier
                .constrainAs(buttonRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = 18.dp, end = 18.dp),
            stringResource(id = R.string.confirm),
            true,
            onClick = ConfirmPaymentAction(previousData, model)
        )
    }

    // The loading view is drawn after the layout, so it sits on top of the content.
    if (value.isLoading)
        LoadingView()
}
