/*
 * Callback interface that receives a clicked custom card item together with its list position.
 */
package com.dravilor.mobile.screen.card.ordercard.listner

import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem

interface ItemsAdapterListener {
    fun onClickCustomCardItem(position: Int, item: CustomCardItem)
}
