/*
 * Hands out the card list dialog's starter.
 */
package com.dravilor.mobile.feature_card_list_dialog.api

interface CardListDialogFeatureApi {
    fun cardListDialogFeatureStarter(): CardListDialogFeatureStarter
}
