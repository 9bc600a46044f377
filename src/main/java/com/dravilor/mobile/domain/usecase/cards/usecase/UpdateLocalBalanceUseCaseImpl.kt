/*
 * Debits the local card found by from and credits the one found by to.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource

import javax.inject.Inject

class UpdateLocalBalanceUseCaseImpl @Inject constructor(
    private val cardsLocalDataSource: UserCardsLocalDataSource
) : UpdateLocalBalanceUseCase {

    override suspend fun execute(param: UpdateLocalBalanceUseCaseParam) {
        // A null from or a missing card skips the debit; for example, balance 100 and
        // subtractAmount 30 stores 70.
        val card = param.from?.run { cardsLocalDataSource.getSingleCard(this) }
        card?.let { cardsLocalDataSource.updateSingleCardBalance(card.id, it.balance - param.subtractAmount) }

        val card2 = param.to?.run { cardsLocalDataSource.getSingleCard(this) }
        // A null to or a missing card skips the credit.
        card2?.let { cardsLocalDataSource.updateSingleCardBalance(card2.id, param.addAmount.orZero() + it.balance) }
    }
}
