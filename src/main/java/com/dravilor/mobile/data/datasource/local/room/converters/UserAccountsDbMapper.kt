/*
 * Maps a UserAccount domain object to its Room entity and back. It copies the same fifteen fields,
 * in the same positional order, as the account mappers in DbConvertors.
 */
package com.dravilor.mobile.data.datasource.local.room.converters

import com.dravilor.mobile.data.datasource.local.room.entities.account.UserAccountEntity
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount

object UserAccountsDbMapper {

    /**
     * Arguments are positional, so this order must follow UserAccountEntity's constructor. The two
     * functions must stay mirror images for a round trip to keep each field in place.
     */
    fun UserAccount.toEntity(): UserAccountEntity {
        return UserAccountEntity(
            this.id,
            this.primary,
            this.accGroupId,
            this.dateOpen,
            this.stateName,
            this.branch,
            this.currency,
            this.dateClose,
            this.customerName,
            this.state,
            this.sOut,
            this.balance,
            this.name,
            this.account,
            this.isLoading,
        )
    }
    fun UserAccountEntity.toDomain(): UserAccount {
        return UserAccount(
            this.id,
            this.primary,
            this.accGroupId,
            this.dateOpen,
            this.stateName,
            this.branch,
            this.currency,
            this.dateClose,
            this.customerName,
            this.state,
            this.sOut,
            this.balance,
            this.name,
            this.account,
            this.isLoading,
        )
    }
}
