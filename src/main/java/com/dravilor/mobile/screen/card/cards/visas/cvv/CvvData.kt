/*
 * Gson-mapped payload whose optional send_to value is null when the key is absent.
 */
package com.dravilor.mobile.screen.card.cards.visas.cvv

import com.google.gson.annotations.SerializedName

data class CvvData(

        @SerializedName("send_to")
        val sendTo: String? = null
)
