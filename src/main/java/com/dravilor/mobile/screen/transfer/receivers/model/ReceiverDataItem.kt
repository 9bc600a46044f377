/*
 * Gson-mapped receiver card record. Every field is nullable and defaults to null, so JSON keys
 * that are absent stay null.
 */
package com.dravilor.mobile.screen.transfer.receivers.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isFromScanner has no SerializedName, so Gson maps it under its own field name, and Serializable
 * lets instances go through Java serialization.
 */
data class ReceiverDataItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("card_number")
    val cardNumber: String? = null,
    @SerializedName("holder")
    val holder: String? = null,
    @SerializedName("is_own")
    val isOwn: Boolean? = null,
    val isFromScanner: Boolean? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null
) : Serializable
