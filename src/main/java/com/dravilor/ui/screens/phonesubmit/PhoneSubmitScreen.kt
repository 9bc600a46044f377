/*
 * Shows the phone-number entry step of the auth flow and connects it to its view model. The screen
 * reads the view model's state to draw the top bar, bottom bar, input field, support sheet and two
 * error dialogs. Every user action is sent to the view model as a PhoneSubmitScreenEvent or a
 * direct callback. One-off results come back through sideEffectFlow and are turned into
 * navigation, opened URIs, the PDF viewer or focus changes. So clicks never navigate directly: the
 * route is always event, then view model, then side effect, then the handler at the end of
 * PhoneSubmitScreen.
 */
package com.dravilor.ui.screens.phonesubmit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dravilor.auth.api.models.AuthSubmitResult
import com.dravilor.auth.impl.R
import com.dravilor.common.SingleEventEffect
import com.dravilor.pdfviewer.api.models.ResourceType
import com.dravilor.ui.activity.LocalErrorHandlerManager
import com.dravilor.ui.activity.LocalPdfViewerFeatureApi
import com.dravilor.ui.screens.phonesubmit.components.PhoneNumberHintEffect
import com.dravilor.ui.screens.phonesubmit.components.PhoneSubmitBottomBar
import com.dravilor.ui.screens.phonesubmit.components.PhoneSubmitTopBar
import com.dravilor.ui.screens.phonesubmit.components.SupportBottomSheet
import com.dravilor.uikit.composables.IpakScaffold
import com.dravilor.uikit.composables.dialog.IpakErrorDialog
import com.dravilor.uikit.composables.phonetextfield.IpakPhoneTextField
import com.dravilor.uikit.theme.IpakAppTheme

import timber.log.Timber

/**
 * The three navigation lambdas are called only from the side-effect handler below, never straight
 * from a click. The model parameter defaults to a view model built from viewModelFactory.
 */
@Composable
fun PhoneSubmitScreen(
    viewModelFactory: ViewModelProvider.Factory,
    model: PhoneSubmitScreenViewModel = viewModel(factory = viewModelFactory),
    navigate: (AuthSubmitResult) -> Unit,
    navigateBack: () -> Unit,
    navigateToChangeApiLevel: () -> Unit,
) {
    val viewModel = model
    val uriHandler = LocalUriHandler.current
    val errorHandlerWrapper = LocalErrorHandlerManager.current
    // A single remembered FocusRequester lasts across recompositions. It is shared by the hint
    // callback, the sheet close, the error click and the OpenFocusRequester effect, so all of them
    // focus the same phone field.
    val requester = remember { FocusRequester() }
    // Each new state emitted by the view model causes a recomposition, so every bar, dialog and
    // the sheet below reflect the latest value.
    val state by viewModel.state.collectAsState()
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val pdfViewerFeatureApi = LocalPdfViewerFeatureApi.current

    // A successful hint passes the number to onAutofillNumber, while a cancel or failure is only
    // logged. Focus is requested in both cases, so the field gets focus once the hint UI closes.
    PhoneNumberHintEffect(
        onResult = { result ->
            result
                .onSuccess(viewModel::onAutofillNumber)
                .onFailure { Timber.d(it, "Phone number hint cancelled or failed") }
            requester.requestFocus()
        },
    )

    // The title falls back to an empty string when apiLevel is null. The support click clears
    // focus before opening the sheet so the keyboard is dismissed first.
    IpakScaffold(
        topBar = {
            PhoneSubmitTopBar(
                isLoading = state.isLoading,
                title = state.apiLevel.orEmpty(),
                onBackPressed = { viewModel.onEvent(PhoneSubmitScreenEvent.NavigateBack) },
                onSupportClick = {
                    focusManager.clearFocus()
                    viewModel.onEvent(PhoneSubmitScreenEvent.OnSupportBottomSheetOpen)
                },
                onChangeApiLevel = {
                    viewModel.onEvent(PhoneSubmitScreenEvent.NavigateToChangeApiLevel)
                },
            )
        },
        bottomBar = {
            PhoneSubmitBottomBar(
                isLoading = state.isLoading,
                isChecked = state.isPhoneNumberValid,
                onSubmit = { viewModel.onEvent(PhoneSubmitScreenEvent.SubmitButtonClicked) },
                onPublicOfferClick = { viewModel.onEvent(PhoneSubmitScreenEvent.PublicOfferClicked) },
            )
        },
        content = {
            PhoneSubmitScreenContent(
                requester = requester,
                phoneNumber = state.phoneNumber,
                isLoading = state.isLoading,
                onPhoneChange = viewModel::onPhoneNumberChanged,
                phoneFilter = viewModel::filterPhone,
            )
        },
    )

    // Sheet visibility comes only from state; the sheet's own buttons report back as events and do
    // not toggle it locally.
    val supportSheetVisible = state.isSupportSheetVisible

    // Closing the sheet sends the close event and then gives focus back to the phone field.
    SupportBottomSheet(
        supportSheetVisible,
        onCloseClick = {
            viewModel.onEvent(PhoneSubmitScreenEvent.OnSupportBottomSheetClose)
            requester.requestFocus()
        },
        onCallClick = { viewModel.onEvent(PhoneSubmitScreenEvent.PhoneCallClicked) },
        onOpenTgClick = { viewModel.onEvent(PhoneSubmitScreenEvent.OpenTelegramClicked) },
    )

    // The dialog stays composed while the flag is true; dismissing it goes through the view model
    // rather than hiding it locally.
    if (state.showNoPolicyErrorDialog) {
        IpakErrorDialog(
            message = stringResource(R.string.phone_number_screen_offer_error_message),
            onDismiss = viewModel::onDismissNoPolicyErrorDialog,
        )
    }

    if (state.showCallServiceErrorDialog) {
        IpakErrorDialog(
            message = stringResource(R.string.phone_number_screen_call_center_message),
            onDismiss = viewModel::onDismissCallServiceErrorDialog,
        )
    }

    // Each item from sideEffectFlow is mapped to exactly one UI action; the when covers every
    // branch handled here.
    com.dravilor.common.SingleEventEffect(viewModel.sideEffectFlow) { sideEffect ->
        when (sideEffect) {
            is PhoneSubmitSideEffect.CallPhone -> {
                // The call URI is opened without a try block, unlike the Telegram branch below.
                uriHandler.openUri(sideEffect.uri)
            }

            is PhoneSubmitSideEffect.NavigateToNextScreen -> navigate(sideEffect.authSubmitResult)

            is PhoneSubmitSideEffect.OnError -> errorHandlerWrapper.showError(
                error = sideEffect.e,
                clickListener = { requester.requestFocus() },
            )

            // The view model can put focus back on the field, for example after an action
            // finishes.
            PhoneSubmitSideEffect.OpenFocusRequester -> requester.requestFocus()

            is PhoneSubmitSideEffect.OpenPublicOfferUrl ->
                pdfViewerFeatureApi
                    .pdfViewerFeatureStarter()
                    .startFeature(
                        context = context,
                        resourceType = ResourceType.Remote(url = sideEffect.url),
                        isZoomEnable = true,
                        title = null,
                    )

            is PhoneSubmitSideEffect.OpenTelegramWithUrl ->
                try {
                    // Any exception while opening the Telegram link is caught and logged, so a
                    // failed link does not reach the caller.
                    uriHandler.openUri(sideEffect.url)
                } catch (e: Exception) {
                    Timber.d(e)
                }

            PhoneSubmitSideEffect.OnNavigateBack -> navigateBack()
            PhoneSubmitSideEffect.OnNavigateToChangeApiLevel -> navigateToChangeApiLevel()
            // force = true clears focus even when the focused element would otherwise keep it.
            PhoneSubmitSideEffect.CloseFocusRequester -> focusManager.clearFocus(force = true)
        }
    }
}

/**
 * Экран для ввода номера телефона.
 */
@Composable
internal fun PhoneSubmitScreenContent(
    requester: FocusRequester,
    phoneNumber: String,
    isLoading: Boolean,
    onPhoneChange: (String) -> Unit,
    phoneFilter: (String) -> String,
) {
    // The column scrolls vertically so the message and field stay reachable when the keyboard
    // shrinks the space; padding is applied inside the scrollable area.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(
                horizontal = IpakAppTheme.spaces.content,
                vertical = IpakAppTheme.spaces.elements,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.blocks))

        Text(
            text = stringResource(R.string.phone_number_screen_message),
            modifier = Modifier.padding(
                start = IpakAppTheme.spaces.elements,
                end = IpakAppTheme.spaces.elements,
            ),
            color = IpakAppTheme.colors.black90,
            style = IpakAppTheme.typography.bodyLarge,
        )

        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.blocks))

        // The +998 prefix is fixed, so onValueChange and textTransform receive only the typed part
        // of the number. The field is read-only while loading, which stops edits during
        // submission. The test tag "phone_input" lets UI tests find the field.
        IpakPhoneTextField(
            phone = phoneNumber,
            prefix = "+998",
            placeholder = "-- --- -- --",
            isReadOnly = isLoading,
            modifier = Modifier
                .focusRequester(focusRequester = requester)
                .testTag(tag = "phone_input"),
            trailingIcon = {},
            onValueChange = onPhoneChange,
            textTransform = phoneFilter,
        )
    }
}

/**
 * The preview uses an empty number, a no-op change handler and an identity filter, so it needs no
 * view model.
 */
@Composable
@Preview
private fun PhoneSubmitScreenContentPreview() {
    IpakAppTheme {
        PhoneSubmitScreenContent(
            requester = FocusRequester(),
            phoneNumber = "",
            isLoading = false,
            onPhoneChange = {},
            phoneFilter = { it },
        )
    }
}
