package com.dravilor.mobile.i_credit_card.domain.model

/**
 * type is nullable, so consumers must handle components with no known widget type.
 */
data class CardActionsModel(
    val type: CardWidgetType?,
    val key: String,
    val components: List<CardActionModel>,
)
