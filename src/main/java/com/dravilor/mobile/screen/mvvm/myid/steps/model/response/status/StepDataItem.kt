/*
 * Holds one step's response as Gson maps it from JSON. Every property is nullable and defaults to
 * null, so a key missing from the payload leaves that property null instead of failing the parse.
 * Nested types carry the step state, the threshold settings and the reason code.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfo
import java.io.Serializable

data class StepDataItem(
    @SerializedName("benefits")
    val benefits: List<BenefitDataItem>? = null,
    @SerializedName("terms")
    val terms: List<TermsDataItem>? = null,
    @SerializedName("settings")
    val settings: SettingsDataItem? = null,


    @SerializedName("state")
    val state: State? = null,
    @SerializedName("reason")
    val reason: SDReason? = null,
    @SerializedName("info")
    val info: String? = null,

    @SerializedName("user_info")
    val userInfo: UserInfo? = null,
    @SerializedName("pid_data")
    val pidDataItem: MyIdPidDateItem? = null
) : Serializable {

    /**
     * Gson maps the lowercase JSON strings to these constants, and an unlisted string leaves state
     * null.
     */
    enum class State {
        @SerializedName("processing")
        PROCESSING,
        @SerializedName("failed")
        FAILED,
        @SerializedName("done")
        DONE
    }

    /**
     * Holds separate integer thresholds for face, passport and ID card checks, each null when the
     * server omits it.
     */
    data class SettingsDataItem(
        @SerializedName("face_threshold")
        val faceThreshold: Int? = null,
        @SerializedName("passport_threshold")
        val passportThreshold: Int? = null,
        @SerializedName("idcard_threshold")
        val idCardThreshold: Int? = null
    ) : Serializable

    data class SDReason(
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("message")
        val message: String? = null
    )
}
