package com.dravilor.mobile.screen.vehicle.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A vehicle of the fines service. state "enable" means the subscription is on; serviceendDate is
 * "yyyy-MM-dd HH:mm:ss". It goes to the renewal screen as a Serializable extra.
 */
data class Vehicle(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("plate_num") val plateNum: String? = null,
    @SerializedName("tech_pass_ser") val techPassSer: String? = null,
    @SerializedName("tech_pass_num") val techPassNum: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("service_end_date") val serviceendDate: String? = null
) : Serializable
