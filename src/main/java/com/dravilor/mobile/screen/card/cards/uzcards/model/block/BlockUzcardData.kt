/*
 * Holds the integer "state" field returned inside a block response's data.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model.block

import com.google.gson.annotations.SerializedName

data class BlockUzcardData(
    @SerializedName("state")
    val state: Int? = null,
)
