package com.dravilor.mobile.domain.usecase.deposit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A deposit of the user. external marks a deposit held outside the bank's own products; such a
 * deposit has no top-up or withdrawal actions. isLoaded is true for deposits read from the bank.
 */
@Parcelize
data class DepositDataItemModel(
    val condition: ConditionModel,
    val dateOpen: String,
    val interest: Int,
    val name: String,
    val dateClose: String,
    val currency: String,
    val id: Long,
    val saldo: Long,
    val accounts: List<AccountsItemModel>,
    val dep: String,
    val customerId: String,
    val branchName: String,
    val branch: String,
    val refill: Boolean,
    val withdrawal: Boolean,
    val defaultAmount: List<Long>,
    val external: Boolean,
    val isLoaded: Boolean
) : Parcelable {

    val isExternal: Boolean get() = external
}
