/*
 * Hosts the card details flow as a nested navigation graph wrapped in the app theme, with the
 * options screen as its start. One navigation controller, created here, is handed to the options
 * and cashback withdraw screens so they can move between this graph's string routes and type-safe
 * routes, while dialog routes show bottom sheets over the current screen. Most caller callbacks
 * pass straight through, but error handlers are adapted so that screens reporting only a cause
 * send a null retry action. Back actions first pop within this graph and fall back to the caller's
 * back callback only when nothing is left to pop.
 */
package com.dravilor.mobile.f_credit_card

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.dravilor.core.viewmodel.SavedStateViewModelFactory
import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.CardDetailOptionsScreen
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules.PUBGCashbackRulesBottomSheet
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules.PUBGCashbackRulesBottomSheetRoute
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.PUBGHistoryBottomSheet
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.PUBGHistoryBottomSheetRoute
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidBottomSheet
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidBottomSheetRoute
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferScreen
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferScreenRoute
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.CashbackWithdrawScreen
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.f_credit_card.requisites.RequisitesScreen
import com.dravilor.mobile.i_credit_card.domain.model.ActionTypeModel
import com.dravilor.mobile.i_credit_card.domain.model.WithdrawDataModel
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.utils.extentions.android.navigateBackWithResult
import com.aldavik.analytics.AnalyticsManager

/**
 * These are package-level string keys, and as const vals they are inlined wherever they are
 * referenced.
 */
const val WithdrawCashback = "withdraw_cashback"
const val ShowCardData = "show_card_data"
const val HideCardData = "hide_card_data"
const val PayMinimal = "pay_minimal"
const val PayAll = "pay_all"

/**
 * The cardId parameter is shared with the options screen and the UID sheet, and the remaining
 * callbacks are the only ways control leaves this graph.
 */
@Composable
internal fun CardDetailsScreen(
    viewModelFactory: ViewModelProvider.Factory,
    savedStateViewModelFactory: SavedStateViewModelFactory,
    cardId: Long,
    onItemClick: (ActionTypeModel, String) -> Unit,
    onPaymentClick: (Long, Long) -> Unit,
    openCardReissue: (CardReissueInfoModel, isVirtual: Boolean) -> Unit,
    openVisaAlias: (cardId: Long) -> Unit,
    onHandleError: (Throwable, (() -> Unit)?) -> Unit,
    onBackClick: () -> Unit,
    onSuccessScreen: (WithdrawDataModel) -> Unit,
    onTrackEvent: (AnalyticsManager.Event, Map<String, String>) -> Unit,
    onPUBGOfferClick: (String) -> Unit,
    onTopUpSuccess: (alias: String) -> Unit
) {
    // The remembered controller keeps its back stack across recompositions, and passing this same
    // instance to child screens keeps their navigation inside this graph.
    val navController = rememberNavController()
    IpakAppTheme {
        // The start destination string must exactly match one of the string routes declared below,
        // or the graph cannot be built.
        NavHost(
            navController = navController,
            startDestination = "CardDetailOptionsScreenRoute"
        ) {
            composable("CardDetailOptionsScreenRoute") {
                // This screen reports errors with only a cause, so the wrapper forwards null as
                // the retry action.
                CardDetailOptionsScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                    cardId = cardId,
                    onItemClick = onItemClick,
                    onPaymentClick = onPaymentClick,
                    openCardReissue = openCardReissue,
                    openVisaAlias = openVisaAlias,
                    onHandleError = { cause ->
                        onHandleError.invoke(cause, null)
                    },
                    onBackClick = {
                        val isSuccess = navController.navigateUp()
                        if (!isSuccess) {
                            // navigateUp returns false when only the start destination is on this
                            // graph's stack, so the caller's back handler takes over and leaves
                            // the flow.
                            onBackClick.invoke()
                        }
                    },
                    onTrackEvent = onTrackEvent
                )
            }
            composable("RequisitesScreenRoute") {
                // The requisites list is read from the previous entry's saved state under this
                // key, so the navigating screen must store it there first. A missing previous
                // entry or key yields an empty list.
                val params = navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.get<List<KeyValueModel>>("RequisitesScreenParam")
                    .orEmpty()
                RequisitesScreen(
                    data = params,
                    onBackClick = {
                        val isSuccess = navController.navigateUp()
                        if (!isSuccess) {
                            onBackClick.invoke()
                        }
                    }
                )
            }
            // This destination is reached by its plain string route, and the screen gets the
            // shared controller for its own navigation.
            composable("CashbackWithdrawScreen") {
                CashbackWithdrawScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                    onHandleError = { cause ->
                        onHandleError.invoke(cause, null)
                    },
                    onSuccessScreen = onSuccessScreen
                )
            }
            // Unlike the string routes, this screen's error handler forwards the retry action
            // unchanged, and its back action only pops this graph with no fallback to the caller.
            composable<PUBGCashbackTransferScreenRoute> {
                PUBGCashbackTransferScreen(
                    savedStateViewModelFactory = savedStateViewModelFactory,
                    onHandleError = { throwable, action ->
                        onHandleError.invoke(throwable, action)
                    },
                    onBackClick = { navController.popBackStack() },
                    onTopUpSuccess = onTopUpSuccess
                )
            }
            // toRoute decodes the typed arguments that were stored in the back stack entry when
            // this sheet was opened.
            dialog<PUBGUidBottomSheetRoute> { backStackEntry ->
                val route = backStackEntry.toRoute<PUBGUidBottomSheetRoute>()
                val isTopUpEnabled = route.isTopUpEnabled
                val openTopUpOnSuccess = route.openTopUpOnSuccess
                // The sheet takes cardId from this function's parameter rather than from the
                // route, and its route flags are renamed to withUc and openTopUp. A result
                // dismissal goes through navigateBackWithResult instead of a plain pop.
                PUBGUidBottomSheet(
                    cardId = cardId,
                    withUc = isTopUpEnabled,
                    openTopUp = openTopUpOnSuccess,
                    savedStateViewModelFactory = savedStateViewModelFactory,
                    onDismiss = { navController.popBackStack() },
                    onError = { cause ->
                        onHandleError.invoke(cause, null)
                    },
                    onDismissWithResult = { navController.navigateBackWithResult(it) }
                )
            }
            // The rules sheet closes by popping itself, while an offer click goes to the caller's
            // onPUBGOfferClick.
            dialog<PUBGCashbackRulesBottomSheetRoute> {
                PUBGCashbackRulesBottomSheet(
                    viewModelFactory = viewModelFactory,
                    onDismiss = { navController.popBackStack() },
                    onPUBGOfferClick = onPUBGOfferClick
                )
            }
            // The history sheet receives no card id and builds its view model through the
            // saved-state factory.
            dialog<PUBGHistoryBottomSheetRoute> {
                PUBGHistoryBottomSheet(
                    savedStateViewModelFactory = savedStateViewModelFactory,
                    onDismiss = { navController.popBackStack() }
                )
            }
        }
    }
}
