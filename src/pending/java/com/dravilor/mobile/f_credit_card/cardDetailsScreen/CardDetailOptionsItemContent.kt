/*
 * Builds the body of one lazy-list item on the card details screen: a rounded white panel listing
 * card actions, each shown only when the card's state allows it. The class keeps every value it
 * reads as constructor fields and implements the three-argument function type with the lazy item
 * scope, composer and change flags, so an instance can be passed where item content is expected.
 * invoke builds the panel as a composable lambda, casts it to that same function type and runs it
 * with the arguments it received. The MutableState fields are handed to child options so they can
 * open sheets or dialogs that the caller observes.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.CardWidgetState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo.state.CardInfoState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model.CashbackUiState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackUiState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState
import com.dravilor.mobile.i_credit_card.domain.model.SecurityMenuModel
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.analytics.AnalyticsManager

import kotlin.jvm.functions.Function3

/**
 * The opt-in is needed because FlowColumn belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class CardDetailOptionsItemContent(
    private val cardActions: CardWidgetState,
    private val viewModel: CardDetailsViewModel,
    private val cardId: Long,
    private val creditCardState: CreditCardState,
    private val isHidden: Boolean,
    private val cardCredential: CardInfoState,
    private val cashbackState: CashbackUiState,
    private val showCreditCardInfo: MutableState<Boolean>,
    private val onTrackEvent: (event: AnalyticsManager.Event, args: Map<String, String>) -> Unit,
    private val showSheet: MutableState<SecurityMenuModel?>,
    private val isLoading: Boolean,
    private val navController: NavController,
    private val userCard: UserCard,
    private val showCashbackInfoDialog: MutableState<Boolean>,
    private val pubgCashbackState: State<PUBGCashbackUiState>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * The composer and change flags are passed on untouched so the panel composes inside the
     * caller's current composition.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable LazyItemScope.() -> Unit = {
        // Card options panel with rounded top corners only
        FlowColumn(
            modifier = Modifier
                .background(
                    color = IpakAppTheme.colors.light100,
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp)
        ) {
            // The context is read here because LocalContext.current only works inside a
            // composable; both the device eligibility check and syncCard below use it.
            val context = LocalContext.current
            // Passcode change is shown only for cards that are not isHp and have an expireData.
            if (!userCard.isHp && userCard.expireData != null) {
                ChangePasscode(cardActions, viewModel, cardId, creditCardState, isHidden, cardCredential, isLoading, navController, onTrackEvent)
            }
            // isBlocked is compared with false, so a null value hides the option unless the card
            // isHp. For example, isBlocked null with isHp false hides it, while isHp true shows it
            // whatever the other fields hold.
            if ((creditCardState.isBlocked == false && cardCredential.isStatementOn && cardCredential.card.expireData != null) || cardCredential.card.isHp) {
                ChangePayConfig(cardId, creditCardState, isHidden, cardCredential, isLoading, navController, userCard, onTrackEvent)
            }
            // A card without expireData gets no delete option; the click logs the screen event and
            // then navigates with the current card.
            if (userCard.expireData != null) {
                CardOptionItem(
                    modifier = Modifier.testTag(CardDelete.name),
                    drawableId = R.drawable.ic_card_delete,
                    title = stringResource(R.string.physical_card_info_title_delete_card_1),
                    onClick = {
                        onTrackEvent(Event.TRACK_EVENT, mapOf(EventKeys.SCREEN_NAME to Screens.DELETE_CARD))
                        viewModel.navigate(DeleteCreditCardDestination(creditCard = cardCredential.card))
                    },
                )
            }
            // Two routes show the SIM option: the device is eligible and the card is neither HCE
            // nor isHp, or the card has no expireData and the view model reports NFC.
            if ((HCEStore.isDeviceEligible(context) && !viewModel.isCardHce && !cardCredential.card.isHp) || (cardCredential.card.expireData == null && viewModel.isCardNfc)) {
                CardOptionItem(
                    modifier = Modifier.testTag(CardSetup.name),
                    drawableId = R.drawable.ic_sim_ekle,
                    title = stringResource(R.string.card_add_to_sim),
                    onClick = {
                        onTrackEvent(Event.TRACK_EVENT, mapOf(EventKeys.SCREEN_NAME to Screens.SYNC_CARD))
                        viewModel.syncCard(context = context)
                    }
                )
            }
            // SMS inform is hidden when isMobileNotification is 0 or 4, or when the status equals
            // any of the three listed block values.
            if (viewModel.isMobileNotification != 0 && viewModel.isMobileNotification != 4 && creditCardState.status != "block_C" && creditCardState.status != "block_L" && creditCardState.status != "block_A") {
                SMSInform(cardId, creditCardState, isHidden, cardCredential, onTrackEvent)
            }

            // This check and the next one test the same field, so both cashback cards appear
            // together or neither does.
            if (creditCardState.details?.cardContractStatus != null)
                ElectronicCashbackCard(navController, creditCardState, isLoading, isHidden, cashbackState, showCreditCardInfo,
                    onTrackEvent = onTrackEvent, cardCredential)

            if (creditCardState.details?.cardContractStatus != null) {
                CashbackCard(navController, creditCardState, isLoading, isHidden, cashbackState, showCreditCardInfo,
                    showCashbackInfoDialog, onTrackEvent = onTrackEvent, cardCredential)
            }

            // Two-factor settings need an unblocked card that is not an HCE physical card, has
            // expireData and is not isHp.
            if (!creditCardState.isHcePhysicalCard && creditCardState.isBlocked == false
                && cardCredential.card.expireData != null && !userCard.isHp
            ) {
                TwoFaCard(navController, creditCardState, isHidden, cardCredential, userCard, showSheet)
            }
        }
        }
        // The unchecked cast assumes the composable lambda can be called as a function of scope,
        // composer and flags; if not, it fails at run time with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val options = content as Function3<LazyItemScope, Composer, Int, Unit>
        options.invoke(item, composer, changed)
    }
}
