/*
 * Serializable Gson model of one status payload: a session id, the current Step, step-specific
 * data and a LayoutDto, each null when absent.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status

import com.google.gson.annotations.SerializedName
import com.aldavik.bd_ui.model.dto.LayoutDto
import java.io.Serializable

data class RemoteStatusDataItem(

    @SerializedName("session_id")
    val sessionId: String? = null,

    @SerializedName("current_step")
    val currentStep: Step? = null,

    @SerializedName("step_data")
    val stepData: StepDataItem? = null,

    @SerializedName("layout")
    val layout: LayoutDto? = null
) : Serializable {
    /**
     * Steps match lowercase JSON strings. An unrecognised step deserializes to null, so callers
     * need a null branch.
     */
    enum class Step {
        @SerializedName("myid")
        MYID,

        @SerializedName("processing")
        PROCESSING,

        @SerializedName("completed")
        COMPLETED,

        @SerializedName("identified")
        IDENTIFIED,
    }
}
