/*
 * Horizontal placement read from a rendering entry's position field.
 */
package com.aldavik.bd_ui.model.dto.rendering

import com.google.gson.annotations.SerializedName

enum class RenderingPositionDto {
    @SerializedName("Left") LEFT,
    @SerializedName("Right") RIGHT,
    @SerializedName("Center") CENTER
}
