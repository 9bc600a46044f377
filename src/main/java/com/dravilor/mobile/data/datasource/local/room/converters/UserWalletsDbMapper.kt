/*
 * Copies a wallet field by field between the domain UserWallet and the Room UserWalletEntity, in
 * both directions. The same fourteen fields are copied each way with no derivation or default
 * values, so a field added to one side must be added to both mappers.
 */
package com.dravilor.mobile.data.datasource.local.room.converters

import com.dravilor.mobile.data.datasource.local.room.entities.wallet.UserWalletEntity
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet

object UserWalletsDbMapper {

    fun UserWallet.toWalletEntity() = UserWalletEntity(
        id = id,
        name = name,
        account = account,
        balance = balance,
        accGroupId = accGroupId,
        dateOpen = dateOpen,
        stateName = stateName,
        branch = branch,
        currency = currency,
        dateClose = dateClose,
        customerName = customerName,
        state = state,
        sOut = sOut,
        isLoading = isLoading
    )

    /**
     * The exact inverse of toWalletEntity over the same fields, isLoading included.
     */
    fun UserWalletEntity.toUserWalletModel() = UserWallet(
        id = id,
        name = name,
        account = account,
        balance = balance,
        accGroupId = accGroupId,
        dateOpen = dateOpen,
        stateName = stateName,
        branch = branch,
        currency = currency,
        dateClose = dateClose,
        customerName = customerName,
        state = state,
        sOut = sOut,
        isLoading = isLoading
    )
}
