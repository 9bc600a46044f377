/*
 * Shows an edit form for an existing home, reusing the add-home view model and form instead of a
 * separate edit state. The home's current name and icon id come from the previous back stack
 * entry's saved state and are pushed into the view model once icons have loaded. While the screen
 * is started it pops back after a successful update. Processing errors go to the hosting activity,
 * and a loading overlay follows the view state.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.IconDataItemModel
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel
import com.dravilor.mobile.screen.myhome.addMyHome.MY_HOME_MAX_NAME_LENGTH
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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

/**
 * The loading view comes after the ConstraintLayout in the same Surface, so it draws over the form
 * while uiState.isLoading is true.
 */
@Composable
private fun EditMyHomeScreenContent(
    uiState: UiState,
    isEnabled: Boolean,
    text: MutableState<String>,
    viewModel: AddMyHomeViewModel,
    icons: State<List<IconDataItemModel>>,
    data: EditMyHomeScreenParams,
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding(),
        color = colorResource(id = R.color.viewBackground)
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            EditMyHomeConstraintContent(isEnabled, text, viewModel, icons, data)
        }
        if (uiState.isLoading) {
            LoadingView()
        }
    }
}

@Composable
fun EditMyHomeScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: AddMyHomeViewModel = viewModel(factory = viewModelFactory)
) {
    val iconList = model.iconsListState.collectAsState()
    val createMyHomeParam = model.createMyHomeParam.collectAsState().value
    // Enabled only for a name of 1 to MY_HOME_MAX_NAME_LENGTH characters and a non-blank icon; an
    // empty name, or "Home" with a blank icon, leaves it disabled.
    val isAddButtonEnabled = createMyHomeParam.name.length in (1..MY_HOME_MAX_NAME_LENGTH)
            && createMyHomeParam.icon.isNotBlank()
    val viewState = model.viewState.collectAsState().value

    // The caller must store the params under Screen.EditMyHomeScreen.key on its own entry before
    // navigating, otherwise params is null.
    val params =
        navController.previousBackStackEntry?.savedStateHandle?.get<EditMyHomeScreenParams>(Screen.EditMyHomeScreen.key)
    val editHomeName = remember { mutableStateOf(params?.homeName ?: "") }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // remember keeps the flag across recompositions, so a lifecycle restart after prefilling does
    // not overwrite the user's edits with the original values.
    var isPrefilled by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // Collectors are cancelled on stop and restarted on each STARTED. The icon state re-emits
        // its current value on every restart, so the prefill below stops once the icons are loaded.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Leave the screen once the update has been processed successfully
            launch {
                model.onProcessSuccessUpdate.collectLatest {
                    navController.popBackStack()
                }
            }
            // Prefill the selected icon and name of the edited home until icons are loaded
            launch {
                model.iconsListState.collectLatest { icons ->
                    if (isPrefilled) return@collectLatest
                    // With an empty list the flag stays false, so name and icon are pushed again
                    // on each later emission until a non-empty list arrives.
                    isPrefilled = icons.isNotEmpty()
                    model.onIconClick(params?.homeIconId ?: "")
                    model.changeMyHomeName(params?.homeName ?: "")
                }
            }
        }
    }
    // The cast gives access to the activity's handleError, and the action is remembered per
    // context so EventEffect gets a stable lambda.
    val context = LocalContext.current as MvvmActivity
    // onConsumed lets the view model clear the error event after it has been handled.
    EventEffect(
        event = viewState.processErrorEvent,
        onConsumed = model::setUiStateConsumed,
        action = remember(context) {
            { throwable -> throwable?.let(context::handleError) }
        }
    )

    MaterialTheme {
        EditMyHomeScreenContent(
            uiState = viewState,
            isEnabled = isAddButtonEnabled,
            text = editHomeName,
            viewModel = model,
            icons = iconList,
            data = params ?: EditMyHomeScreenParams(0, "", "")
        )
    }
}
