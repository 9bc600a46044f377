/*
 * Takes the user's card list, clears the full-screen loading and refreshing flags, and stores the
 * first card together with its credentials in hidden form; a failure becomes an error event.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo.state.CardInfoState
import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialModel

import kotlinx.coroutines.flow.FlowCollector

internal class CardInfoCollector(
    private val viewModel: CardDetailsViewModel
) : FlowCollector<Result<List<UserCard>>> {

    override suspend fun emit(value: Result<List<UserCard>>) {
        viewModel._fullScreenLoading.value = false
        viewModel._isRefreshing.value = false
        // An empty list leaves both the stored card and the credential state unchanged; cards
        // after the first are ignored.
        value.onSuccess { userCardList ->
            userCardList.firstOrNull()?.let { userCard ->
                viewModel._userCard.value = userCard
                // UZCARD and HUMO cards get no CVV mask, while every other vendor gets the "***"
                // mask.
                val cvv = if (
                    userCard.vendor == UserCardVendor.UZCARD ||
                    userCard.vendor == UserCardVendor.HUMO
                ) {
                    ""
                } else {
                    "***"
                }
                // Starts hidden with the full pan and a masked second field;
                // CardCredentialCollector later replaces this with VisibleInfo.
                viewModel._cardCredential.value = CardInfoState.HiddenInfo(
                    CardCredentialModel(userCard.pan, "***", cvv)
                )
            }
        }

        value.onFailure {
            viewModel.offerEvent(CardEvents.OnHandleError(it))
        }
    }
}
