/*
 * Gson-mapped request body holding an optional card_id, which defaults to null.
 */
package com.dravilor.mobile.screen.card.cards.visas.cvv

import com.google.gson.annotations.SerializedName

data class CvvRequest(

        @SerializedName("card_id")
        val cardId: String? = null
)
