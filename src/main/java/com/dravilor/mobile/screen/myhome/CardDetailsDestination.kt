/*
 * Builds the navigation destination body for the card details screen and wires each screen
 * callback to an action on the hosting activity or the nav controller. Item clicks are routed by
 * action type. Payment, reissue and Visa alias actions launch separate activities, with their data
 * passed as extras. A successful withdrawal first stores a result model in the current back-stack
 * entry's saved state and then navigates to the success screen. The returned lambda captures the
 * activity, card id and nav controller, so every callback acts on these same instances whenever
 * the composable runs.
 */
package com.dravilor.mobile.screen.myhome

import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.app.startIpakWebActivity
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.f_credit_card.CardDetailsScreen
import com.dravilor.mobile.i_credit_card.domain.model.ActionTypeModel
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoDataItem
import com.dravilor.mobile.screen.deposit.success.SuccessScreenParam
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.other.cardissue.CardIssueActivity
import com.dravilor.mobile.screen.transfer.transferme.TransferMeActivity

/**
 * The outer cardId is passed to the screen and also used as the reissue extra; the payment
 * callback declares its own cardId parameter, which shadows this one inside that lambda.
 */
fun CardDetailsDestination(
    activity: IpakComposeActivity,
    cardId: Long,
    navController: NavHostController
): @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {

    CardDetailsScreen(
        viewModelFactory = activity.viewModelFactory,
        savedStateViewModelFactory = activity.savedStateViewModelFactory,
        cardId = cardId,
        onItemClick = { type, deeplink ->
            when (type) {
                // Only these three action types are handled; any other type falls into the empty
                // else branch, so such a click does nothing.
                ActionTypeModel.DEEPLINK -> activity.handleDeepLink(deeplink)
                ActionTypeModel.BROWSER -> activity.startIpakWebActivity(deeplink)
                // A function reference invoked with the deeplink, which has the same effect as
                // calling startActivityToOpenUrlInBrowser on the activity directly.
                ActionTypeModel.LINK -> activity::startActivityToOpenUrlInBrowser.invoke(deeplink)
                else -> {}
            }
        },
        onPaymentClick = { cardId, amount ->
            Intent(activity, TransferMeActivity::class.java).apply {
                // The card id is converted to a string for selected_destination_id, while the
                // amount is passed unchanged, so the receiving activity must read both keys with
                // these exact names and types.
                setArguments("selected_destination_id" to cardId.toString(), "INTENT_KEY_CARD_TRANSFER_AMOUNT" to amount)
                activity.startActivity(this)
            }
        },
        openCardReissue = { uiModel, cardType ->
            Intent(activity, CardIssueActivity::class.java).apply {
                // A true cardType selects the Visa cache type and false selects the Uzcard one.
                // The four reissue values are passed to CardReissueInfoDataItem by position, so
                // their order must match its constructor.
                setArguments(
                    "card_reissue" to cardId,
                    "card_reissue_type" to if (cardType) "cache_type_visacard" else "cache_type_uzcard",
                    "card_reissue_info" to CardReissueInfoDataItem(
                        uiModel.canReissue,
                        uiModel.reissueFee,
                        uiModel.canReissueByDesign,
                        uiModel.reissueByDesignFee
                    )
                )
                activity.startActivity(this)
            }
        },
        openVisaAlias = { visaId ->
            val visaTransfersIntent = Intent(activity, VisaUpTransfersActivity::class.java)
            visaTransfersIntent.putExtra("international_transfer_type", VisaTransfers.VISA_ALIAS_FROM_CARDS)
            visaTransfersIntent.putExtra("visa", visaId)
            activity.startActivityForResult(visaTransfersIntent, AllCardsFragment.VISA_ALIAS_ACTIVITY_REQUEST_CODE)
        },
        onHandleError = { throwable, onDismiss ->
            activity.onError(throwable, onDismiss ?: {})
        },
        onBackClick = activity::finish,
        onSuccessScreen = { withdrawDataModel ->
            navController.currentBackStackEntry?.savedStateHandle?.set(
                key = Screen.SuccessScreen.key, value = SuccessScreenParam(
                    withdrawDataModel.additional.items.map {
                        // Each additional item becomes an entry that uses its light icon link, and
                        // the footer title and value are appended as one more entry, so two items
                        // give three entries. The model is set on the current entry before
                        // navigating; if that entry is null, nothing is stored but navigation
                        // still happens. Popping up to the card details screen without inclusive
                        // keeps card details directly beneath the success screen.
                        KeyValueModel(
                            id = it.key,
                            value = it.value,
                            icon = it.iconsResponse.links.light
                        )
                    } + KeyValueModel(
                        withdrawDataModel.additional.footer.title,
                        withdrawDataModel.additional.footer.value
                    ),
                    "",
                    ""
                )
            )
            navController.navigate(
                Screen.SuccessScreen,
                NavOptions.Builder().setPopUpTo(Screen.CardDetailsScreen, inclusive = false).build()
            )
        },
        onTrackEvent = { key, params ->
            activity.analyticsManager.trackEvent(key, params)
        },
        onPUBGOfferClick = activity::startActivityToOpenUrlInBrowser,
        onTopUpSuccess = {
            activity.successPageFeatureApi.successPageFeatureStarter()
                .startFeature(activity, it)
        },
    )
}
