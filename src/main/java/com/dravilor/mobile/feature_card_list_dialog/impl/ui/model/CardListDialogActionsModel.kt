/*
 * Describes one dialog action by title and icon resource IDs and a deeplink.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.ui.model

data class CardListDialogActionsModel(
    val title: Int,
    val icon: Int,
    val deeplink: String,
)
