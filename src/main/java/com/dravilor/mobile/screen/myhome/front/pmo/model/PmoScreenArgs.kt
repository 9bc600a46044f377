/*
 * Bundles the values a screen is opened with into one Serializable object, with an optional nested
 * record of payee details for a repeated transfer.
 */
package com.dravilor.mobile.screen.myhome.front.pmo.model

import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import java.io.Serializable

data class PmoScreenArgs(
    val homeId: Long,
    val supplierId: String,
    val actionType: SuppliersActionType,
    val repeatTransferArgs: RepeatTransferArgs?,
    val accountId: String? = null,
    val isDeletable: Boolean? = null
) : Serializable {
    /**
     * This nested type must also be Serializable, or serializing an outer instance that holds one
     * would fail at runtime.
     */
    data class RepeatTransferArgs(
        val isBudgetPayment: Boolean?,
        val accountNumber: String,
        val accountName: String,
        val mfo: String,
        val purpose: String
    ) : Serializable
}
