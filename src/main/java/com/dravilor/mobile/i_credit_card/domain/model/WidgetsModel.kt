/*
 * Bundles four card widget groups, each a required, non-null CardActionsModel.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class WidgetsModel(
    val cardMainActions: CardActionsModel,
    val bigButton: CardActionsModel,
    val cardToggles: CardActionsModel,
    val cardActions: CardActionsModel
)
