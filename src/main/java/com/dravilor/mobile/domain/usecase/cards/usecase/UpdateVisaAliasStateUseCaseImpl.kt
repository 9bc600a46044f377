/*
 * Sets a card's Visa alias link state in the local data source. It first clears the flag on the
 * first Visa card found linked, then applies the requested state to the given card.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor

import javax.inject.Inject

class UpdateVisaAliasStateUseCaseImpl @Inject constructor(
    private val cardsLocalDataSource: UserCardsLocalDataSource,
) : UpdateVisaAliasStateUseCase {

    override suspend fun execute(param: Pair<Long, Boolean>) {
        // Only one Visa card may be linked to the alias: unlink the current one first
        val card = cardsLocalDataSource.getCards(listOf(UserCardVendor.VISA))
            .firstOrNull { it.isConnectedToVisaAlias }
        card?.let { cardsLocalDataSource.updateVisaAliasCardState(it.id, false) }
        // This runs last, so re-linking the card that was already linked still ends with
        // param.second.
        cardsLocalDataSource.updateVisaAliasCardState(param.first, param.second)
    }
}
