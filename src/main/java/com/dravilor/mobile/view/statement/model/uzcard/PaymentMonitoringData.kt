/*
 * Payment monitoring payload: a nullable transfer id and state string read from JSON.
 */
package com.dravilor.mobile.view.statement.model.uzcard

import com.google.gson.annotations.SerializedName

data class PaymentMonitoringData(
    @SerializedName("transfer_id")
    val transferId: Int? = null,
    @SerializedName("state")
    val state: String? = null
)
