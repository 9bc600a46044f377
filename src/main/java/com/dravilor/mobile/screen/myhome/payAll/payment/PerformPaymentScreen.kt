/*
 * Compose screen that completes a batch payment. It reads the payment list left in the previous
 * back stack entry's saved state and hands it to the view model. It then renders the surface from
 * the view model's observed transfer model and validity flow. Two remembered states drive the
 * dialogs, a confirmation flag and a nullable error message, and both go to the surface so it can
 * raise them. Back presses are intercepted and routed to the main screen instead of popping this
 * destination.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment

import androidx.activity.compose.BackHandler
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.ComposeDialogButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.DialogState
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.IpakBaseComposeDialog
import com.dravilor.mobile.screen.myhome.composeViews.IpakAlertDialog
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.util.ResUtil

@Composable
fun PerformPaymentScreen(
    resUtil: ResUtil,
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: PerformPaymentScreenViewModel = viewModel(factory = viewModelFactory),
    onPopUpToMyHomeScreen: () -> Unit,
) {
    // Null when the hosting context is not an MvvmActivity, in which case back presses do nothing
    // and the surface receives no activity.
    val activity: MvvmActivity? = LocalContext.current as? MvvmActivity
    // Always enabled, so system back never pops this screen; it asks the activity to open the main
    // screen, or does nothing if the cast above gave null.
    BackHandler(true) { activity?.openMainScreen() }
    // Payment data handed over by the previous screen; may be absent
    val performPaymentParams =
        navController.previousBackStackEntry?.savedStateHandle?.get<List<TransferAccountPaymentUseCaseParams>>(
            Screen.PerformPaymentScreen.key
        )
    // Keyed on the params, so the save reruns only when a different list arrives, not on every
    // recomposition; a null list is still passed through.
    LaunchedEffect(performPaymentParams) {
        model.savePaymentData(
            performPaymentParams
        )
    }
    // Remembered so the flag survives recomposition; the surface receives it and can raise the
    // dialog.
    val showConfirmationDialog = remember { mutableStateOf(false) }
    // A non-null message means the error dialog is showing; setting it back to null closes it.
    val showErrorTextInfoDialog = remember { mutableStateOf<String?>(null) }
    // Null until the LiveData first emits, so the surface has to cope with a null list.
    val paymentModel =
        model.transferModel.observeAsState().value
    val isValid = model.isValid.collectAsState().value
    // "Yes" keeps the user here and tells the view model the dialog was handled; "No" closes it
    // and leaves through onPopUpToMyHomeScreen.
    if (showConfirmationDialog.value) {
        IpakAlertDialog(
            title = stringResource(R.string.attention),
            subtitle = stringResource(R.string.multi_payment_dialog_subtitle),
            confirmButtonText = stringResource(R.string.yes),
            cancelText = stringResource(R.string.no),
            onSuccessClick = {
                model.isConfirmationDialogShowed(isShowed = false)
                showConfirmationDialog.value = false
            },
            onDismiss = {
                showConfirmationDialog.value = false
                onPopUpToMyHomeScreen()
            },
        )
    }
    // Shown only while a message is set; both the OK button and dismissal clear it, so each
    // message is shown once.
    showErrorTextInfoDialog.value?.let {
        val alertModel = DialogState.WarningDialog(
            myTitle = stringResource(R.string.error_occurred),
            mySubtitle = it,
            myButtons = listOf(
                ComposeDialogButton(
                    title = stringResource(R.string.ok),
                    textColor = R.color.in_done,
                    backgroundColor = R.color.viewBackground,
                    onClick = { showErrorTextInfoDialog.value = null }
                ),
            )
        )
        IpakBaseComposeDialog(dialogState = alertModel, onDismiss = { showErrorTextInfoDialog.value = null })
    }
    MaterialTheme() {
        PerformPaymentSurface(
            list = paymentModel,
            resUtil = resUtil,
            showErrorTextInfoDialog = showErrorTextInfoDialog,
            isValid = isValid,
            activity = activity,
            showConfirmationDialog = showConfirmationDialog,
            viewModel = model
        )
    }
}
