/*
 * Pairs the transfer prepayment response with a not-enough-money flag and error text, so one
 * object carries either outcome.
 */
package com.dravilor.mobile.screen.transfer.transfer.model.prepayment

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentData

data class P2PCommissionInfoItem(
    var item: TransferPrepaymentData? = null,
    var isNotEnoughMoney: Boolean = false,
    var error: String = ""
)
