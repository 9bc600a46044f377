/*
 * Renders the step where the user types a password a second time, and wires that step to
 * RepeatPasswordViewModel. RepeatPasswordScreen collects the view model's state and passes the
 * password and match flags down to the stateless RepeatPasswordContent. It forwards text changes,
 * back clicks and save clicks to the view model. On first composition it calls init with the
 * earlier password, session id and recovery flag, then focuses the input. One-off side effects
 * from sideEffectFlow become the navigation callbacks, or go to the error handler taken from the
 * composition local.
 */
package com.dravilor.ui.screens.repeatpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravilor.auth.impl.R
import com.dravilor.common.SingleEventEffect
import com.dravilor.ui.activity.LocalErrorHandlerManager
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakScaffold
import com.dravilor.uikit.composables.passwordtextfield.IpakPasswordTextFiled
import com.dravilor.uikit.theme.IpakAppTheme
import kotlinx.coroutines.android.awaitFrame

/**
 * The back icon goes to the view model, not straight to navigateBack; navigateBack runs only when
 * the view model emits NavigateBack. A caller can pass its own model; otherwise one is built from
 * viewModelFactory.
 */
@Composable
fun RepeatPasswordScreen(
    isRecovery: Boolean,
    previousPassword: String,
    sessionId: String,
    viewModelFactory: ViewModelProvider.Factory,
    model: RepeatPasswordViewModel = viewModel(factory = viewModelFactory),
    navigate: () -> Unit,
    navigateBack: () -> Unit
) {
    val viewModel = model
    val focusRequester = remember { FocusRequester() }
    val errorWrapper = LocalErrorHandlerManager.current
    // The button, the loading flag and the text field all read from this one collected state, so
    // each emission recomposes them together.
    val state by viewModel.state.collectAsState()
    // In recovery the app bar title is blank, and RepeatPasswordContent shows the reset title as
    // its heading instead.
    val appBarTitle = if (isRecovery) "" else stringResource(R.string.create_password_screen_title)

    IpakScaffold(
        topBar = {
            IpakAppBar(
                appBarTitle,
                onBackIconClick = viewModel::onNavigateBackIconClick
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier.padding(
                    horizontal = IpakAppTheme.spaces.content,
                    vertical = IpakAppTheme.spaces.elements
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // Both enabled and isLoading come from state, so the view model alone decides when
                // saving is allowed.
                IpakButton(
                    text = stringResource(R.string.create_password_screen_save_button_title),
                    modifier = Modifier.testTag("save_password_button"),
                    enabled = state.isButtonEnabled,
                    isLoading = state.isLoading,
                    onClick = viewModel::onSubmitButtonClick
                )
            }
        },
        content = {
            RepeatPasswordContent(
                password = state.password,
                onPasswordChange = viewModel::onPasswordChange,
                showPositiveMessage = state.showPositiveMessage,
                showNegativeMessage = state.showNegativeMessage,
                isRecovery = isRecovery,
                focusRequester = focusRequester,
                isLoading = state.isLoading
            )
        }
    )

    // Keyed on Unit, this runs once when the screen enters composition. Later changes to
    // previousPassword, sessionId or isRecovery are therefore not passed to init again.
    LaunchedEffect(Unit) {
        viewModel.init(previousPassword, sessionId, isRecovery)
        // Wait one frame so the input is attached before requesting focus.
        awaitFrame()
        focusRequester.requestFocus()
    }

    // Each side effect is handled by exactly one branch. The navigation lambdas are called only
    // from here, and an OnError hands its exception to the error handler.
    SingleEventEffect(viewModel.sideEffectFlow) { sideEffect ->
        when (sideEffect) {
            RepeatPasswordSideEffect.NavigateBack -> navigateBack()
            RepeatPasswordSideEffect.NavigateToNextStep -> navigate()
            is RepeatPasswordSideEffect.OnError -> errorWrapper.showError(sideEffect.e)
        }
    }

}

/**
 * Holds no state of its own: every value comes in as a parameter, and edits go back out through
 * onPasswordChange.
 */
@Composable
fun RepeatPasswordContent(
    isRecovery: Boolean,
    password: String,
    showPositiveMessage: Boolean,
    showNegativeMessage: Boolean,
    focusRequester: FocusRequester,
    isLoading: Boolean,
    onPasswordChange: (String) -> Unit,
) {
    val title: String = when (isRecovery) {
        true -> stringResource(R.string.reset_password_screen_title)
        false -> stringResource(R.string.create_password_screen_greeting)
    }

    // The column scrolls, so the heading and the field stay reachable when the available height is
    // smaller than the content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(
                horizontal = IpakAppTheme.spaces.content,
                vertical = IpakAppTheme.spaces.content
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = IpakAppTheme.typography.h2.copy(color = IpakAppTheme.colors.black90),
            modifier = Modifier.padding(horizontal = IpakAppTheme.spaces.elements)
        )
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.elements))
        Text(
            text = stringResource(R.string.create_password_screen_re_enter_message),
            style = IpakAppTheme.typography.bodyLarge.copy(color = IpakAppTheme.colors.black90),
            modifier = Modifier.padding(horizontal = IpakAppTheme.spaces.elements)
        )
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.blocks))
        // The field carries the same focusRequester the screen's LaunchedEffect focuses. It is
        // disabled while loading, so the text cannot change during a submit.
        IpakPasswordTextFiled(
            value = password,
            onValueChange = onPasswordChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .testTag("repeat_password_input"),
            placeholder = stringResource(R.string.enter_password_screen_input_placeholder),
            isError = showNegativeMessage,
            supportingText = when {
                // The mismatch text wins: if both flags are true, only the error message shows.
                // With neither flag set, supportingText is null and no helper text appears.
                // isError follows showNegativeMessage alone.
                showNegativeMessage -> stringResource(R.string.create_password_screen_password_not_equal_error_message)
                showPositiveMessage -> stringResource(R.string.create_password_screen_password_equal_message)
                else -> null
            },
            enabled = !isLoading
        )
    }
}
