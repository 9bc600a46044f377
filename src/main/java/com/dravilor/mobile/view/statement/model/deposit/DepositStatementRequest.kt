/*
 * Gson request body carrying customer and deposit ids under snake_case keys; both default to null.
 */
package com.dravilor.mobile.view.statement.model.deposit

import com.google.gson.annotations.SerializedName

data class DepositStatementRequest(
    @SerializedName("customer_id")
    val customerId: String? = null,
    @SerializedName("deposit_id")
    val depositId: String? = null
)
