/*
 * Renders the password-creation step, both for first setup and, when isRecovery is set, for a
 * password reset. CreatePasswordScreen reads the view model's state flow and hands the text, error
 * and checklist to CreatePasswordScreenContent, which holds no state beyond its scroll position.
 * Typing, submit, back presses and dialog choices all go to the model. navigate and navigateBack
 * are called only from the side-effect collector. The model learns the mode through init when the
 * screen enters composition.
 */
package com.dravilor.ui.screens.createpassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravilor.auth.impl.R
import com.dravilor.common.SingleEventEffect
import com.dravilor.ui.components.NavigateBackConfirmationDialog
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakCheckList
import com.dravilor.uikit.composables.IpakCheckListItemData
import com.dravilor.uikit.composables.IpakScaffold
import com.dravilor.uikit.composables.passwordtextfield.IpakPasswordTextFiled
import com.dravilor.uikit.theme.IpakAppTheme
import kotlinx.coroutines.android.awaitFrame

/**
 * The model defaults to one built by viewModel with the given factory, so callers must supply a
 * factory that can create CreatePasswordViewModel.
 */
@Composable
internal fun CreatePasswordScreen(
    viewModelFactory: ViewModelProvider.Factory,
    model: CreatePasswordViewModel = viewModel(factory = viewModelFactory),
    isRecovery: Boolean,
    navigate: (String) -> Unit,
    navigateBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is picked up on return.
    val state by model.state.collectAsStateWithLifecycle()
    val focusRequester = remember { FocusRequester() }
    IpakScaffold(
        topBar = {
            IpakAppBar(
                title = if (isRecovery) {
                    ""
                } else {
                    stringResource(R.string.create_password_screen_title)
                },
                onBackIconClick = model::onBackPressed
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier.padding(
                    horizontal = IpakAppTheme.spaces.content,
                    vertical = IpakAppTheme.spaces.elements
                )
            ) {
                IpakButton(
                    text = stringResource(R.string.create_password_screen_continue_button_title),
                    modifier = Modifier.testTag("continue_button"),
                    enabled = state.isSubmitButtonEnabled,
                    onClick = model::onSubmitClicked
                )
            }
        }
    ) {
        CreatePasswordScreenContent(
            isRecovery = isRecovery,
            password = state.password,
            error = state.inputError?.let { stringResource(it) },
            checkList = state.checkListItemData,
            focusRequester = focusRequester,
            onPasswordChange = model::onPasswordChange
        )
    }
    // The dialog is shown purely from state, and neither callback navigates here; any navigation
    // has to come through the side-effect collector below.
    NavigateBackConfirmationDialog(
        openDialog = state.showNavigateBackDialog,
        onDismissDialog = model::onDismissDialog,
        onAcceptDialog = model::onAcceptNavigateBackDialog
    )

    // Focus the password field once the first frame has been drawn
    LaunchedEffect(focusRequester) {
        // Waiting a frame lets the field's focusRequester modifier attach first, because
        // requesting focus through a detached FocusRequester fails.
        awaitFrame()
        focusRequester.requestFocus()
    }

    // System back is routed to the same onBackPressed as the app bar icon, so both paths behave
    // alike.
    BackHandler {
        model.onBackPressed()
    }

    com.dravilor.common.SingleEventEffect(
        sideEffectFlow = model.sideEffectFlow,
        collector = { sideEffect: CreatePasswordSideEffect ->
            when (sideEffect) {
                is CreatePasswordSideEffect.NavigateToNextStep -> {
                    // The password carried by the side effect is handed to the caller's navigate
                    // lambda as its only argument.
                    navigate(sideEffect.password)
                }

                CreatePasswordSideEffect.NavigateBack -> {
                    navigateBack()
                }
            }
        }
    )

    // Keyed on Unit, this runs when the screen first enters composition and does not run again if
    // isRecovery later changes.
    LaunchedEffect(Unit) {
        model.init(isRecovery)
    }
}

/**
 * Stateless apart from scroll position: the caller owns the password, and each edit goes out
 * through onPasswordChange and comes back as the password parameter.
 */
@Composable
internal fun CreatePasswordScreenContent(
    isRecovery: Boolean,
    password: String,
    error: String?,
    checkList: List<IpakCheckListItemData>,
    focusRequester: FocusRequester,
    onPasswordChange: (String) -> Unit,
) {
    // Recovery mode swaps both the heading and the message for the reset texts, while the field
    // and checklist stay the same.
    val title = if (isRecovery) {
        stringResource(R.string.reset_password_screen_title)
    } else {
        stringResource(R.string.create_password_screen_greeting)
    }
    val message = if (isRecovery) {
        stringResource(R.string.reset_password_screen_message)
    } else {
        stringResource(R.string.create_password_screen_message)
    }
    // verticalScroll lets the column scroll when its content is taller than the available space,
    // such as when the keyboard is open.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(horizontal = IpakAppTheme.spaces.content, vertical = IpakAppTheme.spaces.content),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = IpakAppTheme.spaces.elements),
            style = IpakAppTheme.typography.h2.copy(color = IpakAppTheme.colors.black90)
        )
        Spacer(Modifier.height(IpakAppTheme.spaces.elements))
        Text(
            text = message,
            modifier = Modifier
                .padding(horizontal = IpakAppTheme.spaces.elements),
            style = IpakAppTheme.typography.bodyLarge.copy(color = IpakAppTheme.colors.black90)
        )
        Spacer(Modifier.height(IpakAppTheme.spaces.blocks))
        // isError and supportingText both come from error, so the red state and the message always
        // appear or clear together.
        IpakPasswordTextFiled(
            modifier = Modifier
                .focusRequester(focusRequester)
                .testTag("password_input"),
            value = password,
            onValueChange = onPasswordChange,
            placeholder = stringResource(R.string.create_password_screen_input_placeholder),
            isError = error != null,
            supportingText = error
        )
        // The checklist shows the items from the view model's state unchanged; this composable
        // computes none of them.
        IpakCheckList(
            items = checkList,
            modifier = Modifier.padding(
                horizontal = IpakAppTheme.spaces.elements,
                vertical = IpakAppTheme.spaces.elements
            )
        )
    }
}
