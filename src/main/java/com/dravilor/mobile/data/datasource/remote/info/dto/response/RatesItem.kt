/*
 * Gson model for one rate row, read from capitalized keys such as "Course_Type". Course stays a
 * string, and Serializable lets the row pass through Java serialization.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RatesItem(
    @SerializedName("Course_Type")
    val courseType: String? = null,

    @SerializedName("Course_Type_Name")
    val courseTypeName: String? = null,

    @SerializedName("Scale")
    val scale: Int? = null,

    @SerializedName("Course")
    val course: String? = null
) : Serializable
