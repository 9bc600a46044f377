/*
 * Totals, as one Long, the balances in one currency of the cards, wallets and accounts whose key
 * appears among the selected source strings. Each kind gets its key from its own helper below, so
 * a selection only matches if it was built with those same helpers. Cards are also filtered by
 * status and balance validity, and repeats are dropped before summing.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet

class HomeBalanceManager {

    companion object {
        const val CATEGORY_ACCOUNTS = "accounts"
        const val CATEGORY_WALLETS = "wallets"
    }

    fun calculateHomeBalance(
        currency: String,
        selectedSources: List<String>,
        cards: List<UserCard>,
        wallets: List<UserWallet>,
        accounts: List<UserAccount>
    ): Long {

        // Cards
        val sum1 = cards.filter {
            // A card counts only if a selected source equals its key as the whole string.
            it.state != UserCardStatus.SMS_NUMBER_NOT_MATCH && it.isBalanceValid && it.state != UserCardStatus.EXPIRED &&
                    selectedSources.contains(getUniqueIdOfCards(it)) && (it.currency.name == currency)
        }.map {
            if (it.isLocalCard) {
                Pair(it.id.toString(), it.balance)
            } else {
                Pair(it.account, it.balance)
            }
        }.toSet().sumOf {
            it.second
        }

        // Wallets
        val sum2 = wallets.sumOf {
            if (selectedSources.contains(getUniqueIdsOfWallet(it)) && it.currency == currency) {
                it.balance
            } else {
                0L
            }
        }

        // Accounts
        val sum3 = accounts.sumOf {
            if (selectedSources.contains(getUniqueIdOfAccount(it)) && it.currency == currency) {
                it.balance
            } else {
                0L
            }
        }

        return (sum1 + sum2) + sum3
    }

    fun getUniqueIdOfCards(userCard: UserCard): String {
        // UZS cards are keyed by the bare id and other currencies by the account; wallets and
        // accounts carry their category prefix instead.
        return if (userCard.currency == UserCardCurrency.UZS) "${userCard.id}" else "${userCard.account}"
    }

    fun getUniqueIdsOfWallet(wallet: UserWallet): String {
        return "${CATEGORY_WALLETS}${wallet.id}"
    }

    fun getUniqueIdOfAccount(userAccount: UserAccount): String {
        return "${CATEGORY_ACCOUNTS}${userAccount.id}"
    }
}
