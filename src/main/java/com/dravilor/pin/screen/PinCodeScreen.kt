/*
 * Renders a PIN entry screen whose view model decides the mode-specific flow (auth, create, edit,
 * unblock), while the composable only turns that view model's state into UI and routes user
 * actions back to it. The view model's state flow is collected on each recomposition and mapped to
 * header and error strings, button visibility and dialog flags. One-shot side effects from the
 * view model are either forwarded to the caller's navigation callbacks or turned into a system
 * biometric prompt whose result is fed back into the view model. PinCodeScreenContent is stateless
 * and only lays out the logo, header, indicator row and keyboard.
 */
package com.dravilor.pin.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.callatia.biometrics.authenticateWithBiometrics
import com.callatia.biometrics.isBiometricAvailable
import com.dravilor.common.SingleEventEffect
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakScaffold
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakAlertDialog
import com.dravilor.uikit.composables.dialog.IpakAlertDialogType
import com.dravilor.uikit.composables.pin.PinIndicatorRow
import com.dravilor.uikit.composables.pin.PinKeyboard
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.uikit.theme.scaleByFactor
import com.dravilor.uikit.theme.LocalScaleFactor
import com.dravilor.pin.impl.R

/**
 * The view model defaults to one built from viewModelFactory, so callers pass the factory even
 * when they also supply a view model. Only onSuccess and onLogout are required; the two nullable
 * callbacks are simply skipped when their side effect arrives and they are null.
 */
@Composable
fun PinCodeScreen(
    mode: PinCodeScreenMode,
    viewModelFactory: ViewModelProvider.Factory,
    modifier: Modifier = Modifier,
    viewModel: PinCodeViewModel = viewModel(factory = viewModelFactory),
    isBiometricAllowed: Boolean = true,
    onSuccess: () -> Unit,
    onLogout: (LogoutReason) -> Unit,
    onNavigateBack: (() -> Unit)? = null,
    onPinCodeCreated: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // Evaluates to null when the hosting context is not a FragmentActivity, in which case
    // ShowBiometricPrompt effects are ignored below and no prompt appears.
    val activity = LocalContext.current as? FragmentActivity
    val state: PinCodeViewState = viewModel.state.collectAsState().value

    // Keyed on the view model only, so init runs once per view model instance; a later change to
    // mode or isBiometricAllowed alone does not re-run it.
    LaunchedEffect(key1 = viewModel) {
        viewModel.init(screenMode = mode, isBiometricAllowed = isBiometricAllowed)
    }

    // remember has no keys, so hardware availability is checked once when the screen enters
    // composition and is not rechecked if enrollment changes while it is shown.
    val isBiometricAvailable = remember {
        isBiometricAvailable(context = context)
    }

    // The header depends on both the input step and the screen mode; for example mode EDIT in step
    // CREATE shows the "new PIN" message, while AUTH, CREATE and UNBLOCK in that step share the
    // plain create message. A null step, before the view model sets one, gives an empty header.
    val headerText = when (state.pinInputState) {
        PinInputState.INPUT -> {
            when (mode) {
                PinCodeScreenMode.AUTH -> stringResource(id = R.string.enter_pin_code_screen_message)
                PinCodeScreenMode.CREATE -> stringResource(id = R.string.create_pin_code_screen_message)
                PinCodeScreenMode.EDIT -> stringResource(id = R.string.create_new_pin_code_screen_message)
                PinCodeScreenMode.UNBLOCK -> stringResource(id = R.string.enter_pin_code_short_screen_message)
            }
        }

        PinInputState.CREATE -> {
            if (mode == PinCodeScreenMode.EDIT) {
                stringResource(id = R.string.create_new_pin_code_screen_message)
            } else stringResource(id = R.string.create_pin_code_screen_message)
        }

        PinInputState.CONFIRM -> stringResource(R.string.repeat_pin_code_screen_message)
        null -> ""
    }

    // Incorrect PIN and too many attempts share one message, and NONE maps to an empty string so
    // the indicator row shows no text.
    val errorText = when (state.pinError) {
        PinErrorState.TOO_MANY_ATTEMPTS -> stringResource(id = R.string.pin_invalid_code_error_message)
        PinErrorState.INCORRECT -> stringResource(id = R.string.pin_invalid_code_error_message)
        PinErrorState.PIN_CODES_DO_NOT_MATCH -> stringResource(id = R.string.pin_re_enter_code_error_message)
        PinErrorState.NONE -> ""
    }

    // With enabled set to false this handler does not intercept the system back gesture; the app
    // bar back icon below is what calls onBackPressed.
    BackHandler(enabled = false) { viewModel.onBackPressed() }

    // Pushes the remembered hardware check into the view model, which combines it with
    // isBiometricAllowed from init to decide what to show.
    LaunchedEffect(key1 = isBiometricAvailable) {
        viewModel.setBiometricAvailability(isBiometricAvailable)
    }

    // Each effect from the view model's side-effect flow is dispatched by type; navigation effects
    // go straight to the caller's callbacks and the biometric effect opens a prompt.
    com.dravilor.common.SingleEventEffect(sideEffectFlow = viewModel.getSideEffectFlow()) { effect ->
        when (effect) {
            is PinCodeSideEffect.Logout -> {
                onLogout(effect.reason)
            }

            is PinCodeSideEffect.ShowBiometricPrompt -> {
                if (activity != null) {
                    // The effect's biometricReason is passed back unchanged with the result, so
                    // the view model can tell which request a success or failure belongs to;
                    // canRetry comes from the biometric helper.
                    authenticateWithBiometrics(
                        activity = activity,
                        biometricPromptText = effect.biometricText,
                        onSuccess = { viewModel.onSuccessBiometric(reason = effect.biometricReason) },
                        onFailure = { canRetry ->
                            viewModel.onFailureBiometric(
                                reason = effect.biometricReason,
                                canRetry = canRetry
                            )
                        }
                    )
                }
            }

            PinCodeSideEffect.NavigateToNextScreen -> {
                onSuccess.invoke()
            }

            PinCodeSideEffect.OnPinCodeCreated -> {
                onPinCodeCreated?.invoke()
            }

            PinCodeSideEffect.OnNavigateBack -> {
                onNavigateBack?.invoke()
            }
        }
    }


    // Button visibility in the bar and on the keyboard comes entirely from state.buttonsState. The
    // indicator always has four cells, and isError is true for every error other than NONE.
    IpakScaffold(
        modifier = modifier,
        topBar = {
            IpakAppBar(
                title = "",
                showBackIcon = state.buttonsState.showNavigateBackButton,
                actions = {
                    if (state.buttonsState.showLogoutButton) {
                        // This button only notifies the view model; whether the logout dialog
                        // opens depends on the dialog flag it sets.
                        IpakButton(
                            style = IpakButtonStyle.Main,
                            text = stringResource(id = R.string.logout_alert_positive_button_title),
                            onClick = {
                                viewModel.onLogoutButtonClick()
                            }
                        )
                    }
                },
                onBackIconClick = viewModel::onBackPressed
            )
        },
        content = {
            PinCodeScreenContent(
                title = headerText,
                errorMessage = errorText,
                filledCount = state.filledPins,
                pinsCount = 4,
                isError = state.pinError != PinErrorState.NONE,
                showBiometricButton = state.buttonsState.showBiometricButton,
                showDeleteButton = state.buttonsState.showDeleteButton,
                onNumberClick = viewModel::onNumberClick,
                onLeftActionClick = viewModel::onBiometricButtonClick,
                onRightActionClick = viewModel::onDeleteButtonClick
            )
        }
    )

    // Dismissing the dialog and pressing cancel both call onDismissLogoutDialog; only the confirm
    // button calls onAcceptLogoutDialog.
    if (state.dialogsState.showLogoutDialog) {
        IpakAlertDialog(
            title = stringResource(id = R.string.logout_alert_title),
            subtitle = stringResource(R.string.logout_alert_subtitle),
            onDismissRequest = {
                viewModel.onDismissLogoutDialog()
            }, buttons = {
                IpakButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("logout_cancel_button"),
                    style = IpakButtonStyle.Main,
                    text = stringResource(id = R.string.logout_alert_negative_button_title),
                    onClick = {
                        viewModel.onDismissLogoutDialog()
                    }

                )
                IpakButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("logout_confirm_button"),
                    style = IpakButtonStyle.AlertPrimary,
                    text = stringResource(R.string.logout_alert_positive_button_title), onClick = {
                        viewModel.onAcceptLogoutDialog()
                    }
                )
            })
    }

    // Dismissing by pressing cancel or accepting both go through the view model, which is expected
    // to clear showEnableBiometricDialog so the dialog leaves composition.
    if (state.dialogsState.showEnableBiometricDialog) {
        IpakAlertDialog(
            title = stringResource(R.string.biometry_alert_title),
            subtitle = stringResource(R.string.biometry_alert_subtitle),
            buttons = {

                IpakButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("biometric_cancel_button"),
                    style = IpakButtonStyle.Main,
                    text = stringResource(R.string.biometry_alert_negative_button_title),
                    onClick = {
                        viewModel.onDismissEnableBiometricDialog()
                    }
                )
                IpakButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("biometric_confirm_button"),
                    style = IpakButtonStyle.AccentMain,
                    text = stringResource(R.string.biometry_alert_positive_button_title),
                    onClick = {
                        viewModel.onAcceptEnableBiometricDialog()
                    }
                )
            },
            type = IpakAlertDialogType.Custom(R.drawable.ic_biometric_dialog)
        )
    }
}

/**
 * Holds no state: every value and click handler comes from the caller, so the same layout serves
 * every mode.
 */
@Composable
fun PinCodeScreenContent(
    pinsCount: Int,
    filledCount: Int,
    isError: Boolean,
    showDeleteButton: Boolean,
    showBiometricButton: Boolean,
    title: String,
    errorMessage: String,
    onNumberClick: (Char) -> Unit,
    onRightActionClick: () -> Unit,
    onLeftActionClick: () -> Unit
) {
    // Keyboard action buttons are only provided when they should be shown
    val deleteButtonContent: (@Composable () -> Unit)? = showDeleteButton.takeIf { it }?.let {
        {
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_left),
                contentDescription = ""
            )
        }
    }
    // When showBiometricButton is false this slot is null, and the keyboard gets no left action
    // content.
    val biometricButtonContent: (@Composable () -> Unit)? = showBiometricButton.takeIf { it }?.let {
        {
            Image(
                painter = painterResource(id = R.drawable.ic_fingerprint_24),
                contentDescription = ""
            )
        }
    }

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Four references link the logo, header, indicator and keyboard to one another inside the
        // layout.
        val (numberKeyboard, logoImage, textHeader, pinIndicator) = createRefs()
        // This margin is scaled by the current scale factor and used twice: below the keyboard and
        // between the indicator and the keyboard.
        val largeSpace = IpakAppTheme.spaces.elementsLarge.scaleByFactor(LocalScaleFactor.current)

        // The empty constrain block gives the logo no constraints, so the layout places it at its
        // default top-start position.
        Image(
            modifier = Modifier
                .constrainAs(logoImage) {}
                .size(80.dp.scaleByFactor(LocalScaleFactor.current)),
            painter = painterResource(id = R.drawable.ic_app),
            contentDescription = "",
        )

        // Linked between the logo's bottom and the indicator's top, so the header is centred in
        // whatever vertical space the keyboard and indicator leave. Its horizontal padding uses
        // the theme spaces without the scale factor.
        Text(
            modifier = Modifier
                .constrainAs(textHeader) {
                    top.linkTo(logoImage.bottom)
                    bottom.linkTo(pinIndicator.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(
                    horizontal = IpakAppTheme.spaces.elementsLarge + IpakAppTheme.spaces.xSmallPlusContent
                ),
            text = title,
            style = IpakAppTheme.typography.bodyLargeSemibold
                .copy(color = IpakAppTheme.colors.black90),
            textAlign = TextAlign.Center
        )

        // Only its bottom is linked, so the indicator stacks directly above the keyboard, and the
        // error message is shown through its text parameter.
        PinIndicatorRow(
            modifier = Modifier
                .constrainAs(pinIndicator) {
                    bottom.linkTo(numberKeyboard.top, margin = largeSpace)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            count = pinsCount,
            filledCount = filledCount,
            isError = isError,
            text = errorMessage
        )

        // The keyboard is anchored to the parent bottom, and the indicator and header positions
        // all follow from it.
        Box(
            modifier = Modifier
                .constrainAs(numberKeyboard) {
                    bottom.linkTo(parent.bottom, margin = largeSpace)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // Biometric content goes in the left slot and delete in the right slot; both click
            // handlers are passed even when their slot content is null.
            PinKeyboard(
                onNumberClick = onNumberClick,
                leftActionContent = biometricButtonContent,
                rightActionContent = deleteButtonContent,
                onLeftActionClick = onLeftActionClick,
                onRightActionClick = onRightActionClick
            )
        }
    }
}
