/*
 * Renders an inquiry form from a slice's state and turns every user action into a slice event, so
 * the composable holds no logic of its own. State is read as a flow, while one-shot effects from
 * the slice open the card chooser, show errors or hand a finished request to the caller through
 * onGetInquiry. The chosen card returns through an activity result and goes back to the slice as
 * OnCardSelected. The init args are sent once, when the composable first enters composition.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.dravilor.inquiry.impl.ui.screens.main.slice.remaining.RemainingSlice
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.PaymentSourceState
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureStarter
import com.dravilor.onboarding.shared.language.LanguageBottomSheet
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
internal fun RemainingContent(
    slice: RemainingSlice,
    modifier: Modifier = Modifier,
    onGetInquiry: (CertData.RemainCertData) -> Unit,
) {
    // Collection stops while the lifecycle is below STARTED, and each new emission recomposes the
    // form.
    val state by slice.remainingState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Resolved here during composition because the effect collector below is not a composable and
    // cannot read composition locals.
    val featureStarter = LocalCardListDialogFeatureApi.current.cardListDialogFeatureStarter()
    val errorHandler = LocalErrorHandlerManager.current
    // Result code 100 carries the chosen card id in the "CARD_ID" extra
    val launcherNewToken = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any other result code, or a result without data or extras, is dropped without sending an
        // event.
        it.takeIf { it.resultCode == CardListDialogFeatureStarter.RESULT_CODE }?.data?.extras?.getLong("CARD_ID")?.let {
            slice.onEvent(RemainingSlice.Event.OnCardSelected(it))
        }
    }
    val initArgsParam = LocalCardIdParam.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
        horizontalAlignment = Alignment.Start
    ) {
        // A placeholder shows while loading, and tapping the loaded item asks the slice to let the
        // user choose a card.
        if (state.paymentSourceState is PaymentSourceState.Loading)
            InquiryPaymentSourceLoadingItem()
        else InquiryPaymentSourceItem(state.paymentSourceState.params) {
            slice.onEvent(RemainingSlice.Event.OnChooseCardClick)
        }
        InquiryLanguageSelector(
            onClick = {
                slice.onEvent(RemainingSlice.Event.OnLanguageClick)
            },
            modifier = Modifier.Companion.fillMaxWidth(),
            item = state.selectedLanguage
        )
        InquiryInfoContent(
            modifier = Modifier
                .fillMaxWidth()
        )
        // Pushes the button to the bottom, but only when the modifier gives the column a bounded
        // height.
        Spacer(Modifier.weight(1f))
        // The click sends only an event, and the request reaches the caller later through the
        // OnGetInquiry effect.
        IpakButton(
            text = stringResource(R.string.get_inquiry),
            enabled = state.validationResult.isValid,
            onClick = { slice.onEvent(RemainingSlice.Event.OnGetInquiryClick) },
        )
    }
    // Placed outside the Column so it is not part of the form layout, and the slice alone controls
    // whether it shows.
    LanguageBottomSheet(
        showSheet = state.isLanguageBottomSheetVisible,
        selectedLanguage = state.selectedLanguage,
        onCloseClick = {
            slice.onEvent(RemainingSlice.Event.OnCloseLanguageBottomSheetClick)
        },
        onLanguageSelected = {
            slice.onEvent(RemainingSlice.Event.OnLanguageSelected(it))
        }
    )

    SingleEventEffect(sideEffectFlow = slice.remainingEffects, collector = {
        when (it) {
            is RemainingSlice.Effects.OpenCardListDialog -> {
                // The launcher is passed in so that the picker's result returns to the callback
                // above.
                featureStarter.startFeature(context, launcherNewToken, it.param)
            }

            is RemainingSlice.Effects.OnError -> errorHandler.showError(it.throwable)
            is RemainingSlice.Effects.OnGetInquiry-> onGetInquiry(it.request)

        }

    })
    // The Unit key runs this once per entry into composition, so later changes to LocalCardIdParam
    // are not sent.
    LaunchedEffect(Unit) {
        slice.onEvent(RemainingSlice.Event.OnInitArgs(initArgsParam))
    }

}
