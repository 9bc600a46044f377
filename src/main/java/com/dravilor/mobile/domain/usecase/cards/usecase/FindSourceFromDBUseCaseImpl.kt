/*
 * Resolves a Long id to a local UserSource by trying cards, then wallets, then accounts, and
 * returns the first non-null hit. An id held in more than one store therefore resolves to the
 * earliest of these. When nothing matches it returns UserSource.UnknownSource, so callers never
 * receive null.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource
import javax.inject.Inject

class FindSourceFromDBUseCaseImpl @Inject constructor(
    private val cardsLocalDataSource: UserCardsLocalDataSource,
    private val walletsLocalDataSource: UserWalletsLocalDataSource,
    private val accountsLocalDataSource: AccountsLocalDataSource
) : FindSourceFromDBUseCase {

    override suspend fun execute(param: Long): UserSource {

        cardsLocalDataSource.getSingleCard(param)?.let {
            return it
        }

        walletsLocalDataSource.getSingleWallet(param)?.let {
            return it
        }

        // Accounts are looked up by the id's string form, unlike the card and wallet lookups,
        // which take the Long directly.
        accountsLocalDataSource.getAccount(param.toString())?.let {
            return it
        }

        return UserSource.UnknownSource
    }
}
