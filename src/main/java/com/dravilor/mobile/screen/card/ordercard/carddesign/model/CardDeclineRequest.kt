/*
 * Request body carrying an app_id for declining a card application.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.model

data class CardDeclineRequest(
    val app_id:String
)
