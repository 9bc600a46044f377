/*
 * Composable screen for creating a home. It reads the icon list, the create parameters and the UI
 * state from the view model, and enables the add button only for a valid name and icon. While the
 * screen is at least STARTED, it collects the view model's two success flows to navigate to the
 * new home, or first attach an account passed by the previous screen. Error events go to the host
 * activity.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun AddMyHomeScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: AddMyHomeViewModel = viewModel(factory = viewModelFactory),
) {
    val icons = model.iconsListState.collectAsState()
    val createParam = model.createMyHomeParam.collectAsState().value

    val backStackEntry = navController.previousBackStackEntry
    // Null when there is no previous entry or it stored no value under this key; that null picks
    // the direct-navigation branch below.
    val accountId = backStackEntry?.savedStateHandle?.get<Long>(Screen.AddMyHome.key)
    // Example: an empty name, or a blank icon with any name, leaves the button disabled.
    val isAddButtonEnabled = createParam.name.length in 1..MY_HOME_MAX_NAME_LENGTH && createParam.icon.isNotBlank()

    val uiState = model.viewState.collectAsState().value

    val textValue = remember { mutableStateOf("") }

    /**
     * Lifecycle scope
     * */
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The Unit key starts this block once per composition; repeatOnLifecycle cancels both
    // collectors below STARTED and restarts them on return.
    LaunchedEffect(key1 = Unit, block = {
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            launch {
                // Without an account to attach, open the created home; otherwise attach the account first
                model.onProcessSuccess.collectLatest { myHomeId ->
                    if (accountId == null) navController.navigate(route = Screen.MyHome(myHomeId)) {
                        // Inclusive popping removes the add screen so Back does not return to it.
                        popUpTo(route = Screen.AddMyHome) { inclusive = true }
                    }
                    else model.addAccountToMyHome(myHomeId, accountId)
                }
            }
            launch {
                // Emits after the account is attached, finishing the same navigation.
                model.onProcessSuccessHome.collectLatest { myHomeId ->
                    navController.navigate(route = Screen.MyHome(myHomeId)) {
                        popUpTo(route = Screen.AddMyHome) { inclusive = true }
                    }
                }
            }
        }
    })

    /*
    * Process error dialog
    * */
    val activity = LocalContext.current as MvvmActivity
    val processErrorEvent = uiState.processErrorEvent
    // A null error is skipped; onConsumed marks the event handled so it is not shown again.
    EventEffect(
        processErrorEvent,
        onConsumed = model::setUiStateConsumed
    ) { error ->
        error ?: return@EventEffect
        activity.handleError(error)
    }

    MaterialTheme {
        // AddMyHomeContent returns a composable function that is called at once.
        AddMyHomeContent(
            uiState = uiState,
            isEnabled = isAddButtonEnabled,
            text = textValue,
            viewModel = model,
            icons = icons
        )()
    }
}
