/*
 * Shows the screen for editing an account tied to a home, with the account number read from the
 * previous back-stack entry. The screen collects several state flows from UpdateAccountViewModel,
 * asks it for the favorite record each time the lifecycle reaches STARTED, and passes the results
 * to UpdateAccountConstraintContent. One-shot events drive the side effects: errors go to the
 * hosting activity, a details result opens a bottom sheet, and a successful edit calls
 * onPopUpToMyHomeScreen. A loading view is added after the content while viewState reports
 * loading.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravilor.mobile.screen.myhome.addService.item.DetailDialogItem
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialogProperties
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import de.belraria.composestateevents.EventEffect

@Composable
fun UpdateAccountScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: UpdateAccountViewModel = androidx.lifecycle.viewmodel.compose.viewModel(factory = viewModelFactory),
    homeId: Long,
    onPopUpToMyHomeScreen: () -> Unit
) {
    val viewState = model.viewState.collectAsState().value
    val localKeyboard = LocalSoftwareKeyboardController.current
    // The cast throws if the hosting activity is not an MvvmActivity, so this screen must run
    // inside one.
    val activity = LocalContext.current as MvvmActivity
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    val myViewState = model.myViewState.collectAsState().value
    // The pair holds sheet visibility first and the detail rows to list second, so both change
    // together in one state write.
    val showSheet = remember { mutableStateOf(Pair(false, emptyList<IpakDetailModel>())) }
    val listState = rememberLazyListState()

    val favorite = model.favorite.collectAsState().value
    val parametrs = model.parameters.collectAsState().value
    val isValid = model.isValid.collectAsState().value

    val key = Screen.EditAccountScreen.key
    // The account number is passed through the previous entry's savedStateHandle under the edit
    // screen's key, and becomes an empty string when there is no previous entry or no value under
    // that key.
    val accountNumber = navController
        .previousBackStackEntry
        ?.savedStateHandle
        ?.get<String>(key) ?: ""

    EventEffect(
        event = viewState.processErrorEvent,
        onConsumed = model::setUiStateConsumed
    ) { event ->
        if (event != null) {
            activity.handleError(event)
        }
    }

    // Keying on accountNumber restarts the effect if the number changes, and repeatOnLifecycle
    // reruns getFavorite each time the lifecycle enters STARTED (for example after returning from
    // the background) and cancels it when the lifecycle drops below STARTED.
    LaunchedEffect(accountNumber) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.getFavorite(accountId = accountNumber)
        }
    }

    // A details result both opens the sheet and supplies its rows in a single assignment.
    EventEffect(
        event = myViewState.processSuccessEvent,
        onConsumed = model::setConsumed
    ) { detailedInfo ->
        showSheet.value = Pair(true, detailedInfo)
    }

    // Both success events are marked consumed through setConsumed, so each navigation or sheet
    // opening fires once per event.
    EventEffect(
        event = myViewState.processSuccessEditedEvent,
        onConsumed = model::setConsumed
    ) {
        onPopUpToMyHomeScreen.invoke()
    }

    // The sheet is only composed while the flag is true, so closing it removes it from composition
    // entirely.
    if (showSheet.value.first) {
        BottomSheetDialog(
            properties = BottomSheetDialogProperties(),
            onDismissRequest = { showSheet.value = Pair(false, emptyList()) }
        ) {
            val data = showSheet.value.second
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = R.string.details),
                    modifier = Modifier
                        .padding(start = 18.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.textColorBlackWhite),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W700
                    )
                )
            }
            // The list gets its own remembered scroll state rather than listState, so scrolling
            // here does not affect the main content.
            LazyColumn(
                modifier = Modifier
                    .padding(start = 18.dp, end = 18.dp),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(20.dp)
            ) {
                items(data) { detail ->
                    DetailDialogItem(ipakDetail = detail)
                }
            }
        }
    }

    MaterialTheme {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
                .navigationBarsPadding(),
            color = colorResource(id = R.color.viewBackground)
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                UpdateAccountConstraintContent(
                    favorite = favorite,
                    listState = listState,
                    parametrs = parametrs,
                    viewModel = model,
                    isValid = isValid,
                    localKeyboard = localKeyboard,
                    homeId = homeId,
                    accountId = accountNumber
                )
            }
        }
    }

    // LoadingView is emitted after the main content and only while the shared viewState reports
    // loading.
    if (viewState.isLoading)
        LoadingView()
}
