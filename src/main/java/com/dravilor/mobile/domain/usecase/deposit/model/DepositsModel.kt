/*
 * Holds a deposit result as read-only values: a header entry, a list of key-value entries, a code,
 * a recipient, a commission, a total, a transfer id and a state string.
 */
package com.dravilor.mobile.domain.usecase.deposit.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel

data class DepositsModel(
    val data: List<KeyValueModel>,
    val header: KeyValueModel,
    val code: String,
    val sendTo: String,
    val commission: Long,
    val total: Long,
    val transferId: Long,
    val state: String
) : BaseDataModel()
