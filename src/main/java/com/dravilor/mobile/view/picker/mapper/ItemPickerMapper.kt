/*
 * Converts picker items and user sources into PreTransferSourceParams for the transfer screen. The
 * dispatcher on UserSource routes each subtype to its own mapper and yields null for an unknown
 * source. Cards carry their real block state and currency flags. Wallets and accounts reuse their
 * account number as id, pan and account, and are never marked blocked.
 */
package com.dravilor.mobile.view.picker.mapper

import com.dravilor.mobile.domain.extension.getAmountInCents
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams

object ItemPickerMapper {

    /**
     * Wallet and account items are keyed by account number, and all other items by their numeric
     * id. For example, a card with id 42 gets "42". The displayed balance is converted with
     * getAmountInCents.
     */
    fun IpakCardParams.toPreTransferParams(): PreTransferSourceParams {
        return PreTransferSourceParams(
            id = if (isWallet || isAccount) accountNumber else id.toString(),
            pan = pan,
            account = accountNumber,
            balance = balance.getAmountInCents(),
            mfo = branch,
            isLocalCard = isLocalCard,
            isForeignCard = isForeignCard,
            isWallet = isWallet,
            isAccount = isAccount,
            isSourceBlocked = isBlocked,
            blockMessage = blockMessage,
            currency = currency,
            isVirtualCard = isVirtual,
            isLocalCurrency = isLocalCurrency,
            isForeignCurrency = isForeignCurrency
        )
    }

    /**
     * This when has no else branch, so it compiles only while these four cases cover every
     * UserSource. Callers must handle null for UnknownSource.
     */
    fun UserSource.toPreTransferParams(): PreTransferSourceParams? {
        return when (this) {
            is UserCard -> this.toPreTransferParams()
            is UserAccount -> this.toPreTransferParams()
            is UserWallet -> this.toPreTransferParams()
            is UserSource.UnknownSource -> null
        }
    }

    /**
     * A card has no branch code, so mfo is empty. Any state other than VALID marks the card as
     * blocked. The currency flags are exclusive: UZS sets only isLocalCurrency, and any other
     * currency sets only isForeignCurrency.
     */
    fun UserCard.toPreTransferParams(): PreTransferSourceParams {
        return PreTransferSourceParams(
            id = id.toString(),
            pan = pan,
            account = account,
            balance = balance,
            mfo = "",
            isLocalCard = isLocalCard,
            isForeignCard = this.isForeignCard,
            isWallet = false,
            isAccount = false,
            isSourceBlocked = state != UserCardStatus.VALID,
            blockMessage = 0,
            isVirtualCard = isVirtual,
            currency = this.currency.name,
            isLocalCurrency = currency == UserCardCurrency.UZS,
            isForeignCurrency = currency != UserCardCurrency.UZS
        )
    }

    /**
     * Both currency flags are false here even though currency is set. Code that reads those flags
     * sees a wallet as neither local nor foreign.
     */
    fun UserWallet.toPreTransferParams(): PreTransferSourceParams {
        return PreTransferSourceParams(
            id = account,
            pan = account,
            account = account,
            balance = balance,
            mfo = branch,
            isLocalCard = false,
            isForeignCard = false,
            isWallet = true,
            isAccount = false,
            currency = currency,
            isSourceBlocked = false,
            blockMessage = 0,
            isVirtualCard = false,
            isLocalCurrency = false,
            isForeignCurrency = false
        )
    }

    /**
     * Matches the wallet mapping field for field, except that isAccount is true and isWallet is
     * false.
     */
    fun UserAccount.toPreTransferParams(): PreTransferSourceParams {
        return PreTransferSourceParams(
            id = account,
            pan = account,
            account = account,
            balance = balance,
            mfo = branch,
            isLocalCard = false,
            isForeignCard = false,
            isWallet = false,
            isAccount = true,
            currency = currency,
            isSourceBlocked = false,
            blockMessage = 0,
            isVirtualCard = false,
            isLocalCurrency = false,
            isForeignCurrency = false
        )
    }
}
