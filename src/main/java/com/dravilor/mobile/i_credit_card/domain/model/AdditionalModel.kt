/*
 * Groups a named list of key-value items with a footer.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class AdditionalModel(
    val name: String,
    val items: List<WithdrawKeyValuesModel>,
    val footer: HeaderModel,
)
