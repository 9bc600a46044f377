/*
 * Request body that names the session to terminate by its id.
 */
package com.dravilor.mobile.screen.sessions.model

import com.google.gson.annotations.SerializedName

data class TerminateRequest(
    @SerializedName("id")
    val id: String? = null
)
