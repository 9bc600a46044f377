/*
 * Renders the card details screen as a pull-to-refresh Box that holds a gradient column with a
 * toolbar and a lazy list of sections. A refresh indicator and an optional full-screen loader sit
 * on top of that column. All state is hoisted: the caller owns the refresh state, the view model
 * and the MutableState flags for dialogs and the security sheet. This composable only reads those
 * values or passes them into the section helpers. Each section is built by constructing a helper
 * object and using its invoke as the item content. Which sections appear depends on userCard, its
 * type and creditCardState.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.dravilor.mobile.cardList.shared.ToolbarComponent
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.LoadingStateComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.CardWidgetState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo.state.CardInfoState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model.CashbackUiState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackUiState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState
import com.dravilor.mobile.i_credit_card.domain.model.SecurityMenuModel
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.analytics.AnalyticsManager

/**
 * Opt-in is needed because PullRefreshState, pullRefresh and PullRefreshIndicator are experimental
 * Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardDetailOptionsScreenContent(
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    fullScreenLoading: Boolean,
    onBackClick: () -> Unit,
    toolbarTitleState: State<String>,
    userCard: UserCard?,
    creditCardState: CreditCardState,
    onTrackEvent: (AnalyticsManager.Event, Map<String, String>) -> Unit,
    showCardInfo: MutableState<Boolean>,
    isHidden: Boolean,
    viewModel: CardDetailsViewModel,
    showCreditCardInfo: MutableState<Boolean>,
    cardId: Long,
    cardActions: CardWidgetState,
    cardCredential: CardInfoState?,
    cashbackState: CashbackUiState,
    showSheet: MutableState<SecurityMenuModel?>,
    isLoading: Boolean,
    navController: NavController,
    showCashbackInfoDialog: MutableState<Boolean>,
    pubgCashbackState: State<PUBGCashbackUiState>
) {
    // The pullRefresh modifier gets nested scroll events from the LazyColumn inside, so dragging
    // past the top of the list drives pullRefreshState.
    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
    ) {
        // The padding modifiers come before background, so the gradient fills only the area left
        // after the keyboard and navigation bar insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .navigationBarsPadding()
                .background(Brush.horizontalGradient(IpakAppTheme.gradients.gradient1))
        ) {
            // Only the toolbar takes status bar padding; reading toolbarTitleState.value here
            // makes a title change recompose this screen.
            ToolbarComponent(
                text = toolbarTitleState.value,
                modifier = Modifier.statusBarsPadding(),
                onBackClick = onBackClick
            )

            // Each section is a separate lazy item, with 30.dp between them.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(30.dp)
            ) {
                // Card state; its info button opens the card state legend.
                if (userCard != null) {
                    // The helper is rebuilt on each recomposition, and its bound invoke becomes
                    // the item content; with no card this section is left out.
                    item(content = CardStateItem(onTrackEvent, userCard, showCardInfo)::invoke)
                }

                // Balance information
                item(content = CardBalanceItem(userCard, isHidden, viewModel)::invoke)

                // Extra information for credit cards
                if (userCard?.type == "credit") {
                    // A null userCard makes the comparison false, so this section appears only for
                    // a loaded card whose type is exactly "credit".
                    item(content = CreditCardBalanceItem(userCard, isHidden)::invoke)
                }

                // Credit card state
                if (creditCardState != CreditCardState.NoN) {
                    // Any credit card state except NoN adds this section.
                    item(content = CreditCardStateItem(creditCardState, isHidden, showCreditCardInfo, viewModel, cardId)::invoke)
                }

                // Card widgets
                item {
                    // All widgets share one lazy item, so they are composed together; the hoisted
                    // flags passed in let widget clicks open sheets and dialogs owned by the
                    // caller.
                    FlowColumn(
                        content = CardDetailOptionsColumnContent(
                            cardActions, viewModel, cardId, creditCardState, isHidden, cardCredential, cashbackState,
                            showCreditCardInfo, onTrackEvent, showSheet, isLoading, navController, userCard,
                            showCashbackInfoDialog, pubgCashbackState
                        )::invoke
                    )
                }
            }
        }

        // The indicator is centered at the top, below the status bar and then 56.dp further in.
        PullRefreshIndicator(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(56.dp),
            refreshing = isRefreshing,
            state = pullRefreshState
        )

        // As the last child of the Box, the loader is drawn over the list and the refresh
        // indicator.
        if (fullScreenLoading) {
            LoadingStateComponent()
        }
    }
}
