/*
 * Renders the password step of sign-in and ties it to EnterPasswordViewModel: the screen reads
 * EnterPasswordState to choose the loader, texts, buttons and dialogs it shows, and forwards user
 * actions to model methods. The model answers with one-off EnterPasswordSideEffect values, which
 * the screen turns into error display, navigation callbacks, or a launch of the soft
 * identification activity. That activity's result goes back through onSoftIdResult. Private
 * composables split the layout into the scrollable password form, the bottom area with the sign-in
 * button, and the registration link shown to users who are not identified.
 */
package com.dravilor.ui.screens.enterpassword

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravilor.auth.api.models.Authenticator
import com.dravilor.auth.impl.R
import com.dravilor.common.SingleEventEffect
import com.dravilor.featurewrapper.ComposeErrorHandlerWrapper
import com.dravilor.featurewrapper.ComposeSoftIdWrapper
import com.dravilor.softidentification.shared.SoftIdDialog
import com.dravilor.ui.activity.LocalErrorHandlerManager
import com.dravilor.ui.activity.LocalSoftIdWrapper
import com.dravilor.ui.components.NavigateBackConfirmationDialog
import com.dravilor.ui.screens.enterpassword.factory.EnterPasswordViewModelFactory
import com.dravilor.ui.screens.enterpassword.factory.EnterPasswordViewModelProviderFactory
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakFullScreenProgress
import com.dravilor.uikit.composables.IpakScaffold
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.button.IpakCountdownButton
import com.dravilor.uikit.composables.debounceclick.rememberDebouncedClick
import com.dravilor.uikit.composables.dialog.IpakAlertDialogType
import com.dravilor.uikit.composables.dialog.IpakAlertDialog
import com.dravilor.uikit.composables.passwordtextfield.IpakPasswordTextFiled
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The default model is built by viewModel(), which returns the instance already held by the
 * current ViewModelStoreOwner when there is one. So the factory, and with it identifier and
 * sessionId, is only used the first time the model is created for that owner. Navigation only
 * happens when the model emits a side effect, never directly from a click here.
 */
@Composable
fun EnterPasswordScreen(
    identifier: String?,
    sessionId: String,
    viewModelFactory: EnterPasswordViewModelFactory,
    model: EnterPasswordViewModel = viewModel(
        factory = EnterPasswordViewModelProviderFactory(
            viewModelFactory,
            EnterPasswordViewModelParams(identifier, sessionId)
        )
    ),
    navigateToResetPassword: (List<Authenticator>) -> Unit,
    navigateToRecreateUser: (List<Authenticator>) -> Unit,
    navigateToPinCode: () -> Unit,
    navigateBack: () -> Unit,
) {
    val errorHandler: ComposeErrorHandlerWrapper = LocalErrorHandlerManager.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading value here makes the screen recompose on each new state.
    val state: EnterPasswordState = model.state.collectAsStateWithLifecycle().value
    val softIdWrapper: ComposeSoftIdWrapper = LocalSoftIdWrapper.current
    // The launcher is registered once per composition and handed to the soft-id wrapper below. Any
    // result code other than RESULT_OK, including a cancelled activity, reaches the model as
    // false.
    val softIdResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            model.onSoftIdResult(result.resultCode == Activity.RESULT_OK)
        })
    // The app-bar back icon and the system back key both call onBackPressed, so the model alone
    // decides whether to leave or to ask first.
    IpakScaffold(topBar = {
        IpakAppBar(
            title = stringResource(R.string.enter_password_screen_title),
            onBackIconClick = model::onBackPressed
        )
    }, bottomBar = {
        if (!state.showFullScreenLoader) {
            // The bottom bar is left out entirely while the full-screen loader shows, so neither
            // the sign-in button nor the secondary actions can be tapped then.
            BottomContent(
                isLoading = state.isLoading,
                isEnabled = state.isButtonEnabled,
                onClick = model::onSubmitButtonClick,
                topContent = {
                    when {
                        // An identified user gets a button carrying their name, formatted with an
                        // empty string when name is null. Any other user gets the registration
                        // link instead. Both are disabled while a request is loading.
                        state.isIdentified -> {
                            // Wrapping the method reference in remember keeps one lambda instance
                            // across recompositions. It is bound to the model seen on the first
                            // composition.
                            IpakButton(
                                text = stringResource(
                                    R.string.enter_password_screen_reset_account_button_title,
                                    state.name.orEmpty()
                                ),
                                modifier = Modifier.testTag("its_not_me_button"),
                                style = IpakButtonStyle.AccentSecondary,
                                enabled = !state.isLoading,
                                onClick = remember { model::onItsNotMeClick }
                            )
                        }
                        else -> NewUser(
                            onClick = model::onRegisterClick,
                            enabled = !state.isLoading
                        )
                    }
                    Spacer(modifier = Modifier.height(IpakAppTheme.spaces.elements))
                }
            )
        }
    }, content = {
        when {
            // While this loader shows, the greeting and password field are not composed, and the
            // bottom bar is hidden too.
            state.showFullScreenLoader -> {
                IpakFullScreenProgress()
            }
            else -> {
                // The title follows the same identified/not-identified split as the bottom
                // buttons, so a known user sees a personalised greeting and anyone else sees the
                // short one.
                val title = when {
                    state.isIdentified -> stringResource(
                        R.string.enter_password_screen_greeting,
                        state.name.orEmpty()
                    )
                    else -> stringResource(R.string.enter_password_screen_greeting_short)
                }
                // Typed text goes to onPasswordChange and comes back as state.password, so the
                // field only shows what the model stores.
                EnterPasswordContent(title = title,
                    password = state.password,
                    isLoading = state.isLoading,
                    onPasswordChange = model::onPasswordChange,
                    onForgotPasswordClick = model::onForgotPasswordClick
                )
            }
        }
    }
    )
    // This first recreate-user dialog uses a countdown button for the destructive action; it confirms
    // through onAcceptForgotPasswordDialog and dismissing it calls onDismissForgotPasswordDialog.
    if (state.showRecreateUserDialog)
        IpakAlertDialog(title = stringResource(R.string.reset_alert_subtitle),
            onDismissRequest = model::onDismissForgotPasswordDialog,
            subtitle = stringResource(R.string.reset_alert_message),
            type = IpakAlertDialogType.AttentionSoft,
            buttons = {
                IpakButton(
                    text = stringResource(R.string.reset_alert_negative_button_title),
                    modifier = Modifier.weight(1f).testTag("recreate_user_cancel_button"),
                    onClick = model::onDismissForgotPasswordDialog,
                    style = IpakButtonStyle.Main
                )
                IpakCountdownButton(
                    text = stringResource(R.string.reset_alert_message_delete),
                    modifier = Modifier.weight(1f).testTag("recreate_user_confirm_button"),
                    onClick = model::onAcceptForgotPasswordDialog,
                    style = IpakButtonStyle.AlertMain
                )
            })
    // This second dialog has its own dismiss and accept handlers. It is shown whenever
    // showRecreateUserDetailDialog is set, independent of the first dialog's flag.
    if (state.showRecreateUserDetailDialog)
        IpakAlertDialog(title = stringResource(R.string.password_reset_alert_subtitle),
            onDismissRequest = model::onDismissRecreateUserDialog,
            subtitle = stringResource(R.string.password_reset_alert_message),
            buttons = {
                IpakButton(
                    text = stringResource(R.string.password_reset_alert_negative_button_title),
                    modifier = Modifier.weight(1f).testTag("recreate_user_detail_cancel_button"),
                    onClick = model::onDismissRecreateUserDialog,
                    style = IpakButtonStyle.Main
                )
                IpakButton(
                    text = stringResource(R.string.password_reset_alert_positive_button_title),
                    modifier = Modifier.weight(1f).testTag("recreate_user_detail_confirm_button"),
                    onClick = model::onAcceptRecreateUserDialog,
                    style = IpakButtonStyle.AlertPrimary
                )
            })
    // The model is expected to emit OnRequestSoftId after acceptance. The activity launch itself
    // happens in the side-effect block below, not here.
    if (state.showSoftIdDialog)
        SoftIdDialog(onAccept = model::onAcceptSoftIdDialog,
            onDismiss = model::onDismissSoftIdDialog)
    // This dialog ends only through its cancel and confirm buttons, which call
    // onDismissResetPasswordDialog and onAcceptResetPasswordDialog.
    if (state.showResetPasswordDialog)
        IpakAlertDialog(title = stringResource(R.string.password_reset_ident_alert_subtitle),
            subtitle = stringResource(R.string.password_reset_ident_alert_message),
            buttons = {
                IpakButton(
                    text = stringResource(R.string.reset_alert_negative_ident_button_title),
                    modifier = Modifier.weight(1f).testTag("reset_password_ident_cancel_button"),
                    onClick = model::onDismissResetPasswordDialog,
                    style = IpakButtonStyle.Main
                )
                IpakButton(
                    text = stringResource(R.string.reset_alert_positive_ident_button_title),
                    modifier = Modifier.weight(1f).testTag("reset_password_ident_confirm_button"),
                    onClick = model::onAcceptResetPasswordDialog,
                    style = IpakButtonStyle.AlertPrimary
                )
            })
    // Unlike the other dialogs, this one is always composed and receives its visibility as
    // openDialog, so showNavigateBackDialog controls whether it appears.
    NavigateBackConfirmationDialog(openDialog = state.showNavigateBackDialog,
        onDismissDialog = model::onDismissNavigateBackDialog,
        onAcceptDialog = model::onAcceptNavigateBackDialog)
    // With the default enabled flag this handler takes over every system back press on this screen
    // while it is composed.
    BackHandler(
        onBack = model::onBackPressed,
    )
    // Each emitted side effect is handled once here, so navigation and error display come from
    // one-off events rather than from state that could replay on recomposition.
    com.dravilor.common.SingleEventEffect(model.sideEffectFlow) {
        when (it) {
            is EnterPasswordSideEffect.OnError -> errorHandler.showError(
                error = it.e,
            )
            // NavigateToNext leads to the PIN code step, which is the screen's path after a
            // successful sign-in.
            EnterPasswordSideEffect.NavigateBack -> navigateBack()
            EnterPasswordSideEffect.NavigateToNext -> navigateToPinCode()
            is EnterPasswordSideEffect.NavigateToResetPassword -> navigateToResetPassword(it.authenticators)
            is EnterPasswordSideEffect.NavigateToRecreateUser -> navigateToRecreateUser(it.authenticators)
            is EnterPasswordSideEffect.OnRequestSoftId -> {
                // The session id travels with the side effect rather than from the screen
                // argument, so the model chooses which session the identification uses.
                softIdWrapper.startSoftIdFeature(
                    launcher = softIdResultLauncher,
                    sessionId = it.sessionId
                )
            }
        }
    }
}

/**
 * This is a stateless form: it only shows the passed values and reports edits and clicks through
 * the callbacks. isLoading disables both the field and the forgot-password link.
 */
@Composable
private fun EnterPasswordContent(
    title: String,
    password: String,
    isLoading: Boolean,
    onPasswordChange: (String) -> Unit,
    onForgotPasswordClick: () -> Unit,
) {
    // verticalScroll comes before fillMaxSize, so the column can grow past the screen height and
    // scroll, for example when the keyboard takes space.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(horizontal = IpakAppTheme.spaces.content, vertical = IpakAppTheme.spaces.elements),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(horizontal = IpakAppTheme.spaces.elements),
            text = title,
            style = IpakAppTheme.typography.h2.copy(color = IpakAppTheme.colors.black90),
        )
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.elements))
        Text(
            modifier = Modifier.padding(horizontal = IpakAppTheme.spaces.elements),
            text = stringResource(R.string.enter_password_screen_message),
            style = IpakAppTheme.typography.bodyLarge.copy(color = IpakAppTheme.colors.black90),
        )
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.blocks))
        // While a request is loading the field is disabled, so the password cannot change during
        // submission.
        IpakPasswordTextFiled(
            modifier = Modifier.testTag("password_input"),
            value = password,
            placeholder = stringResource(R.string.enter_password_screen_input_placeholder),
            onValueChange = onPasswordChange,
            enabled = !isLoading
        )
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.elements))
        // Passing null as the indication removes the ripple, and the enabled flag is tied to
        // !isLoading. rememberDebouncedClick limits how often fast repeated taps reach
        // onForgotPasswordClick.
        Text(
            modifier = Modifier
                .padding(
                    vertical = IpakAppTheme.spaces.smallContent,
                    horizontal = IpakAppTheme.spaces.elementsLarge
                )
                .testTag("forgot_password_text")
                .clickable(
                    remember { MutableInteractionSource() },
                    null,
                    !isLoading,
                    onClick = rememberDebouncedClick(onClick = onForgotPasswordClick)
                ),
            text = stringResource(R.string.enter_password_screen_forgot_password_button_title),
            style = IpakAppTheme.typography.bodySemibold.copy(
                color = if (isLoading) IpakAppTheme.colors.grey20 else IpakAppTheme.colors.black90,
                textDecoration = TextDecoration.Underline
            )
        )
    }
}

/**
 * Stacks the caller's topContent above the sign-in button. Without explicit arguments the button
 * would be disabled, not loading, and its click would do nothing.
 */
@Composable
private fun BottomContent(
    isLoading: Boolean = false,
    isEnabled: Boolean = false,
    onClick: () -> Unit = {},
    topContent: @Composable () -> Unit,
) {
    Box(
        Modifier.padding(
            start = IpakAppTheme.spaces.content,
            end = IpakAppTheme.spaces.content,
            bottom = IpakAppTheme.spaces.content
        ),
        Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            topContent()
            // enabled and isLoading come straight from state, so the model decides when sign-in
            // may be pressed.
            IpakButton(
                text = stringResource(R.string.enter_password_screen_signin_button_title),
                modifier = Modifier.testTag("signin_button"),
                enabled = isEnabled,
                isLoading = isLoading,
                onClick = onClick
            )
        }
    }
}

/**
 * Shows the create-account description with a tappable link on the next line. Taps on the link are
 * ignored while enabled is false.
 */
@Composable
private fun NewUser(
    onClick: () -> Unit,
    enabled: Boolean,
) {
    val registerText = stringResource(R.string.enter_password_screen_create_account_description)
    val registerButtonText =
        stringResource(id = R.string.enter_password_screen_create_account_button_title)
    // The string is the description, a line break, and then the button text wrapped in a clickable
    // link annotation, so only the second line reacts to taps.
    val text = buildAnnotatedString {
        append(registerText)
        append("\n")
        withLink(
            LinkAnnotation.Clickable(
                registerButtonText,
                linkInteractionListener = remember(enabled, onClick) {
                    LinkInteractionListener {
                        if (enabled) {
                            onClick()
                        }
                    }
                },
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = if (enabled) IpakAppTheme.colors.green100 else IpakAppTheme.colors.grey20,
                        textDecoration = TextDecoration.Underline,
                    ),
                ),
            ),
        ) {
            append(registerButtonText)
        }
    }
    // Centering happens at the Text level, so both the description and the link line are centred
    // across the full width.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = IpakAppTheme.spaces.elements
            )
            .testTag("register_account_text"),
        text = text,
        textAlign = TextAlign.Center,
        style = IpakAppTheme.typography.body.copy(
            color = if (enabled) IpakAppTheme.colors.black90 else IpakAppTheme.colors.grey20
        ),
    )
}
