/*
 * Pairs user and partner ids with an integer code, serialized under the keys user_id, partner_id
 * and code.
 */
package com.dravilor.mobile.screen.auth.login.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConfirmTspRequest(
    @SerializedName("user_id")
    val userID:Int,

    @SerializedName("partner_id")
    val partnerID:Int,

    @SerializedName("code")
    val code:Int,
):Serializable
