package com.dravilor.mobile.i_credit_card.domain.model

/**
 * What a card action row does: type says how value is used (a link, a deep link, a method name).
 */
data class ActionModel(
    val type: ActionTypeModel,
    val value: String,
)
