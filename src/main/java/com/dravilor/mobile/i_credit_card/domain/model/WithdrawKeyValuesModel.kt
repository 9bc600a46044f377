/*
 * Holds a text key, its text value and an associated icon resource model.
 */
package com.dravilor.mobile.i_credit_card.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel

data class WithdrawKeyValuesModel(
    val key: String,
    val value: String,
    val iconsResponse: IconResourceModel,
)
