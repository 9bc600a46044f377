/*
 * Runs the SMS code confirmation step of a payment. It reads a ConfirmationUiModel that the
 * previous back-stack entry left in its saved state. The code reaches the view model either by
 * typing or through the SMS Retriever receiver, and the confirm button calls performPayment once
 * the view model reports the code as valid. On the success flow the returned data is attached to
 * the same model, which is handed on through the current entry's saved state before navigating to
 * the thank-you screen. A 60-second countdown gates a resend link, errors go to the hosting
 * activity, and a loading view is shown while the view state reports loading.
 */
package com.dravilor.mobile.screen.myhome.payment.otp

import android.content.IntentFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.payment.items.DownTimerView
import com.dravilor.mobile.screen.myhome.payment.items.SMSConfirmationField
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.service.sms.SmsReceiverService
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun OtpScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory?,
    viewModel: OtpScreenViewModel = viewModel(factory = viewModelFactory),
) {

    // Switches the area under the code field between the countdown (false) and the resend link
    // (true). It is remembered, so it starts as false each time the screen enters composition.
    var isDone by remember { mutableStateOf(false) }

    // Read on every recomposition from the previous entry under Screen.OtpScreen.key. When it is
    // null, the resend and confirm actions do nothing.
    val confirmData = navController.previousBackStackEntry?.savedStateHandle?.get<ConfirmationUiModel>(Screen.OtpScreen.key)
    val isValid: Boolean by viewModel.isValid.collectAsState()
    val codeValue: String by viewModel.otpCode.collectAsState()

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    LaunchedEffect(key1 = Unit) {
        // runs while the screen is STARTED, cancelled when it stops and relaunched when it starts again
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                // The handler does not suspend, so collectLatest has nothing to cancel, and every
                // emission navigates once.
                viewModel.onProcessSuccess.collectLatest {
                    // The received value is written into the same model object before it is
                    // stored. The store must come before navigate, because the thank-you screen
                    // finds this entry as its previous entry and reads the key from it.
                    confirmData?.allPaymentData = it
                    navController.currentBackStackEntry?.savedStateHandle?.set(Screen.ThankYouPageScreen.key, confirmData)
                    navController.navigate(Screen.ThankYouPageScreen)
                }
            }
        }
    }

    LaunchedEffect(key1 = Unit) {
        // runs while the screen is STARTED, cancelled when it stops and relaunched when it starts again
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.onProcessSuccessPreTransfer.collectLatest {
                    // Each emission puts the countdown back in place of the resend link.
                    isDone = false
                }
            }
        }
    }

    val uiState by viewModel.viewState.collectAsState()

    // The cast throws if the host activity is not an MvvmActivity; handleError is only available
    // on that type.
    val context = LocalContext.current as MvvmActivity

    // After the block runs, setUiStateConsumed clears the event so recomposition does not handle
    // the same error twice; a null payload is consumed without any handling.
    EventEffect(event = uiState.processErrorEvent, onConsumed = viewModel::setUiStateConsumed) {
        if (it != null) {
            context.handleError(it)
        }
    }

    // This block runs once on entering composition; the receiver is unregistered on leaving. Any
    // exception from registering or starting the retriever is swallowed, so the code can still be
    // entered by hand.
    DisposableEffect(Unit) {
    // A new receiver is created each time the effect runs. Its listener feeds the retrieved
    // message into setCodeMessage, the same entry point the code field uses.
    val smsReceiver = SmsReceiverService()
    var registered = false
    try {
        smsReceiver.apply {
            setSmsListener {
                viewModel.setCodeMessage(it)
            }
        }.also {
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Only broadcasters holding SmsRetriever.SEND_PERMISSION can deliver to this receiver.
            // It is exported because the SMS_RETRIEVED broadcast comes from Google Play services,
            // outside the app.
            ContextCompat.registerReceiver(
                context,
                it,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
            // This is set only after registerReceiver returns, so onDispose never unregisters a
            // receiver that was not registered, which would throw.
            registered = true

            val client: SmsRetrieverClient = SmsRetriever.getClient(context)

            // Starts listening for one matching SMS for a limited time. The listeners below are
            // empty, so success or failure of the task has no effect on the screen.
            val task: Task<Void> = client.startSmsRetriever()

            task.addOnSuccessListener { aVoid -> }

            task.addOnFailureListener { e -> }
        }
    } catch (e: Exception) {
    }
    onDispose {
        if (registered) context.unregisterReceiver(smsReceiver)
    }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding()
            .background(color = colorResource(R.color.viewBackground))
    ) {
        // The content column is stretched between the bottom of the toolbar and the top of the
        // button. Because of the imePadding on the parent, the button rises above the keyboard and
        // the column shrinks.
        val (
            toolbar,
            content,
            button
        ) = createRefs()

        ActionBar(
            text = stringResource(R.string.confirmation),
            modifier = Modifier.constrainAs(toolbar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            })

        Column(
            modifier = Modifier.constrainAs(content) {
                top.linkTo(toolbar.bottom)
                bottom.linkTo(button.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                // fillToConstraints makes the column take exactly the space left between its
                // anchors, so it cannot overlap the button.
                height = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            IpakComposeText(
                text = stringResource(
                    R.string.confirmation_code_has_been_sent_to,
                    " " + confirmData?.sendTo
                ),
                modifier = Modifier.padding(start = 40.dp, top = 48.dp, end = 40.dp),
                color = colorResource(R.color.textColorBlackWhite),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center
            )

            // The field shows the view model's otpCode and sends each edit back through
            // setCodeMessage, so typed and retrieved codes share one state.
            SMSConfirmationField(codeValue, viewModel::setCodeMessage)

            if (!isDone) {
                Text(
                    text = stringResource(R.string.zk_receive_new_code_after),
                    modifier = Modifier.padding(bottom = 14.dp),
                    color = colorResource(R.color.textColorBlack66Grey),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
                // The countdown runs from 60L, and whatever boolean its callback reports becomes
                // isDone; a true value replaces it with the resend link.
                DownTimerView(Modifier.size(36.dp), 60L) {
                    isDone = it
                }
            } else {
                Text(
                    text = stringResource(R.string.send_code_again),
                    modifier = Modifier.clickableWithoutRipple {
                        // Resending asks the view model for additional info with the same
                        // paymentParam; it does nothing without confirmData.
                        confirmData?.let {
                            viewModel.getAdditionalInfo(it.paymentParam)
                        }
                    },
                    color = colorResource(R.color.in_done),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700
                )
            }
        }

        IpakGreenButton(
            text = stringResource(R.string.confirm),
            modifier = Modifier
                .constrainAs(button) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = 18.dp, end = 18.dp),
            enabled = isValid
        ) {
            // Pays with the paymentParam from the previous screen; success arrives later through
            // onProcessSuccess.
            confirmData?.let {
                viewModel.performPayment(it.paymentParam)
            }
        }
    }

    // Emitted after the whole layout while viewState.isLoading is true, and removed as soon as the
    // flag clears.
    if (uiState.isLoading) {
        LoadingView()
    }
}
