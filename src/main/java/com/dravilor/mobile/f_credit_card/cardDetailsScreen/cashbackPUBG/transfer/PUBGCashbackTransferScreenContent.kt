/*
 * Draws a transfer screen from one PUBGCashbackTransferState and reports user actions upward only
 * through onEvent; the only state it holds itself is whether the pocket sheet is open. The public
 * composable picks loading placeholders, success content, or an error message with a retry button,
 * then shows a top-up button pushed to the bottom in every case. Success content shows the
 * transfer info and the selected pocket, and opens a bottom sheet to choose another. Choosing one
 * closes the sheet before OnPocketSelected is emitted. Previews at the end render each state with
 * fixed sample data.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.PUBGMessageComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.transferPockets.PUBGTransferPocketsBottomSheet
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackInfoUiModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGPackageUiModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.components.PUBGTransferInfoComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.components.PUBGTransferInfoLoadingComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.components.PUBGTransferSelectedPocketComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.components.PUBGTransferSelectedPocketLoadingComponent
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonSize
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
internal fun PUBGCashbackTransferScreenContent(
    state: PUBGCashbackTransferState,
    modifier: Modifier = Modifier,
    onEvent: (PUBGCashbackTransferEvents) -> Unit
) {
    // The safe cast yields null for Loading and Error, and null == false is false, so the button
    // is enabled only for Success with isTopUpLoading false.
    val isButtonEnabled = (state as? PUBGCashbackTransferState.Success)?.isTopUpLoading == false
    // Success(isTopUpLoading = true) gives enabled = false and loading = true, so a second tap
    // cannot send another OnTopUpClick while the first is pending.
    val isButtonLoading = (state as? PUBGCashbackTransferState.Success)?.isTopUpLoading == true

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = IpakAppTheme.spaces.content,
                vertical = IpakAppTheme.spaces.smallContent
            ),
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elementsLarge),
        horizontalAlignment = Alignment.Start
    ) {
        // Loading is matched by equality as a single value, while Success and Error are matched by
        // type.
        when (state) {
            PUBGCashbackTransferState.Loading -> {
                PUBGTransferInfoLoadingComponent()
                PUBGTransferSelectedPocketLoadingComponent()
            }
            is PUBGCashbackTransferState.Success -> {
                // Pocket choices are wrapped into OnPocketSelected here, so the success content
                // never sees onEvent directly.
                PUBGCashbackTransferScreenSuccessContent(
                    success = state,
                    onPocketSelected = { onEvent(PUBGCashbackTransferEvents.OnPocketSelected(it)) }
                )
            }
            is PUBGCashbackTransferState.Error -> {
                // Retry sends OnLoadData, leaving the reload to whoever handles onEvent.
                PUBGCashbackTransferScreenErrorContent(
                    onUpdateClick = { onEvent(PUBGCashbackTransferEvents.OnLoadData) },
                )
            }
        }

        // The weighted spacer takes all leftover height in the full-size Column, which keeps the
        // top-up button at the bottom whatever content sits above it.
        Spacer(modifier = Modifier.weight(1f))

        // The button sits outside the when, so it is shown in all three states and is only
        // disabled outside Success.
        IpakButton(
            text = stringResource(id = R.string.pubg_top_up),
            enabled = isButtonEnabled,
            isLoading = isButtonLoading,
            modifier = Modifier.padding(vertical = IpakAppTheme.spaces.elements),
            onClick = { onEvent(PUBGCashbackTransferEvents.OnTopUpClick) }
        )
    }
}

/**
 * Both children are emitted straight into the caller's Column, so they take its spacing and start
 * alignment.
 */
@Composable
private fun PUBGCashbackTransferScreenErrorContent(onUpdateClick: () -> Unit) {
    PUBGMessageComponent(
        image = com.dravilor.uikit.R.drawable.ic_alert_oops,
        title = stringResource(id = R.string.error_something_went_wrong),
        message = stringResource(id = R.string.error_update_page)
    )

    IpakButton(
        text = stringResource(id = R.string.update),
        size = IpakButtonSize.Small,
        onClick = onUpdateClick
    )
}

@Composable
private fun PUBGCashbackTransferScreenSuccessContent(
    success: PUBGCashbackTransferState.Success,
    onPocketSelected: (PUBGPackageUiModel) -> Unit
) {
    // rememberSaveable keeps the sheet open across activity recreation; it starts closed.
    var showPocketsDialog by rememberSaveable { mutableStateOf(false) }

    // A null uid is shown as an empty string rather than failing.
    PUBGTransferInfoComponent(
        uc = success.cashbackInfo.cashbackAmount,
        uid = success.cashbackInfo.uid.orEmpty()
    )

    // With no package selected, the label is empty and the bonus is null; the row is disabled
    // while top-up is loading, so the selection cannot change mid-request.
    PUBGTransferSelectedPocketComponent(
        selectedPocket = success.selectedPackage?.formattedAmount.orEmpty(),
        bonus = success.selectedPackage?.bonus,
        modifier = Modifier.fillMaxWidth(),
        enabled = !success.isTopUpLoading,
        onClick = { showPocketsDialog = true }
    )

    // The sheet exists only while the flag is true; closing it or picking a pocket resets the
    // flag, which removes the sheet on the next recomposition.
    if (showPocketsDialog) {
        // The sheet gets the full package list and the current selection, so it can mark which
        // pocket is already chosen.
        PUBGTransferPocketsBottomSheet(
            pockets = success.packages,
            selectedPocket = success.selectedPackage,
            onCloseClick = { showPocketsDialog = false },
            onPocketSelected = {
                showPocketsDialog = false
                onPocketSelected.invoke(it)
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PUBGCashbackTransferScreenContentLoadingPrev() {
    IpakAppTheme {
        PUBGCashbackTransferScreenContent(
            state = PUBGCashbackTransferState.Loading,
            onEvent = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PUBGCashbackTransferScreenContentSuccessPrev() {
    // Sample data with no selected package, so the pocket row renders with an empty label.
    IpakAppTheme {
        PUBGCashbackTransferScreenContent(
            state = PUBGCashbackTransferState.Success(
                cashbackInfo = PUBGCashbackInfoUiModel(
                    uid = "123456",
                    cashbackAmount = "10 899,00 UZS",
                    pocketAmount = "100",
                    bonusPocketAmount = null,
                    isMaxPocket = false,
                    progress = 0.5f,
                    isTopUpEnabled = true
                ),
                selectedPackage = null,
                isTopUpLoading = false
            ),
            onEvent = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PUBGCashbackTransferScreenContentSuccessLoadingPrev() {
    // Identical to the previous preview except isTopUpLoading = true, which shows the disabled,
    // loading button.
    IpakAppTheme {
        PUBGCashbackTransferScreenContent(
            state = PUBGCashbackTransferState.Success(
                cashbackInfo = PUBGCashbackInfoUiModel(
                    uid = "123456",
                    cashbackAmount = "10 899,00 UZS",
                    pocketAmount = "100",
                    bonusPocketAmount = null,
                    isMaxPocket = false,
                    progress = 0.5f,
                    isTopUpEnabled = true
                ),
                selectedPackage = null,
                isTopUpLoading = true
            ),
            onEvent = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PUBGCashbackTransferScreenContentErrorPrev() {
    IpakAppTheme {
        // A bare Throwable is enough here because the error content shows only fixed strings.
        PUBGCashbackTransferScreenContent(
            state = PUBGCashbackTransferState.Error(Throwable()),
            onEvent = {}
        )
    }
}
