/*
 * Renders the card-details widget list from the card's widget state, the state objects and the
 * callbacks passed to its constructor. The screen calls the instance as a composable through
 * invoke, which picks an error, loading or loaded branch. In the loaded branch each widget of the
 * second section maps to its component. Click callbacks first log a card-layout analytics event
 * and then either call the view model, navigate with the NavController, or set one of the
 * MutableState holders passed in, so the dialogs or sheets those holders control are left to
 * whoever reads them.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.CardWidgetErrorComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.CardWidgetState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.LoadingComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.bigButton.BigButtonsComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardActions.CardActionsComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo.CartInfoComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo.state.CardInfoState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardSettings.CardSettingsComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardToggles.CardTogglesComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.CashbackStateComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model.CashbackUiState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.CashbackWithdrawScreenParams
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.PUBGCashbackStateComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules.PUBGCashbackRulesBottomSheetRoute
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.PUBGHistoryBottomSheetRoute
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackUiState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferScreenRoute
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.CreditCardStateComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionTypeModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionsModel
import com.dravilor.mobile.i_credit_card.domain.model.CardWidgetType
import com.dravilor.mobile.i_credit_card.domain.model.SecurityMenuModel
import com.aldavik.analytics.AnalyticsManager

/**
 * Content of the card details options column: renders the card widgets for the current widget state.
 */
internal class CardDetailOptionsColumnContent(
    private val cardActions: CardWidgetState,
    private val viewModel: CardDetailsViewModel,
    private val cardId: Long,
    private val creditCardState: CreditCardState,
    private val isHidden: Boolean,
    private val cardCredential: CardInfoState?,
    private val cashbackState: CashbackUiState,
    private val showCreditCardInfo: MutableState<Boolean>,
    private val onTrackEvent: (AnalyticsManager.Event, Map<String, String>) -> Unit,
    private val showSheet: MutableState<SecurityMenuModel?>,
    private val isLoading: Boolean,
    private val navController: NavController,
    private val userCard: UserCard?,
    private val showCashbackInfoDialog: MutableState<Boolean>,
    private val pubgCashbackStateDelegate: State<PUBGCashbackUiState>,
) {

    // Sends a single-entry parameter map under the card layout click event, as the screen's own
    // showAnalytic does.
    private fun showAnalytic(onTrackEvent: (AnalyticsManager.Event, Map<String, String>) -> Unit, event: Pair<String, String>) {
        onTrackEvent(AnalyticsManager.Event.CardLayoutClick, hashMapOf(event))
    }

    /**
     * Logs the widget key with the clicked item's key before calling the view model, so the
     * analytics event is sent even if onItemClick changes state or navigates. For example, key "k"
     * and posClick "p" send the single-entry map {"k" to "p"}.
     */
    private fun onItemClickAction(_cardId: Long, model: CardActionsModel, action: ActionModel, posClick: String) {
        showAnalytic(onTrackEvent, model.key to posClick)
        viewModel.onItemClick(action, _cardId)
    }

    /**
     * Like onItemClickAction, but MENU actions are handled here instead of in the view model. Only
     * the value "security_menu" does anything: it copies the security menu from myMenu into
     * showSheet, which stays null if myMenu has no value yet. Other MENU values only log
     * analytics, and every non-MENU type goes to onItemClick.
     */
    private fun onSettingItemClickAction(
        _cardId: Long, model: CardActionsModel, action: ActionModel, posClick: String
    ) {
        showAnalytic(onTrackEvent, model.key to posClick)
        when (action.type) {
            ActionTypeModel.MENU -> {
                when (action.value) {
                    "security_menu" -> showSheet.value = viewModel.myMenu.value?.securityMenu
                }
            }

            else -> viewModel.onItemClick(action, _cardId)
        }
    }

    /**
     * Declared as operator invoke so the screen can call an instance like a composable function.
     * It recomposes according to the widget state fixed at construction.
     */
    @Composable
    operator fun invoke(
        scope: FlowColumnScope
    ) {
        when (cardActions) {
            // Uses a fixed 500dp height for the error component. Retrying reloads the card info
            // with its loading state shown.
            CardWidgetState.CardWidgetError -> {
                CardWidgetErrorComponent(modifier = Modifier.height(500.dp), onUpdateClick = {
                    viewModel.getCreditCardInfo(
                        creditCardId = cardId, withLoadState = true
                    )
                })
            }

            is CardWidgetState.CardWidgetLoaded -> {
                // An empty section list shows the error component without a fixed height. The
                // forEach below then draws nothing, because getOrNull(1) returns null.
                if (cardActions.widgets.sections.isEmpty()) {
                    CardWidgetErrorComponent(onUpdateClick = {
                        viewModel.getCreditCardInfo(
                            creditCardId = cardId, withLoadState = true
                        )
                    })
                }
                // Only the section at index 1 is rendered; with fewer than two sections nothing is
                // drawn here. A null widget list is skipped, and widget types without a branch
                // render nothing.
                cardActions.widgets.sections.getOrNull(1)?.widgets?.forEach { model ->
                    when (model.type) {
                        CardWidgetType.ROW_BUTTONS -> CardActionsComponent(action = model) { action, key ->
                            onItemClickAction(cardId, model, action, key)
                        }

                        CardWidgetType.ROW_BIG_BUTTONS -> BigButtonsComponent(actions = model) { action, key ->
                            onItemClickAction(cardId, model, action, key)
                        }

                        // The toggle callback passes an item wrapper, so its inner action is
                        // unwrapped before it is forwarded.
                        CardWidgetType.LIST_TOGGLES -> CardTogglesComponent(cardActions = model) { action, key ->
                            onItemClickAction(cardId, model, action.action, key)
                        }

                        // Settings rows go through onSettingItemClickAction so that a
                        // security-menu entry can open the sheet rather than reach the view model.
                        CardWidgetType.LIST_ACTIONS -> CardSettingsComponent(cardActions = model) { action, key ->
                            onSettingItemClickAction(cardId, model, action, key)
                        }

                        // Expanded whenever the card data is not hidden. The info callback is
                        // wrapped in remember so recompositions keep the same lambda instance; it
                        // ignores its Boolean argument and always sets the flag to true.
                        CardWidgetType.CREDIT_LIMIT -> CreditCardStateComponent(modifier = Modifier.padding(
                            horizontal = 20.dp
                        ),
                            creditState = creditCardState,
                            isExpanded = !isHidden,
                            creditCardInfoClick = remember { { _: Boolean -> showCreditCardInfo.value = true } },
                            onUpdate = { viewModel.requestCreditCardState(cardId) })

                        // Draws nothing for this widget until a credential state is available.
                        CardWidgetType.CARD_DETAILS -> cardCredential?.let {
                            CartInfoComponent(
                                state = it, isLoading = isLoading
                            ) { isHide ->
                                showAnalytic(
                                    onTrackEvent,
                                    model.key to if (isHide) "hide_card_data" else "show_card_data"
                                )
                                // Passes the hide flag on unchanged. When isHide is true the event
                                // is labelled "hide_card_data", otherwise "show_card_data".
                                viewModel.getCardCredential(cardId, isHide)
                            }
                        }

                        // The withdraw parameters are written into the saved state of the entry
                        // that is current before navigate runs, under the key
                        // "CashbackWithdrawScreenParams". The cashback model is read from the view
                        // model at click time, not at composition time, and the pan falls back to
                        // an empty string when there is no user card.
                        CardWidgetType.CASHBACK -> {
                            CashbackStateComponent(modifier = Modifier,
                                cashbackState = cashbackState,
                                navigateToWithdraw = {
                                    showAnalytic(onTrackEvent, model.key to "withdraw_cashback")
                                    navController.currentBackStackEntry?.savedStateHandle?.set(
                                        key = "CashbackWithdrawScreenParams",
                                        value = CashbackWithdrawScreenParams(
                                            cashbackModel = viewModel.cashbackInfoModel.value,
                                            cardId = cardId,
                                            pan = userCard?.pan ?: ""
                                        )
                                    )
                                    navController.navigate("CashbackWithdrawScreen")
                                },
                                showCashbackInfo = remember { { showCashbackInfoDialog.value = true } },
                                onUpdate = { viewModel.getCashbackInfo(cardId) },
                                onActivateCashback = { viewModel.onActivateCashback(cardId) })
                        }

                        // Reading the State's value during composition makes this branch recompose
                        // when the PUBG cashback state changes. Every navigation here uses
                        // launchSingleTop, so repeated taps do not stack a second copy of a
                        // destination already on top.
                        CardWidgetType.PUBG_CASHBACK -> {
                            PUBGCashbackStateComponent(
                                cashbackState = pubgCashbackStateDelegate.value,
                                onRefresh = { viewModel.getPUBGCashbackInfo(cardId) },
                                onShowCashbackRules = {
                                    navController.navigate(PUBGCashbackRulesBottomSheetRoute) { launchSingleTop = true }
                                },
                                onOpenUidDialog = { route ->
                                    navController.navigate(route) { launchSingleTop = true }
                                },
                                onHistoryClick = {
                                    navController.navigate(PUBGHistoryBottomSheetRoute(cardId)) { launchSingleTop = true }
                                },
                                onTopUpClick = {
                                    navController.navigate(PUBGCashbackTransferScreenRoute(cardId)) { launchSingleTop = true }
                                }
                            )
                        }

                        else -> Unit
                    }
                }
            }

            // The loading placeholder uses a fixed 400dp height, which differs from the 500dp used
            // by the error branch.
            CardWidgetState.CardWidgetLoading -> LoadingComponent(modifier = Modifier.height(400.dp))
        }
    }
}
