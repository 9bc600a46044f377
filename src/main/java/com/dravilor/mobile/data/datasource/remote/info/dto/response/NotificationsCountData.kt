/*
 * Notification counters parsed from JSON, where every property is a nullable var, so callers can
 * change a count after parsing.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A key missing from the JSON leaves its count null, not zero.
 */
data class NotificationsCountData(
    @SerializedName("last_receive")
    var lastReceive: String? = null,

    @SerializedName("total")
    var total: Int? = null,

    @SerializedName("diff")
    var diff: Int? = null,

    @SerializedName("new_personal_count")
    var newPersonalCount: Int? = null,

    @SerializedName("new_mass_count")
    var newMassCount: Int? = null
) : Serializable
