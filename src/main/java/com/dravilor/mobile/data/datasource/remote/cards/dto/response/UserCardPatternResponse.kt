/*
 * Maps the card design codes sent in JSON to enum constants through SerializedName, so the Kotlin
 * names do not need to match the wire strings.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches only the lowercase values listed below. A value outside this list gives a null
 * pattern rather than an error, and renaming a constant does not change the JSON it reads.
 */
enum class UserCardPatternResponse {

    @SerializedName("mcardblack")
    MASTERCARDBLACK,
    @SerializedName("mcardlight")
    MASTERCARDLIGHT,
    @SerializedName("mcardvirtual")
    MASTERCARDVIRTUAL,
    @SerializedName("chup")
    CHUP,
    @SerializedName("upclassic")
    UNIONPAYCLASSIC,
    @SerializedName("updualclassic")
    UNIONPAYDUALCLASSIC,
    @SerializedName("updualplatinum")
    UNIONPAYDUALPLATINUM,
    @SerializedName("upexchange")
    UNIONPAYEXCHANGE,
    @SerializedName("upgold")
    UNIONPAYGOLD,
    @SerializedName("visa")
    VISA_,
    @SerializedName("visasum")
    VISA_SUM_,
    @SerializedName("visaelectron")
    VISAELECTRON,
    @SerializedName("visaexchange")
    VISAEXCHANGE,
    @SerializedName("visainfinite")
    VISAINFINITE,
    @SerializedName("visaplatinumblack")
    VISAPLATINUMBLACK,
    @SerializedName("visaplatinumlight")
    VISAPLATINUMLIGHT,
    @SerializedName("visastart")
    VISASTART,
    @SerializedName("visavirtual")
    VISAVIRTUAL
}
