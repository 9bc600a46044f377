/*
 * Priority values read from a rendering entry's priority field.
 */
package com.aldavik.bd_ui.model.dto.rendering

import com.google.gson.annotations.SerializedName

enum class RenderingPriorityDto {
    @SerializedName("Primary") PRIMARY,
    @SerializedName("Secondary") SECONDARY,
    /**
     * THIRD is read only from the exact string "Tritery".
     */
    @SerializedName("Tritery") THIRD,
    @SerializedName("Border") BORDER
}
