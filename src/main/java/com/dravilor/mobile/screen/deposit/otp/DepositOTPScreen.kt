/*
 * Confirms a deposit operation with an SMS code. Parameters left by the previous screen are read
 * from its back-stack entry and handed to the view model once. While the screen is at least
 * STARTED, the view-model flows drive navigation to the success screens. An SMS Retriever
 * broadcast receiver auto-fills the code through the same path as manual typing. The shared
 * timeIsRunning flag ties the countdown, the resend link and the pre-transfer event together, and
 * the confirm button is gated by isValidOTP.
 */
package com.dravilor.mobile.screen.deposit.otp

import android.content.IntentFilter
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.deposit.deposits.components.DepositsActionBar
import com.dravilor.mobile.screen.deposit.otp.viewModel.DepositsOTPScreenViewModel
import com.dravilor.mobile.screen.deposit.success.SuccessScreenParam
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.payment.items.DownTimerView
import com.dravilor.mobile.screen.myhome.payment.items.SMSConfirmationField
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.service.sms.SmsReceiverService
import com.dravilor.mobile.util.TextUtil
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun DepositsOTPScreen(
    navController: NavController,
    vmProvider: ViewModelProvider.Factory,
    model: DepositsOTPScreenViewModel = viewModel(factory = vmProvider),
    textUtil: TextUtil
) {
    // The cast throws if the screen is hosted by any activity that is not an MvvmActivity; the
    // cast is needed so errors can go to handleError.
    val context = LocalContext.current as MvvmActivity
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    val focusManager = LocalFocusManager.current

    // This is null when the caller stored nothing under this key; setParams then receives null,
    // and the phone text falls back to an empty value.
    val backNavDepositOTPScreenParams =
        navController.previousBackStackEntry?.savedStateHandle?.get<DepositOTPScreenParams>(Screen.DepositOTPScreen.key)

    val viewState by model.viewState.collectAsState()
    val otpCode by model.otpCode.collectAsState()
    val isValidOTP by  model.isValidOTP.collectAsState()

    // The flag starts true, so the resend link is disabled until the first countdown ends. It
    // becomes false when the timer reports it has finished and true again on onPreTransferSuccess.
    val timeIsRunning = remember { mutableStateOf(true) }

    // The constant key runs this once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        model.setParams(backNavDepositOTPScreenParams)
    }

    LaunchedEffect(true) {
        // The collectors are cancelled when the lifecycle drops below STARTED and relaunched when
        // it returns, so navigation is not attempted while the screen is stopped.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                // A null result still navigates, carrying an empty list and empty header strings.
                // The parameter is stored on the current entry before navigating, which is the
                // entry the next screen sees as its previous one.
                model.onTransferSuccess.collectLatest { transferSuccess ->
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        Screen.SuccessScreen.key,
                        SuccessScreenParam(
                            transferSuccess?.data ?: listOf(),
                            transferSuccess?.headerTitle ?: "",
                            transferSuccess?.headerIcon ?: ""
                        )
                    )
                    navController.navigate(Screen.SuccessScreen)
                }
            }

            launch {
                model.onPreTransferSuccess.collectLatest {
                    // Setting the flag restarts the countdown view and disables the resend link
                    // again.
                    timeIsRunning.value = true
                }
            }

            launch {
                // The emitted value is passed unchanged to the close-success screen under its key.
                model.closeDepositState.collectLatest {
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        Screen.DepositCloseSuccessScreen.key, it
                    )
                    navController.navigate(Screen.DepositCloseSuccessScreen)
                }
            }
        }
    }

    // The event is handled once and then marked consumed through setUiStateConsumed, so
    // recomposition does not show the same error twice.
    EventEffect(
        event = viewState.processErrorEvent,
        onConsumed = model::setUiStateConsumed,
    ) {
        if (it != null) context.handleError(it)
    }

    // The no-op listeners are remembered, so the same instances are used across recompositions.
    val onRetrieverSuccess = remember { OnSuccessListener<Void> {} }
    val onRetrieverFailure = remember { OnFailureListener {} }
    // Fill in the OTP automatically from the SMS Retriever broadcast
    DisposableEffect(Unit) {
    // Each run of the effect creates its own receiver. The registered flag makes onDispose
    // unregister only a receiver whose registration succeeded. Any exception during setup is
    // swallowed, which leaves manual entry as the only way in.
    val smsReceiver = SmsReceiverService()
    var registered = false
    try {

        // Retrieved text goes through changeValue, the same handler SMSConfirmationField uses for
        // typed input.
        smsReceiver.setSmsListener {
            model.changeValue(it)
        }

        val filter = IntentFilter().apply {
            addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        }

        // SEND_PERMISSION limits senders to holders of that permission. The receiver is exported
        // because the broadcast comes from Google Play services, which is outside this app.
        ContextCompat.registerReceiver(
            context,
            smsReceiver,
            filter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        registered = true

        // The SMS retriever is started only after the receiver is registered, so its broadcast has
        // a listener.
        val client = SmsRetriever.getClient(context)
        val task: Task<Void> = client.startSmsRetriever()

        task.addOnSuccessListener(onRetrieverSuccess)
        task.addOnFailureListener(onRetrieverFailure)

    } catch (e: Exception) {}
    onDispose {
        if (registered) context.unregisterReceiver(smsReceiver)
    }
    }

    // imePadding keeps the confirm button above the keyboard, and the bar paddings keep the
    // content clear of the system bars.
    Column(
        modifier = Modifier
            .imePadding()
            .statusBarsPadding()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        DepositsActionBar(
            title = stringResource(R.string.confirmation)
        )

        // weight(1f) gives the list the remaining height, which pins the confirm button to the
        // bottom.
        LazyColumn(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                IpakComposeText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(top = 34.dp, bottom = 20.dp),
                    text = stringResource(
                        R.string.sent_to_number,
                        textUtil.getSentToText(backNavDepositOTPScreenParams?.sendTo ?: "")
                    ),
                    color = colorResource(R.color.textColorBlack66Grey),
                    fontWeight = FontWeight(400),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
            }
            item {
                SMSConfirmationField(otpCode,model::changeValue)
            }

            // While the countdown runs, this is a grey, non-clickable hint. Once it ends, it
            // becomes larger, bold, underlined and clickable, and calls onResendClick.
            item {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 10.dp, bottom = 20.dp)
                        .clickable(enabled = !timeIsRunning.value, onClick = model::onResendClick),
                    text = stringResource(if (timeIsRunning.value) R.string.get_sms_code else R.string.resend_sms_code),
                    color = colorResource(
                        if (timeIsRunning.value) R.color.textColorBlack66Grey else R.color.in_done
                    ),
                    fontWeight = if(timeIsRunning.value) FontWeight(400) else FontWeight(600),
                    fontSize = if(timeIsRunning.value) 14.sp else 16.sp,
                    textDecoration = if(timeIsRunning.value) null else TextDecoration.Underline,
                )
            }

            item {
                // The timer starts with 60L. The remembered isDone callback sets timeIsRunning to
                // false when isFinished is true, which hides the timer and enables resend.
                AnimatedVisibility(timeIsRunning.value) {
                    DownTimerView(
                        modifier = Modifier.size(36.dp),
                        60L,
                        isDone = remember {
                            { isFinished ->
                                timeIsRunning.value = !isFinished
                            }
                        }
                    )
                }
            }

        }

        // The button is enabled only while isValidOTP is true. Focus is cleared before
        // onConfirmClick, which dismisses the keyboard.
        IpakGreenButton(
            modifier = Modifier
                .padding(horizontal = 18.dp),
            text = stringResource(R.string.confirm),
            enabled = isValidOTP,
            onClick = {
                focusManager.clearFocus()
                model.onConfirmClick()
            },
        )
    }

    // The loading view is emitted after the content whenever viewState.isLoading is true.
    if (viewState.isLoading) LoadingView()
}
