/*
 * Composable entry point that turns the view model's state flows into plain values, reads a
 * supplier and optional replacement args from the previous back stack entry's saved state, and
 * lets those args' action type win over the passed-in one. Error events in the view state go to
 * the host activity and are then marked consumed. One launched effect hands everything to
 * launchPmoTuitActions, and the collected values are passed to PmoTuitScreenContent inside
 * MaterialTheme.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun PmoTuitScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: PMOTuitViewModel = viewModel(factory = viewModelFactory),
    args: PmoScreenArgs,
    onPopUpToMyHomeScreen: () -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Each collectAsState read subscribes this composable, so any change in these flows triggers
    // recomposition with fresh values.
    val isValid = model.isValid.collectAsState().value
    val isValidAccount = model.isValidAccount.collectAsState().value
    val isValidGovernmentAccount = model.isValidGovernmentAccount.collectAsState().value
    val isValidAccountName = model.isValidAccountName.collectAsState().value
    val isValidMfo = model.isValidMfo.collectAsState().value
    val state = model.viewState.collectAsState().value
    val pmoType = model.pmoType.collectAsState().value
    // Safe cast: if the context is not an MvvmActivity, activity is null and error events are
    // consumed without being shown.
    val activity = LocalContext.current as? MvvmActivity
    val title = model.title.collectAsState().value
    val buttonTitle = model.buttonTitle.collectAsState().value
    val supplier = model.supplier.collectAsState().value
    val listState = rememberLazyListState()
    val isRepeatingTransfer = model.isRepeatingTransfer
        .collectAsState().value

    // Supplier handed back through the previous back stack entry
    val myHomeAccountModel =
        remember {
            // remember has no keys, so the saved state is read only on first composition and later
            // writes under this key are not seen here.
            navController.previousBackStackEntry?.savedStateHandle?.get<SupplierModel>("myHomeAccountModel")
        }

    // Not remembered, so this is re-read from the saved state handle on every recomposition.
    val changedScreenArgs =
        navController.previousBackStackEntry?.savedStateHandle?.get<PmoScreenArgs>("PMO_SCREEN_ARGS")
    // Example: saved args with their own actionType override args.actionType; if nothing is saved
    // under PMO_SCREEN_ARGS, args.actionType is used.
    val actionType = changedScreenArgs?.actionType ?: args.actionType

    EventEffect(
        event = state.processErrorEvent,
        onConsumed = model::setUiStateConsumed
    ) { error ->
        error?.let { activity?.onError(it) }
    }

    // Keyed on Unit so recomposition does not restart it; it captures actionType and
    // changedScreenArgs from the first composition.
    LaunchedEffect(key1 = Unit) {
        // Hands the supplier or args to the view model and follows its results while the screen
        // stays in composition.
        launchPmoTuitActions(
            model, onPopUpToMyHomeScreen, navController, myHomeAccountModel, actionType,
            changedScreenArgs, args
        )
    }

    MaterialTheme {
        // Arguments are positional, so their order must match the parameter list; the trailing ()
        // invokes the returned value.
        PmoTuitScreenContent(
            title,
            supplier,
            listState,
            pmoType,
            buttonTitle,
            state,
            isRepeatingTransfer,
            myHomeAccountModel,
            model,
            isValidGovernmentAccount,
            isValidMfo,
            isValidAccount,
            isValidAccountName,
            isValid,
            actionType,
            args,
            changedScreenArgs
        )()
    }
}
