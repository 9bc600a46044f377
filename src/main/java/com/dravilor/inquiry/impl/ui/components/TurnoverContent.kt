/*
 * Renders a turnover certificate request form for a TurnoverSlice, with a payment source, from and
 * to dates, quick range chips, a language picker and a submit button. UI state is collected from
 * turnoverState with lifecycle awareness. Each user action goes back to the slice as a
 * TurnoverSlice.Event, and nothing is changed locally. One-off effects from turnoverEffects open
 * the card list dialog through an activity-result launcher, show errors, or pass the finished
 * request to onGetInquiry. On first composition, the card id from LocalCardIdParam is sent as
 * OnInitArgs.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravilor.common.SingleEventEffect
import com.dravilor.inquiry.impl.R
import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.ui.activity.LocalCardIdParam
import com.dravilor.inquiry.impl.ui.activity.LocalCardListDialogFeatureApi
import com.dravilor.inquiry.impl.ui.activity.LocalErrorHandlerManager
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.PaymentSourceState
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.TurnoverSlice
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.Yesterday
import com.dravilor.inquiry.impl.utils.getMinTurnoverDate
import com.dravilor.inquiry.impl.validator.InquiryForm
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureStarter
import com.dravilor.onboarding.shared.language.LanguageBottomSheet
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.datetextfield.IpakDateTextField
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun TurnoverContent(
    slice: TurnoverSlice,
    modifier: Modifier = Modifier,
    onGetInquiry: (CertData.TurnoverCertData) -> Unit,
) {
    val state by slice.turnoverState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val featureStarter = LocalCardListDialogFeatureApi.current.cardListDialogFeatureStarter()
    val errorHandler = LocalErrorHandlerManager.current

    // The launcher is registered during composition so the OpenCardListDialog effect can use it
    // later. A card is forwarded only when the result code equals
    // CardListDialogFeatureStarter.RESULT_CODE and the intent has extras, and all other results
    // are dropped. If the extras lack "CARD_ID", Bundle.getLong returns 0.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == CardListDialogFeatureStarter.RESULT_CODE) {
            result.data?.extras?.let {
                slice.onEvent(TurnoverSlice.Event.OnCardSelected(it.getLong("CARD_ID")))
            }
        }
    }

    val cardId = LocalCardIdParam.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
        horizontalAlignment = Alignment.Start
    ) {
        // Every state other than Loading is drawn from its params, so params must be readable on
        // each of them. Tapping the item asks the slice to open the card chooser.
        if (state.paymentSourceState is PaymentSourceState.Loading) {
            InquiryPaymentSourceLoadingItem()
        } else {
            InquiryPaymentSourceItem(params = state.paymentSourceState.params) {
                slice.onEvent(TurnoverSlice.Event.OnChooseCardClick)
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
            horizontalAlignment = Alignment.Start
        ) {
            // The from date is bounded below by getMinTurnoverDate and above by the slice's
            // maxFromDate. While dateState is null, neither a selection nor an upper bound is
            // passed. The error flag and the message both come from the FromDate validation entry.
            IpakDateTextField(
                selectedDateMillis = state.dateState?.fromDate?.time,
                placeholder = stringResource(R.string.date_text_field_hint),
                minDateMillis = getMinTurnoverDate().time,
                maxDateMillis = state.dateState?.maxFromDate?.time,
                label = stringResource(R.string.title_from),
                forceError = state.validationResult.hasErrorMessage(InquiryForm.FromDate),
                labelRes = state.validationResult[InquiryForm.FromDate]
            ) {
                slice.onEvent(TurnoverSlice.Event.OnDateFromSelected(it))
            }

            // The to date's lower bound falls back to the global minimum when dateState or
            // minToDate is null. The upper bound is always Yesterday, so today can never be
            // picked.
            IpakDateTextField(
                selectedDateMillis = state.dateState?.toDate?.time,
                placeholder = stringResource(R.string.date_text_field_hint),
                minDateMillis = state.dateState?.minToDate?.time ?: getMinTurnoverDate().time,
                maxDateMillis = Yesterday.time,
                label = stringResource(R.string.title_to),
                forceError = state.validationResult.hasErrorMessage(InquiryForm.ToDate),
                labelRes = state.validationResult[InquiryForm.ToDate]
            ) {
                slice.onEvent(TurnoverSlice.Event.OnDateToSelected(it))
            }
        }

        IpakSuggestionChips(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = IpakAppTheme.spaces.xSmallContent),
            options = state.dateRangeOptions,
            option = state.dateState?.selectedRange
        ) {
            slice.onEvent(TurnoverSlice.Event.OnDateRangeSelected(it))
        }

        InquiryLanguageSelector(
            onClick = { slice.onEvent(TurnoverSlice.Event.OnLanguageClick) },
            modifier = Modifier.fillMaxWidth(),
            item = state.selectedLanguage
        )

        // Inside the Column, the weighted spacer takes the leftover height and pushes the button
        // to the bottom when the column has a bounded height.
        Spacer(modifier = Modifier.weight(1f))

        // The button stays disabled until validation passes. A click only emits an event, and the
        // request comes back later through the OnGetInquiry effect.
        IpakButton(
            text = stringResource(R.string.get_inquiry),
            enabled = state.validationResult.isValid
        ) {
            slice.onEvent(TurnoverSlice.Event.OnGetInquiryClick)
        }
    }

    // The sheet sits outside the Column, and whether it shows is driven entirely by
    // state.isLanguageBottomSheetVisible.
    LanguageBottomSheet(
        showSheet = state.isLanguageBottomSheetVisible,
        selectedLanguage = state.selectedLanguage,
        onCloseClick = { slice.onEvent(TurnoverSlice.Event.OnCloseLanguageBottomSheetClick) },
        onLanguageSelected = { slice.onEvent(TurnoverSlice.Event.OnLanguageSelected(it)) }
    )

    // Each effect is handled once as it arrives, unlike state, which is re-read on every
    // recomposition.
    com.dravilor.common.SingleEventEffect(sideEffectFlow = slice.turnoverEffects) {
        when (it) {
            is TurnoverSlice.Effects.OpenCardListDialog ->
                featureStarter.startFeature(context, launcher, it.param)

            is TurnoverSlice.Effects.OnError -> errorHandler.showError(it.throwable)
            is TurnoverSlice.Effects.OnGetInquiry -> onGetInquiry(it.request)
        }
    }

    // Keying on Unit runs this once per entry into composition, so a later change to cardId is not
    // sent again.
    LaunchedEffect(Unit) {
        slice.onEvent(TurnoverSlice.Event.OnInitArgs(cardId))
    }
}
