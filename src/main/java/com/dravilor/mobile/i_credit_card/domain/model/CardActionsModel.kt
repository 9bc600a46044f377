/*
 * Groups card actions under one widget type, which may be null, and a key; the companion builds a
 * preview with two copies of the single sample action.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class CardActionsModel(
    val type: CardWidgetType?,
    val key: String,
    val components: List<CardActionModel>,
) {
    companion object {
        /** A row of two sample actions for previews. */
        fun sampleCardActionsModel() = CardActionsModel(
            type = CardWidgetType.ROW_BIG_BUTTONS,
            key = "sample",
            components = List(2) { CardActionModel.sampleCardActionModel() },
        )
    }
}
