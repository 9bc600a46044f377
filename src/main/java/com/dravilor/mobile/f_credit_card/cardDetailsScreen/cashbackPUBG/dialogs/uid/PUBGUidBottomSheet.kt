/*
 * Shows a bottom sheet where the user enters a numeric UID for a card and saves it. User actions
 * in the sheet go to PUBGUidDialogViewModel as PUBGUidDialogEvent values. The sheet redraws from
 * the view model's state flow, which holds the UID, the loading and enabled flags, and whether the
 * info dialog is open. One-off effects from the view model turn into a toast, an error callback or
 * a result for the caller. The caller's flags choose which success message is shown and which
 * result is returned.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dravilor.common.SingleEventEffect
import com.dravilor.core.ktx.forceHideKeyboard
import com.dravilor.core.viewmodel.SavedStateViewModelFactory
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.mobile.f_credit_card.dialog.CreditCardInfoDialog
import com.dravilor.uikit.showIpakToast
import com.dravilor.uikit.composables.IpakBottomSheet
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakCircleIcon
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.composables.textfield.IpakTextField
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.utils.extentions.android.getActivity

/**
 * Hosts the sheet and connects it to the view model; cardId goes out with the apply event, and
 * openTopUp and withUc only change how the success effects are handled.
 */
@Composable
internal fun PUBGUidBottomSheet(
    cardId: Long,
    withUc: Boolean,
    openTopUp: Boolean,
    savedStateViewModelFactory: SavedStateViewModelFactory,
    onDismiss: () -> Unit,
    onError: (Throwable) -> Unit,
    onDismissWithResult: (PUBGUidBottomSheetDialogEvent) -> Unit
) {
    val uidState = rememberModalBottomSheetState()
    // The view model comes from the nearest ViewModelStoreOwner through the given factory, so the
    // same instance is reused across recompositions.
    val uidViewModel: PUBGUidDialogViewModel = viewModel(factory = savedStateViewModelFactory)
    // State is only collected while the lifecycle is at least STARTED, so the sheet shows the
    // latest value when it comes back to the foreground.
    val uiState by uidViewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Dismissal hides the keyboard before calling onDismiss, so it does not stay open over the
    // screen underneath.
    IpakBottomSheet(
        onDismissRequest = {
            context.getActivity()?.forceHideKeyboard()
            onDismiss()
        },
        title = stringResource(R.string.enter_uid_title),
        state = uidState
    ) {
        // The content only raises callbacks, and each one becomes a view model event; the text
        // field shows what comes back in uiState.uid, not what was typed.
        PUBGUidBottomSheetContent(
            uid = uiState.uid,
            isLoading = uiState.isLoading,
            isApplyEnabled = uiState.isApplyEnabled,
            onShowUidInfo = { uidViewModel.onEvent(PUBGUidDialogEvent.OnShowUidInfo) },
            onApplyClick = { uidViewModel.onEvent(PUBGUidDialogEvent.OnApplyClick(cardId)) },
            onUidValueChange = { uidViewModel.onEvent(PUBGUidDialogEvent.OnUidValueChange(it)) }
        )
    }

    // The info dialog is open only while the state flag is true; closing it sends OnHideUidInfo,
    // so the view model alone owns this flag.
    if (uiState.showUidInfoDialog) {
        CreditCardInfoDialog(
            onDismiss = { uidViewModel.onEvent(PUBGUidDialogEvent.OnHideUidInfo) },
            list = uiState.infoList
        )
    }

    // Each effect from the flow is handled once here, so it is not repeated when the sheet
    // recomposes.
    com.dravilor.common.SingleEventEffect(uidViewModel.effects) {
        when (it) {
            PUBGUidDialogEffects.OnSuccess -> {
                // With openTopUp = true a successful save returns OpenTopUpScreen; otherwise the
                // caller is asked to refresh the cashback info.
                val action = if (openTopUp) {
                    PUBGUidBottomSheetDialogEvent.OpenTopUpScreen
                } else {
                    PUBGUidBottomSheetDialogEvent.RefreshCashbackInfo
                }
                onDismissWithResult(action)
            }

            // withUc only picks the toast text; the save itself does not change.
            PUBGUidDialogEffects.OnShowSuccessMessage -> context.showIpakToast(
                context.getString(
                    if (withUc) R.string.save_uid_success_with_uc
                    else R.string.save_uid_success
                )
            )

            is PUBGUidDialogEffects.OnError -> onError(it.error)
        }
    }
}

/**
 * Holds no state of its own and draws only from its arguments, so the previews below can show each
 * state directly.
 */
@Composable
private fun PUBGUidBottomSheetContent(
    uid: String?,
    isLoading: Boolean,
    isApplyEnabled: Boolean,
    onShowUidInfo: () -> Unit,
    onApplyClick: () -> Unit,
    onUidValueChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        IpakText(
            modifier = Modifier
                .padding(
                    start = IpakAppTheme.spaces.elements,
                    bottom = IpakAppTheme.spaces.xSmallContent
                ),
            text = stringResource(id = R.string.uid),
            style = IpakAppTheme.typography.bodyXSmallSemibold
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.weight(1f)
            ) {
                IpakTextField(
                    value = uid.orEmpty(),
                    onValueChange = {
                        // Only digits are accepted as a UID
                        if (it.all { item -> item.isDigit() }) {
                            // A change with any non-digit is dropped, so the field keeps the last
                            // accepted value; for example "12a" is ignored. An empty string still
                            // passes, because all() is true on no characters, so the field can be
                            // cleared.
                            onUidValueChange(it)
                        }
                    },
                    enabled = !isLoading,
                    placeholder = stringResource(R.string.uid_hint),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    )
                )
            }

            // Fixed 40 dp info button; tapping it sends OnShowUidInfo to open the info dialog.
            IpakCircleIcon(
                Modifier
                    .padding(start = IpakAppTheme.spaces.content)
                    .size(40.dp)
                    .bounceClick(
                        onClick = onShowUidInfo
                    ),
                false
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null
                )
            }
        }

        // The save button takes its enabled and loading states straight from the view model; the
        // text field does no checks of its own beyond digits.
        IpakButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = IpakAppTheme.spaces.blocks),
            text = stringResource(id = R.string.save_uid),
            enabled = isApplyEnabled,
            isLoading = isLoading,
            onClick = onApplyClick
        )
    }
}

/**
 * Empty sheet with a null UID and the save button turned off.
 */
@Preview
@Composable
private fun PUBGUidBottomSheetContentPrev() = IpakAppTheme {
    PUBGUidBottomSheetContent(
        uid = null,
        isLoading = false,
        isApplyEnabled = false,
        onShowUidInfo = {},
        onApplyClick = {},
        onUidValueChange = {}
    )
}

/**
 * Loading state: the field is turned off and the button shows progress.
 */
@Preview
@Composable
private fun PUBGUidBottomSheetContentLoadingPrev() = IpakAppTheme {
    PUBGUidBottomSheetContent(
        uid = "",
        isLoading = true,
        isApplyEnabled = false,
        onShowUidInfo = {},
        onApplyClick = {},
        onUidValueChange = {}
    )
}

/**
 * Ready state with the save button turned on.
 */
@Preview
@Composable
private fun PUBGUidBottomSheetContentEnabledPrev() = IpakAppTheme {
    PUBGUidBottomSheetContent(
        uid = "",
        isLoading = false,
        isApplyEnabled = true,
        onShowUidInfo = {},
        onApplyClick = {},
        onUidValueChange = {}
    )
}
