/*
 * Holds a card found by phone number: its id, its pan and its holder.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The properties are nullable but have no defaults, so Kotlin callers must pass all three.
 */
data class CardByPhone(
    @SerializedName("card_id")
    val cardId: Int?,

    @SerializedName("pan")
    val pan: String?,

    @SerializedName("holder")
    val holder: String?
) : Serializable
