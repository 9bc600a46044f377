/*
 * Holds alias data read by Gson. The JSON key "alias" maps to connectedCard, and every field is
 * nullable with a null default.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.alias

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VisaAliasDataItem(
    @SerializedName("fullname")
    var fullName: String? = null,

    @SerializedName("alias")
    var connectedCard: String? = null,

    @SerializedName("phone")
    var phone: String? = null

) : Serializable
