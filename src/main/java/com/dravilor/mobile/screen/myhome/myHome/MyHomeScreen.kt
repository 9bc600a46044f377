/*
 * Builds the home detail screen. It loads the home by id through the view model and ties
 * pull-to-refresh to the view model's refreshing flag. Error, payment and edit events go to the
 * activity and the navigation controller. Remembered booleans decide whether the add-account
 * sheet, the settings sheet or the delete confirmation is shown. These flags are passed down so
 * the sheet contents can close themselves or open each other. The main surface gets the same state
 * plus the drag-drop list state, whose moves reach the view model as reorder calls.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.myhome.composeViews.IpakAlertDialog
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialogProperties
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import com.dravilor.mobile.screen.myhome.myHome.state.rememberDragDropListState
import com.dravilor.mobile.util.ResUtil
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun MyHomeScreen(
    resUtil: ResUtil,
    navController: NavController,
    myHomeId: Long,
    viewModelFactory: ViewModelProvider.Factory,
    viewModel: MyHomeScreenViewModel = viewModel(factory = viewModelFactory),
) {
    val coroutineScope = rememberCoroutineScope()
    // Starts as null and is handed down as overscrollJob, so the surface content can store or
    // replace a running job across recompositions.
    val draggableItem: MutableState<Job?> = remember { mutableStateOf(null) }
    // Drag moves report from and to positions, converted with toInt before changeOrder reorders
    // the model.
    val dragDropListState = rememberDragDropListState { from, to ->
        viewModel.changeOrder(from.toInt(), to.toInt())
    }
    val refreshing by viewModel.isRefreshing.collectAsState()
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { viewModel.getMyHomeById(myHomeId, true) }
    )
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on myHomeId, so a new id reloads the home while plain recompositions do not. It passes
    // true, as the pull-to-refresh handler does.
    LaunchedEffect(key1 = myHomeId) {
        viewModel.getMyHomeById(myHomeId, true)
    }

    val context = LocalContext.current
    // The cast requires the hosting context to be an MvvmActivity, and any other context throws
    // ClassCastException.
    val mvvmActivity = context as MvvmActivity

    LaunchedEffect(Unit) {
        // repeatOnLifecycle runs the block each time the lifecycle reaches STARTED and cancels it
        // when it falls below, so the launch block restarts whenever the screen returns to the
        // foreground.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MyHomeScreenLaunchBlock(viewModel, mvvmActivity).invoke(this)
        }
    }

    val uiState = viewModel.viewState.collectAsState().value

    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = viewModel::setUiStateConsumed,
        action = remember<suspend (Throwable?) -> Unit>(mvvmActivity) {
            {
                it?.let { mvvmActivity.handleError(it) }
            }
        },
    )

    LaunchedEffect(Unit) {
        // Each collector runs in its own child coroutine, so one suspending collect does not hold
        // back the other.
        launch { collectPaymentData(viewModel, navController) }
        launch { collectEditSuccess(viewModel, navController, myHomeId) }
    }

    val model  = viewModel.myHomeModel.collectAsState().value
    val mContext = LocalContext.current
    // True only when the model is loaded and its accounts list exists and is empty. A null model
    // or null accounts gives false. The value is passed on as hasAccounts.
    val isInactivePage = model?.accounts?.isEmpty() == true
    val showSheet = remember { mutableStateOf(false) }
    val showSettingsSheet = remember { mutableStateOf(false) }

    val showConfirmationDialog = remember { mutableStateOf(false) }

    val isMenuVisible = remember { mutableStateOf(false) }

    if (showSheet.value) {
        BottomSheetDialog(
            onDismissRequest = { showSheet.value = false },
            properties = BottomSheetDialogProperties(dismissWithAnimation = true)
        ) {
            AddAccountSheetContent(
                myHomeModel = model,
                navController = navController,
                showSheet = showSheet,
                viewModel = viewModel,
                myHomeId = myHomeId,
            )()
        }
    }

    // Confirming calls deleteMyHome before hiding the dialog, while dismissing only hides it.
    if (showConfirmationDialog.value) {
        IpakAlertDialog(
            model?.name ?: "",
            stringResource(R.string.confirmation_delete_my_home),
            stringResource(id = R.string.delete), stringResource(id = R.string.cancel),
            onDismiss = {
                showConfirmationDialog.value = false
            },
            onSuccessClick = {
                viewModel.deleteMyHome(myHomeId)
                showConfirmationDialog.value = false
            }
        )
    }

    if (showSettingsSheet.value) {
        BottomSheetDialog(
            onDismissRequest = { showSettingsSheet.value = false },
            properties = BottomSheetDialogProperties(dismissWithAnimation = true)
        ) {

            // Receives showConfirmationDialog so the settings sheet can open the delete
            // confirmation, and receives isMenuVisible under the name draggable.
            MyHomeSettingsContent(
                draggable = isMenuVisible,
                showSettingsSheet = showSettingsSheet,
                navController = navController,
                myHomeId = myHomeId,
                myHomeModel = model,
                context = mContext,
                showConfirmationDialog = showConfirmationDialog
            )()


        }
    }
    MaterialTheme {
        // The call returns a composable, which the trailing () invokes inside MaterialTheme.
        MyHomeScreenSurfaceContent(
            pullRefreshState = pullRefreshState,
            uiState = uiState,
            myHomeModel = model,
            hasAccounts = isInactivePage,
            showSheet = showSheet,
            showSettingsSheet = showSettingsSheet,
            coroutineScope = coroutineScope,
            dragDropListState = dragDropListState,
            overscrollJob = draggableItem,
            draggable = isMenuVisible,
            refreshing = refreshing,
            resUtil = resUtil,
            viewModel = viewModel,
            navController = navController
        )()
    }
}
