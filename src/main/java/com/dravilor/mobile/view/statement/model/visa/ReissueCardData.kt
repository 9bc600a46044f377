/*
 * Reissue result payload holding only a nullable string id.
 */
package com.dravilor.mobile.view.statement.model.visa

import com.google.gson.annotations.SerializedName

data class ReissueCardData(
    @SerializedName("id")
    val id: String? = null
)
