/*
 * Shows the one-time-code entry screen and forwards every user and system event to OtpViewModel,
 * whose state flow drives what is drawn. OtpScreen chooses between a full-screen loader and the
 * entry form, shows the continue button in the bottom bar, and routes one-shot side effects to the
 * caller's error and back-navigation callbacks. OtpScreenContent draws the message, the six-digit
 * field, the resend hint and the countdown circle from the current state alone. Both composables
 * wait for the first drawn frame before acting: one tells the view model the screen has started,
 * the other focuses the code field.
 */
package com.dravilor.feature_otp.impl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravilor.common.SingleEventEffect
import com.dravilor.feature_otp.api.OtpRequestHandler
import com.dravilor.feature_otp.impl.R
import com.dravilor.otpreceiver.SmsOtpBroadcastReceiverEffect
import com.dravilor.uikit.animation.IpakFadeVisibility
import com.dravilor.uikit.composables.IpakActionHint
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakProgressCircle
import com.dravilor.uikit.composables.IpakScaffold
import com.dravilor.uikit.composables.otptextfield.IpakOtpTextField
import com.dravilor.uikit.theme.IpakAppTheme
import kotlinx.coroutines.android.awaitFrame

/**
 * The view model is scoped to the given ViewModelStoreOwner and is built by a factory from
 * otpRequestHandler, so screens sharing an owner reuse one instance.
 */
@Composable
fun OtpScreen(
    modifier: Modifier = Modifier,
    otpRequestHandler: OtpRequestHandler<*, *>,
    viewModelStoreOwner: ViewModelStoreOwner,
    onError: (Throwable) -> Unit,
    navigateBack: () -> Unit,
    model: OtpViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = OtpViewModel.getFactory(otpRequestHandler),
    ),
) {
    // Each new state emitted by the view model triggers recomposition of everything below.
    val state by model.state.collectAsState()
    val showFullScreenLoader = state.showFullScreenLoader

    // The loader and the form are faded in turn on the same flag, and the bottom-bar button hides
    // with the form, so only the loader shows while showFullScreenLoader is true.
    IpakScaffold(
        modifier = modifier,
        topBar = {
            IpakAppBar(
                title = stringResource(id = R.string.otp_screen_title),
                onBackIconClick = navigateBack,
            )
        },
        bottomBar = {
            IpakFadeVisibility(visible = !showFullScreenLoader) {
                // The button is clickable only in the Ready state; InProgress shows its spinner
                // instead.
                IpakButton(
                    modifier = Modifier
                        .padding(IpakAppTheme.spaces.content)
                        .testTag("continue_button"),
                    text = stringResource(R.string.otp_screen_continue_button_title),
                    enabled = state.buttonState is ButtonState.Ready,
                    isLoading = state.buttonState == ButtonState.InProgress,
                    onClick = model::onSubmitButtonClick,
                )
            }
        },
        content = {
            IpakFadeVisibility(visible = showFullScreenLoader) {
                CircularProgressIndicator()
            }
            IpakFadeVisibility(visible = !showFullScreenLoader) {
                OtpScreenContent(
                    state = state,
                    onOtpChange = model::onOtpCodeChanged,
                    onOtpRequestClick = model::onOtpResendClicked,
                )
            }
        },
    )

    // Keyed on Unit, so this runs once each time the screen enters composition, not on every state
    // change.
    LaunchedEffect(key1 = Unit) {
        // Notify the view model once the first frame has been drawn
        awaitFrame()
        model.onStartScreen()
    }

    // OnError only reports the throwable, while OnErrorWithNavigateBack reports it first and then
    // leaves the screen.
    SingleEventEffect(
        sideEffectFlow = model.sideEffectFlow,
    ) { sideEffect ->
        when (sideEffect) {
            is OtpScreenSideEffect.OnError -> {
                onError(sideEffect.e)
            }

            is OtpScreenSideEffect.OnErrorWithNavigateBack -> {
                onError(sideEffect.e)
                navigateBack()
            }
        }
    }

    // A code read from an incoming SMS goes to otpAutoFilled, a separate path from typed input.
    SmsOtpBroadcastReceiverEffect(LocalContext.current) { otpCode ->
        model.otpAutoFilled(otpCode)
    }
}

/**
 * The FocusRequester is a parameter with a remembered default, so a caller can supply its own and
 * drive focus.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun OtpScreenContent(
    state: OtpScreenState,
    requester: FocusRequester = remember { FocusRequester() },
    onOtpChange: (String) -> Unit,
    onOtpRequestClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.smallContent))
        Text(
            modifier = Modifier.padding(IpakAppTheme.spaces.elements),
            text = stringResource(id = R.string.otp_screen_message, state.infoMessage),
            style = IpakAppTheme.typography.bodyLargeSemibold.copy(
                color = IpakAppTheme.colors.black80,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.elementsLarge))
        // The field is locked while the code is being submitted, so the value cannot change
        // mid-request.
        IpakOtpTextField(
            modifier = Modifier
                .focusRequester(requester)
                .testTag("otp_input"),
            value = state.otpCode,
            onTextChanged = onOtpChange,
            numDigits = 6,
            isError = state.isError,
            errorText = state.fieldErrorMessage,
            enabled = state.buttonState != ButtonState.InProgress,
        )
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.smallContent))
        if (state.showResendOtpButton) {
            // Resend is clickable only when the countdown is hidden and no retry request is
            // loading. For example, with countDownState Started the hint is disabled and shows the
            // timer description instead of the resend title.
            val enabled = state.countDownState == CountDownState.Hidden && !state.showRetryOtpLoading
            val text = if (state.countDownState == CountDownState.Hidden) {
                stringResource(id = R.string.otp_screen_resend_code_button_title)
            } else {
                stringResource(id = R.string.otp_screen_timer_description)
            }
            IpakActionHint(
                Modifier.testTag("resend_code_button"),
                text,
                enabled,
                onOtpRequestClick,
            )
        }
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.smallContent))
        // The inner type check lets the compiler treat countDownState as Started, so percent and
        // text can be read. If the state has already moved on while the circle fades out, nothing
        // is drawn inside it.
        AnimatedVisibility(visible = state.countDownState is CountDownState.Started) {
            if (state.countDownState is CountDownState.Started) {
                IpakProgressCircle(
                    progress = state.countDownState.percent,
                    content = {
                        Text(
                            text = state.countDownState.text,
                            color = IpakAppTheme.colors.black90,
                        )
                    },
                )
            }
        }
    }
    // Keyed on isError, so focus returns to the field only when the flag changes and the new value
    // is true, not on every recomposition.
    LaunchedEffect(key1 = state.isError) {
        if (state.isError) {
            requester.requestFocus()
        }
    }
    LaunchedEffect(key1 = Unit) {
        // Request focus once the first frame has been drawn
        awaitFrame()
        requester.requestFocus()
    }
}
